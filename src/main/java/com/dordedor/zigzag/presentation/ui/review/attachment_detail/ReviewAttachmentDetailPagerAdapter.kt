/*
 * Pages full-size review attachments in a ViewPager. setItems replaces the whole list and notifies
 * the pager. Each page is inflated directly into the container, bound to its model, and returned
 * as its own key object. destroyItem releases the page's PhotoView image and zoom, then detaches
 * the page.
 */
package com.dordedor.zigzag.presentation.ui.review.attachment_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewAttachmentDetailPagerItemBinding
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailPagerItemModel
import com.github.chrisbanes.photoview.PhotoView

class ReviewAttachmentDetailPagerAdapter(val context: Context): PagerAdapter() {
    private val items: MutableList<ReviewAttachmentDetailPagerItemModel> = mutableListOf()

    fun setItems(itemList: List<ReviewAttachmentDetailPagerItemModel>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * Returning POSITION_NONE makes the pager destroy and re-instantiate every page after
     * setItems, because pages are not tracked by identity.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Because attachToParent is true, the page is added to the container here. destroyItem
        // removes it later.
        val binding = ReviewAttachmentDetailPagerItemBinding.inflate(inflater, container, true)
        binding.setVariable(49, items[position])
        // Applies the bindings now rather than on the next frame, so the page is populated before
        // the pager measures it.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * The key object is the page root returned by instantiateItem. The PhotoView inside it is
     * looked up by id.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as? ViewGroup)?.findViewById<PhotoView>(R.id.ivAttachment)?.let {
            ImageLoaderHolder.createLoader(it.context)
                .clearTarget(it).also { _ ->
                    it.setImageDrawable(null)
                    // Zoom is turned off on the detached view, so no zoom state remains on it.
                    it.setZoomable(false)
                }
        }
        (`object` as? View)?.let { container.removeView(it) }
    }
}
