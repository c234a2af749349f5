/*
 * Supplies the pages of a rolling banner pager. For each position, createView inflates a
 * data-bound banner layout straight into the container and binds it to that position's banner
 * model and the shared click callback. The page's root view is the object that isViewFromObject
 * compares against, and destroyItem tears that view down.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.ImageBannerItemBinding
import com.dordedor.zigzag.ui.widgets.viewpager.RollingPagerAdapter
import app.imageloader.ImageLoaderHolder

class BannerGroupAdapter(
    private val clickHandler: ResultCallback?,
) : RollingPagerAdapter<PDPImageBannerGroupUIModel.PDPImageBannerUIModel>() {

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Items that are not a ViewGroup are ignored, so nothing is removed for them.
        val view = item as? ViewGroup ?: return
        val imageView = view.findViewById<ImageView>(R.id.ivImage)
        // The loader's target is cleared first and then the drawable, so the page's image is
        // released before the view leaves the container.
        ImageLoaderHolder.createLoader(view.context).clearTarget(imageView)
        imageView.setImageDrawable(null)
        container.removeView(view)
    }

    override fun createView(container: ViewGroup, position: Int): View {
        // Passing true attaches the root to the container here, which is the removal that
        // destroyItem undoes with removeView.
        val binding = ImageBannerItemBinding.inflate(LayoutInflater.from(container.context), container, true)
        val item = getItem(position)
        // A lifecycle owner can only be found once the view is in an attached tree, and it is
        // dropped again on detach.
        binding.root.doOnAttach {
            binding.lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
        }
        binding.root.doOnDetach {
            binding.lifecycleOwner = null
        }
        // Data binding variable ids for the banner item and the click handler
        binding.setVariable(49, item)
        binding.setVariable(67, clickHandler)
        binding.executePendingBindings()

        return binding.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item
}
