// Stand-in for the login SDK's redirect parser (shipped in the SDK's minified package uh; the SDK,
// com.alrivik.loginsdk, is not served): reads a login redirect into the SDK's result (uh.b_2): an
// authorization code, an error, or a cancelled login.
package uh

import android.net.Uri

object AuthResultParser {
    /**
     * `code` gives the authorization code; `error` (with `error_description` when present) an error;
     * a redirect with neither is a cancelled login. A URI that is not hierarchical gives null.
     */
    @JvmStatic
    fun parse(uri: Uri): b_2? {
        if (!uri.isHierarchical) return null
        val code = uri.getQueryParameter("code")
        if (!code.isNullOrEmpty()) return b_2.c_2(code)
        val error = uri.getQueryParameter("error")
        if (!error.isNullOrEmpty()) {
            val description = uri.getQueryParameter("error_description")
            return b_2.b_3(IllegalStateException(if (description.isNullOrEmpty()) error else "$error: $description"))
        }
        return b_2.a_2
    }
}
