/*
 * Maps a request body's payload through a transform while keeping its kind and its appId or
 * session unchanged, for each concrete kind and for the general type.
 */
package tormemex.service

import tormemex.RequestBody

inline fun <T, S> RequestBody.UnAuthorized<T>.map(transform: (T) -> S): RequestBody.UnAuthorized<S> {
    return RequestBody.UnAuthorized(appId, transform(data))
}

inline fun <T, S> RequestBody.Authorized<T>.map(transform: (T) -> S): RequestBody.Authorized<S> {
    return RequestBody.Authorized(session, transform(data))
}

inline fun <T, S> RequestBody<T>.map(transform: (T) -> S): RequestBody<S> {
    // Uses no else branch, so a new RequestBody subtype must be added here before this compiles.
    return when (val body = this) {
        is RequestBody.Authorized -> RequestBody.Authorized(body.session, transform(body.data))
        is RequestBody.UnAuthorized -> RequestBody.UnAuthorized(body.appId, transform(body.data))
    }
}
