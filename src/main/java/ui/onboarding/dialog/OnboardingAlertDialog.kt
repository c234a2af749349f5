/*
 * Configures a bottom sheet for onboarding. On construction it hides the message and gives the
 * middle image a bottom margin. A separate method sets the top margin of the top layout. showImage
 * sizes, pads and reveals the image and its container, then loads the image with a cross-fade.
 */
package ui.onboarding.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Padding
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class OnboardingAlertDialog(private val context: Context) : ZSimpleBottomSheet(context) {

    init {
        hideMessage()
        binding.middleImage.run {
            // The cast needs the image's layout params to carry margins; assigning the params back
            // makes the view request a new layout.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = context.resolveDimensionPixelSize(R.dimen.spacing_8)
            setLayoutParams(params)
        }
    }

    /**
     * The spacing_40 default is resolved from resources at call time; callers can pass their own
     * pixel value instead.
     */
    fun setButtonsTopMargin(@Px topMargin: Int = context.resolveDimensionPixelSize(R.dimen.spacing_40)) {
        binding.topLayout.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin
            setLayoutParams(params)
        }
    }
    fun showImage(
        imageUrl: ImageFoundation,
        height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        padding: Padding = Padding(),
    ) {

        binding.middleImage.run {
            // Width is set to the full parent width; height defaults to MATCH_PARENT unless the
            // caller passes a pixel size.
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = height
            }
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
            visibility = View.VISIBLE
        }
        // The container is made visible as well, because the image stays hidden while its
        // container is hidden.
        binding.container.visibility = View.VISIBLE
        binding.middleImage.run {
            // Each call creates a new loader and loads the file named by the foundation's value
            // into this image view.
            ImageLoaderHolder.createLoader(context)
                .setFileName(imageUrl.value)
                .setTransition(CrossFadeMode.CROSS_FADE)
                .into(this)
        }
    }
}
