package tormemex

import kotlinx.serialization.Serializable

/**
 * Kinds of session a request can carry; SignedIn is the only one here.
 */
sealed class Session {
    /**
     * A signed-in session; its token authorizes the request.
     */
    @Serializable
    data class SignedIn(val token: String) : Session()
}
