package r5

import android.net.Uri

/**
 * Exceptions of content providers that serve no data.
 */
object ProviderExceptions {
    /**
     * The operation is not supported for the given uri; name is the argument's name.
     */
    @JvmStatic
    fun unsupported(uri: Uri, name: String): UnsupportedOperationException =
        UnsupportedOperationException("Not supported: $name=$uri")
}
