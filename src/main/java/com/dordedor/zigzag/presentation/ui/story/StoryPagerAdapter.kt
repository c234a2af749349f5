/*
 * Supplies ViewPager2 with one story fragment per shop, with a tab fragment at both ends.
 */
package com.dordedor.zigzag.presentation.ui.story

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier

@StabilityInferred(parameters = 0)
class StoryPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val storyShopIdList: List<StoryShopIdentifier>,
) : FragmentStateAdapter(fragmentActivity) {
    fun getStoryShopIdList() = storyShopIdList

    // one extra page at each end of the shop list
    override fun getItemCount(): Int = storyShopIdList.size + 2

    override fun createFragment(position: Int): Fragment {
        // With 3 shops there are 5 pages: positions 0 and 4 get StoryTabFragment, and positions 1
        // to 3 get shops 0 to 2. The page position itself is passed to StoryProgressFragment.
        return if (position == 0 || position == storyShopIdList.size + 1) {
            StoryTabFragment.newInstance()
        } else {
            StoryProgressFragment.create(position, storyShopIdList[position - 1])
        }
    }
}
