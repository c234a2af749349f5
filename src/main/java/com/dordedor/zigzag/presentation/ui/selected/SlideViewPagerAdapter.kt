/*
 * A pager adapter that places the slide pages between two story tab pages. Each inner position is
 * mapped onto an entry of the given ShortSlide list.
 */
package com.dordedor.zigzag.presentation.ui.selected

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.presentation.ui.story.StoryTabFragment

class SlideViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    slideIdList: List<ShortSlide>,
) : FragmentStateAdapter(fragmentActivity) {

    private val slides = slideIdList

    // One extra page before and after the slides
    override fun getItemCount() = slides.size + 2
    /**
     * The slide index is the position minus one. With 3 slides there are 5 pages: positions 0 and
     * 4 show StoryTabFragment, and positions 1 to 3 show slides[0] to slides[2].
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0, slides.size + 1 -> StoryTabFragment.newInstance()
            else -> SelectedShortSlideProgressFragment.newInstance(position, slides[position - 1])
        }
    }
}
