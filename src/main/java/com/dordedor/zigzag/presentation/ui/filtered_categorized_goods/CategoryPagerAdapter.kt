package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel

/**
 * The pages of [FilteredCategorizedGoodsActivity]'s pager: one [CategoryTabFragment] per category
 * tab. Item ids are the positions, so a page's fragment is tagged "f" and its position.
 */
class CategoryPagerAdapter(
    activity: FragmentActivity,
    private val viewModel: FilteredCategoriesViewModel,
    private val rootCategoryId: String?,
    private val categories: List<CLPCategoryUIModel>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        val item = categories[position]
        return CategoryTabFragment.newInstance(
            input = viewModel.input,
            rootCategoryId = rootCategoryId,
            category = item.category,
            subCategory = item.subCategory,
            isShowFilter = viewModel.takeShowFilter(),
            clpType = viewModel.clpType,
            isNewLayout = viewModel.isNewClpCategoryLayout.value == true,
        )
    }
}
