/*
 * Exercises the receive guard, encoding preference, cached-file equality and pre-compressed
 * responses in turn, printing each result to standard output.
 */
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.server.application.ReceiveGuard
import io.ktor.server.http.content.*

/** Runs each part of the library and prints what it gives. */
public fun main() {
    val guard = ReceiveGuard()
    // The second call comes before any release, so it shows whether a held guard refuses another
    // acquire.
    println("guard: ${guard.tryAcquire()}, again ${guard.tryAcquire()}")
    guard.release()
    println("guard after release: ${guard.tryAcquire()}")
    val encodings = listOf(AcceptEncoding("gzip", 0.8), AcceptEncoding("br", 1.0))
    // maxBy picks the highest quality, so br at 1.0 beats gzip at 0.8.
    println("$encodings, preferred ${encodings.maxBy { it.quality }.value}")
    // The files differ only in their bytes, so the comparisons show whether equality follows byte
    // contents.
    fun cached(text: String) = CachedStaticFile("f", text.toByteArray(), emptyList(), ContentType("t"), null, null)
    println("same content equal: ${cached("hi") == cached("hi")}, other: ${cached("hi") == cached("yo")}")
    val original = object : OutgoingContent.ByteArrayContent() {
        override val contentType = ContentType("text/css")
        override val headers = Headers(mapOf("Vary" to "Accept"))
        override fun bytes() = byteArrayOf(31, -117, 8)
    }
    val gzip = PreCompressedBytesResponse(original, CompressedFileType.GZIP)
    println("gzip: ${gzip.headers.entries()} ${gzip.contentType} ${gzip.bytes().size} bytes")
    println("plain: ${PreCompressedBytesResponse(original, null).headers.entries()}")
}
