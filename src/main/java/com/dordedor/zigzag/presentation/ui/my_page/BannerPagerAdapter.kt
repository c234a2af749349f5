/*
 * Feeds styled text banners to a ViewPager. With two or more items getCount reports VIRTUAL_COUNT
 * pages and instantiateItem maps each position onto the list with a modulo, so swiping keeps
 * cycling. With one item, or none, there is a single page, and an empty list adds no view.
 * setItems swaps the list, and because getItemPosition returns POSITION_NONE, every live page is
 * rebuilt.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dordedor.zigzag.databinding.MyPageMainMenusRollingBannerItemBinding

class BannerPagerAdapter(private var items: List<SpannedString>) : PagerAdapter() {
    fun setItems(newItems: List<SpannedString>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        return if (items.size > 1) VIRTUAL_COUNT else 1
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (items.isEmpty()) {
            return container
        }
        // Example: three items at position 7 give 7 % 3 = 1, which is the second item.
        val realPosition = position % items.size
        val inflater: LayoutInflater = LayoutInflater.from(container.context)
        val binding = MyPageMainMenusRollingBannerItemBinding.inflate(inflater, container, false)
        binding.text.text = items[realPosition]
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object {
        private const val VIRTUAL_COUNT: Int = 1000000
    }
}
