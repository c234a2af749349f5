/*
 * Renders the skeleton module as a full-width block filled with the skeleton colour and a fixed
 * height in pixels; binding does nothing, so every skeleton looks alike whatever its target module
 * type.
 */
package skeleton

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.cnv.renderer.TypedCnvModuleRenderer
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.DpUtils

/**
 * Draws the skeleton module as a plain grey block.
 */
class SkeletonPlaceholder : TypedCnvModuleRenderer<View, SkeletonModule>() {

    override fun createView(context: Context): View = View(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.ddp_skeleton))
    }

    override fun createLayoutParams(): ViewGroup.MarginLayoutParams =
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(SKELETON_HEIGHT_DP))

    override fun onBind(view: View, viewModel: SkeletonModule) = Unit

    private companion object {
        /**
         * In dp; DpUtils turns it into pixels each time layout params are made.
         */
        const val SKELETON_HEIGHT_DP = 200
    }
}
