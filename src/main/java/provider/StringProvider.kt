package provider

import androidx.annotation.StringRes

/**
 * Strings by resource id, formatted with the given arguments when there are any.
 */
interface StringProvider {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
