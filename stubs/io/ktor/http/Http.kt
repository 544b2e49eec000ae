// Stand-in for an outside HTTP library: only what this library calls.
package io.ktor.http

public data class ContentType(val value: String)

public data class CacheControl(val value: String)

public data class HttpStatusCode(val value: Int)

/** Header values by name; a name is read ignoring its case. */
public class Headers(private val values: Map<String, String>) {
    public operator fun get(name: String): String? =
        values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}
