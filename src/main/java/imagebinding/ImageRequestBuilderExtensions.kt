package imagebinding

import android.graphics.drawable.Drawable
import android.view.View
import app.imageloader2.ImageRequestBuilder

/**
 * Loads into the view; onLoaded gets the loaded drawable and onLoadFailed the fallback drawable
 * (null when none is set). No placeholder callback.
 */
fun ImageRequestBuilder.load(
    view: View,
    onLoaded: (Drawable) -> Unit,
    onLoadFailed: ((Drawable?) -> Unit)? = null,
) = load(view, onLoaded, onLoadFailed, null)
