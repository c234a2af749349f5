package cloud.ixmerio.sdk.common.extension

import android.net.Uri

/**
 * Appends each entry of [params] as a query parameter (the Uri builder encodes them), e.g.
 * "https://h/v?a=1" with {"preview": "1"} gives "https://h/v?a=1&preview=1". A null URL stays
 * null.
 */
fun String?.appendQueryParameters(params: Map<String, String>): String? {
    if (this == null) return null
    val builder = Uri.parse(this).buildUpon()
    params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    return builder.build().toString()
}
