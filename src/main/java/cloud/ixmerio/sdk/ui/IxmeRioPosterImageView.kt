/*
 * A poster container that inflates a layout holding three image views (imageFull, 9:16 and 16:9)
 * and switches which one is visible. setImage loads one bitmap into all three and records whether
 * it is a full image. show then uses that flag and the orientation to pick the visible view, while
 * showPipMode always picks the imageFull view. setAspectRatio changes the constraint ratio of the
 * 9:16 or 16:9 view.
 */
package cloud.ixmerio.sdk.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import res.ShopLiveIdRes
import res.ShopLiveLayoutRes

class IxmeRioPosterImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    private var fullImage: Boolean = false
    /**
     * The layout is inflated only when an image view is first accessed, not in the constructor,
     * and is attached to this view once.
     */
    private val inflatedViewLazy = lazy {
        inflate(context, ShopLiveLayoutRes.view_poster_image_ixmerio, this)
    }

    private val backgroundImageLazy = lazy {
        inflatedView.findViewById<ImageView>(ShopLiveIdRes.imageFull)
    }

    private val backgroundImage916Lazy = lazy {
        inflatedView.findViewById<ImageView>(ShopLiveIdRes.image916)
    }

    private val backgroundImage169Lazy = lazy {
        inflatedView.findViewById<ImageView>(ShopLiveIdRes.image169)
    }

    /**
     * Each delegate resolves through its lazy lookup, which forces inflatedView first, so touching
     * any image view inflates the layout.
     */
    private val backgroundImage: ImageView by backgroundImageLazy
    private val backgroundImage916: ImageView by backgroundImage916Lazy
    private val backgroundImage169: ImageView by backgroundImage169Lazy

    private val inflatedView: View by inflatedViewLazy

    /**
     * The ratio string, e.g. "9:16", is written straight into the ConstraintLayout dimensionRatio
     * of the 16:9 view when use169 is true, otherwise of the 9:16 view.
     */
    fun setAspectRatio(ratio: String, use169: Boolean = false) {
        ((if(use169) backgroundImage169 else backgroundImage916).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
    }

    fun setImage(bitmap: Bitmap, full: Boolean = false) {
        // Visibility is not changed here, so call show after setImage for the new full flag to
        // take effect.
        fullImage = full
        backgroundImage.setImageBitmap(bitmap)
        backgroundImage916.setImageBitmap(bitmap)
        backgroundImage169.setImageBitmap(bitmap)
    }

    // Full images always use the 16:9 view; otherwise pick 9:16 or the full-size view.
    fun show(portrait: Boolean = false) {

        if (fullImage) {
            backgroundImage.visibility = View.GONE
            backgroundImage916.visibility = View.GONE
            backgroundImage169.visibility = View.VISIBLE
        } else {
            if (portrait) {
                backgroundImage.visibility = View.GONE
                backgroundImage916.visibility = View.VISIBLE
            } else {
                backgroundImage.visibility = View.VISIBLE
                backgroundImage916.visibility = View.GONE
            }
            backgroundImage169.visibility = View.GONE
        }
    }

    /**
     * The fullImage flag is ignored here, so even a full image appears in the imageFull view.
     */
    fun showPipMode() {
        backgroundImage.visibility = View.VISIBLE
        backgroundImage916.visibility = View.GONE
        backgroundImage169.visibility = View.GONE
    }
}
