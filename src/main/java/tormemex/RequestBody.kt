/*
 * Wraps a request payload of any type with either a signed-in session or an app id.
 */
package tormemex

import kotlinx.serialization.Serializable
import platform.ExecutionEnvironment
import platform.Platform

@Serializable
sealed class RequestBody <T> {
    abstract val data:T
    /**
     * Set from Platform for every instance, never passed in by callers.
     */
    val platform:ExecutionEnvironment = Platform
    @Serializable
    data class Authorized<T>(val session:Session.SignedIn, override val data: T) :
        RequestBody<T>()
    @Serializable
    data class UnAuthorized<T>(val appId:String, override val data:T) : RequestBody<T>()
}
