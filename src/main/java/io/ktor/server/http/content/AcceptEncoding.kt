package io.ktor.server.http.content

/**
 * Represents a quality parameter value for a specific encoding
 */
public data class AcceptEncoding(
    /**
     * The encoding type (gzip, deflate, brotli, etc.)
     */
    val value: String,
    /**
     * The quality value (0.0 to 1.0) that indicates the relative preference for this encoding.
     * Higher values represent higher preference.
     */
    val quality: Double
)
