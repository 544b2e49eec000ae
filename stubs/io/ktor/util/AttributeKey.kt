// Stand-in for an outside utility library.
package io.ktor.util

public data class AttributeKey<T : Any>(val name: String)
