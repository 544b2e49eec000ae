package io.ktor.server.http.content

import io.ktor.http.CacheControl
import io.ktor.http.ContentType
import io.ktor.http.content.EntityTagVersion
import io.ktor.util.date.GMTDate
import java.util.Objects

/**
 * Represents in-memory cached content for [file]
 */
public data class CachedStaticFile<Resource : Any>(
    /**
     * The resource associated with the cached content
     */
    val file: Resource,
    /**
     * The cached byte content
     */
    val bytes: ByteArray,
    /**
     * Cache control headers for the response
     */
    val cacheControl: List<CacheControl>,
    /**
     * Content type for the response
     */
    val contentType: ContentType,
    /**
     * ETag version for conditional requests
     */
    val etag: EntityTagVersion?,
    /**
     * Last modified date for the content
     */
    val lastModified: GMTDate?
) {
    // The byte content is compared by value, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Star projection because Resource is erased at runtime, so different resource types are
        // told apart only by file equality.
        if (other !is CachedStaticFile<*>) return false
        return file == other.file &&
            bytes.contentEquals(other.bytes) &&
            cacheControl == other.cacheControl &&
            contentType == other.contentType &&
            etag == other.etag &&
            lastModified == other.lastModified
    }

    /**
     * Uses contentHashCode so instances equal by byte content also hash alike, keeping the
     * equals/hashCode contract for maps and sets.
     */
    override fun hashCode(): Int =
        Objects.hash(file, bytes.contentHashCode(), cacheControl, contentType, etag, lastModified)
}
