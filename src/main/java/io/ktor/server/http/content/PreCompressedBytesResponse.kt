/*
 * Wraps a byte-array response, taking length, type, status, properties and body from the original
 * while building headers through preCompressedHeaders with the compressed type; property writes
 * land on the original.
 */
package io.ktor.server.http.content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey

internal class PreCompressedBytesResponse(
    private val original: OutgoingContent.ByteArrayContent,
    private val compressedType: CompressedFileType?
) : OutgoingContent.ByteArrayContent() {

    override val contentLength: Long? get() = original.contentLength
    override val contentType: ContentType? get() = original.contentType
    override val status: HttpStatusCode? get() = original.status

    override fun <T : Any> getProperty(key: AttributeKey<T>): T? = original.getProperty(key)

    override fun <T : Any> setProperty(key: AttributeKey<T>, value: T?) {
        original.setProperty(key, value)
    }

    override fun bytes(): ByteArray = original.bytes()
    /**
     * Built once on first read, with no locking under NONE mode.
     */
    override val headers: Headers by lazy(LazyThreadSafetyMode.NONE) {
        preCompressedHeaders(original, compressedType)
    }
}
