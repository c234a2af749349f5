/*
 * Glide target that passes load events to callbacks instead of drawing into a view. The start and
 * failure callbacks get the placeholder or error drawable unchanged, and only when a callback was
 * given. On success, the resource is first turned into a Drawable. The view is held only weakly,
 * so this target does not keep it alive.
 */
package com.pelribex.imageloader.module.glide

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

internal class CallbackCustomTarget<T : Any>(
    view: View,
    private val resources: Resources,
    private val onReady: (Drawable) -> Unit,
    private val onFailed: ((Drawable?) -> Unit)?,
    private val onStarted: ((Drawable?) -> Unit)?
) : CustomTarget<T>() {

    private val viewRef = WeakReference(view)

    val view: View? get() = viewRef.get()

    override fun onLoadStarted(placeholder: Drawable?) {
        onStarted?.invoke(placeholder)
    }

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        val drawable: Drawable? = when (resource) {
            is Bitmap -> BitmapDrawable(resources, resource)
            is Drawable -> resource
            else -> null
        }
        // Resources that are neither Bitmap nor Drawable become null here, so onReady is skipped
        // for them without any notice.
        drawable?.let(onReady)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailed?.invoke(errorDrawable)
    }

    /**
     * No callback is given for clearing, so nothing happens here.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
