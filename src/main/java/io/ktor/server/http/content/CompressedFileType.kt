package io.ktor.server.http.content

import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent

/**
 * A pre-compressed variant of a file, served with its content [encoding]
 */
public enum class CompressedFileType(public val encoding: String) {
    GZIP("gzip"),
    BROTLI("br")
}

/**
 * The [original]'s headers, with `Content-Encoding` set to the [compressedType]'s encoding if given
 */
internal fun preCompressedHeaders(original: OutgoingContent, compressedType: CompressedFileType?): Headers {
    if (compressedType == null) return original.headers
    val copied = original.headers.entries().associate { it.key to it.value }
    return Headers(copied + ("Content-Encoding" to compressedType.encoding))
}
