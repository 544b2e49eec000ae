// Stand-in for an outside HTTP library: only what this library calls.
package io.ktor.http.content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey

/** A content version for conditional requests. */
public data class EntityTagVersion(val etag: String)

/** Content that a response sends, with properties kept per instance; a null value removes one. */
public abstract class OutgoingContent {
    public open val contentType: ContentType? get() = null
    public open val contentLength: Long? get() = null
    public open val status: HttpStatusCode? get() = null
    public open val headers: Headers get() = Headers(emptyMap())
    private val properties = HashMap<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    public open fun <T : Any> getProperty(key: AttributeKey<T>): T? = properties[key] as T?

    public open fun <T : Any> setProperty(key: AttributeKey<T>, value: T?) {
        if (value == null) properties.remove(key) else properties[key] = value
    }

    /** Content whose bytes are all in memory. */
    public abstract class ByteArrayContent : OutgoingContent() {
        public abstract fun bytes(): ByteArray
    }
}
