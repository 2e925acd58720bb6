/*
 * Wraps a request payload of type T with either a signed-in session or an app id; each subclass
 * supplies the abstract data, and every instance also records the execution environment.
 */
package tormemex.core

import kotlinx.serialization.Serializable
import platform.ExecutionEnvironment
import platform.Platform
import tormemex.Session

@Serializable
@Deprecated("In favour of tormemex.RequestBody")
public sealed class RequestBody<out T> {

    /**
     * Set from Platform for each instance, not passed in by callers.
     */
    public val platform: ExecutionEnvironment = Platform

    @Serializable
    public data class Authorized<T>(
        val session: Session.SignedIn,
        override val data: T
    ): RequestBody<T>()

    @Serializable
    public data class UnAuthorized<T>(
        val appId: String,
        override val data:T
    ): RequestBody<T>()

    public abstract val data:T

}
