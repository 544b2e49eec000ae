// Stand-in for an outside utility library.
package io.ktor.util.date

/** Milliseconds since the epoch. */
public data class GMTDate(val timestamp: Long)
