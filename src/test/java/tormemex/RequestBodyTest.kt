/*
 * Tests that request bodies keep their session and platform through a JSON round trip, and that a
 * decoded body keeps the platform name the sender wrote rather than the receiver's. They also test
 * that map changes only the payload. Both the RequestBody in this package and the one in
 * tormemex.core are checked.
 */
package tormemex

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import platform.Platform
import tormemex.core.RequestBody as CoreBody
import tormemex.service.map

class RequestBodyTest {
    /**
     * encodeDefaults writes properties even when they hold their default value, so the encoded
     * text carries every field the tests compare.
     */
    private val json = Json { encodeDefaults = true }
    private val serializer = RequestBody.serializer(String.serializer())
    private val session = Session.SignedIn("token")

    private fun assertRoundTrip(body: RequestBody<String>) {
        val back = json.decodeFromString(serializer, json.encodeToString(serializer, body))
        assertEquals(body, back)
        assertEquals(Platform, back.platform)
    }

    @Test
    fun unAuthorizedCarriesPlatform() = assertRoundTrip(RequestBody.UnAuthorized("app", "x"))

    @Test
    fun authorizedKeepsSession() = assertRoundTrip(RequestBody.Authorized(session, "x"))

    @Test
    fun receiverKeepsSenderPlatform() {
        // This swaps every occurrence of this JVM's name in the JSON, so the test assumes the name
        // appears only in the platform field.
        val text = json.encodeToString(serializer, RequestBody.UnAuthorized("app", "x")).replace(Platform.name, "other")
        assertEquals("other", json.decodeFromString(serializer, text).platform.name)
    }

    @Test
    fun mapChangesOnlyData() {
        val unAuthorized = RequestBody.UnAuthorized("app", "xy")
        val authorized = RequestBody.Authorized(session, "xy")
        val expected = listOf(RequestBody.UnAuthorized("app", 2), RequestBody.Authorized(session, 2))
        assertEquals(expected, listOf(unAuthorized.map { it.length }, authorized.map { it.length }))
        // Here map is called through the base type RequestBody<String>, so the mapping must work
        // without knowing the subclass.
        assertEquals(expected, listOf<RequestBody<String>>(unAuthorized, authorized).map { it.map(String::length) })
    }

    @Test
    fun coreBodyRoundTrips() {
        val coreSerializer = CoreBody.serializer(String.serializer())
        for (body in listOf(CoreBody.UnAuthorized("app", "x"), CoreBody.Authorized(session, "y"))) {
            val back = json.decodeFromString(coreSerializer, json.encodeToString(coreSerializer, body))
            assertEquals(body.data, back.data)
            assertEquals(body, back)
        }
    }
}
