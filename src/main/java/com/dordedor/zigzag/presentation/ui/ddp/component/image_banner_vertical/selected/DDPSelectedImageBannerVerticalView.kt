/*
 * Wraps a child CatalogImageView and passes refresh and impression tracking straight through to
 * it, so callers treat this layout as the image itself.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.catalog_image.CatalogImageView
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemSupplier
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackable
import com.dordedor.zigzag.viewtracking.impression.SubViewImpressionItem
import tracking2.Refreshable

class DDPSelectedImageBannerVerticalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), Refreshable,
    ImpressionTrackable {

    companion object {
        private fun findCatalogImage(view: DDPSelectedImageBannerVerticalView): CatalogImageView {
            return view.findViewById(R.id.vCatalogImage)
        }
    }

    /**
     * The child is looked up on first use and cached, so the layout must be inflated before
     * refresh, setImpressionTracker or trackedViews is first called.
     */
    private val catalogImageLazy: Lazy<CatalogImageView> = lazy { findCatalogImage(this) }
    private val vCatalogImage: CatalogImageView
        get() = catalogImageLazy.value

    override fun refresh() {
        vCatalogImage.refresh()
    }

    override fun setImpressionTracker(impressionItemSupplier: ImpressionItemSupplier?) {
        vCatalogImage.setImpressionTracker(impressionItemSupplier)
    }

    /**
     * Read from the child on every access rather than stored here.
     */
    override val trackedViews: List<SubViewImpressionItem>
        get() = vCatalogImage.trackedViews
}
