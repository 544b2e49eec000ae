/*
 * Verifies value equality for AcceptEncoding and CachedStaticFile, and that
 * PreCompressedBytesResponse keeps the original's headers, bytes and content type, adds
 * Content-Encoding only for a given compressed type, and shares properties with the original.
 */
package io.ktor.server.http.content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import kotlin.test.*

internal class ContentTest {
    // Only the bytes vary between calls, so the equality checks below turn on byte contents.
    private fun cached(vararg bytes: Byte) = CachedStaticFile("a", bytes, emptyList(), ContentType("t"), null, null)

    @Test
    fun comparedByValue() {
        assertEquals(AcceptEncoding("gzip", 0.5), AcceptEncoding("gzip", 0.5))
        assertEquals(cached(1, 2), cached(1, 2))
        assertEquals(cached(1, 2).hashCode(), cached(1, 2).hashCode())
        assertNotEquals(cached(1, 2), cached(1, 3))
    }

    @Test
    fun preCompressedResponse() {
        val original = object : OutgoingContent.ByteArrayContent() {
            override val contentType = ContentType("text/css")
            override val headers = Headers(mapOf("ETag" to "x"))
            override fun bytes() = byteArrayOf(7)
        }
        val response = PreCompressedBytesResponse(original, CompressedFileType.BROTLI)
        assertEquals("x", response.headers["ETag"])
        assertEquals("br", response.headers["Content-Encoding"])
        assertContentEquals(byteArrayOf(7), response.bytes())
        assertEquals(original.contentType, response.contentType)
        val plain = PreCompressedBytesResponse(original, null)
        assertNull(plain.headers["Content-Encoding"])
        // The property is set on the wrapper but read from the original, so the response must pass
        // properties through.
        plain.setProperty(AttributeKey<String>("k"), "v")
        assertEquals("v", original.getProperty(AttributeKey<String>("k")))
    }
}
