package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ContextCompatHelper {
    /**
     * Null when there is no context (a detached fragment), otherwise ContextCompat's drawable.
     */
    @JvmStatic
    fun getDrawable(context: Context?, @DrawableRes resId: Int): Drawable? =
        context?.let { ContextCompat.getDrawable(it, resId) }
}
