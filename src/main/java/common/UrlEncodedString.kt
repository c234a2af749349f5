package common

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * This string encoded for a URL query value (UTF-8, spaces as '+'), or null when the encoding
 * is not available.
 */
fun String.getUrlEncodedString(): String? = try {
    URLEncoder.encode(this, Charsets.UTF_8.name())
} catch (e: UnsupportedEncodingException) {
    null
}
