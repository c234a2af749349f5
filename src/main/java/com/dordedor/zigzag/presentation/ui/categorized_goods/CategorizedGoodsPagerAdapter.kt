package com.dordedor.zigzag.presentation.ui.categorized_goods

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.CategoryTabFragment

/**
 * The pages of [CategorizedGoodsActivity]'s pager: one goods page per sub category tab. The filter
 * the screen was opened with opens on the first page that is created.
 */
class CategorizedGoodsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var tabs: List<CategorizedGoodsTab> = emptyList()

    private var filterOpened = false

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<CategorizedGoodsTab>) {
        tabs = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        val filterKey = tab.filterKey?.takeUnless { filterOpened }
        filterOpened = filterOpened || filterKey != null
        // The page's category is the tab's own (sub) category, so its list shows that category's
        // goods.
        return CategoryTabFragment.newInstance(
            input = tab.input,
            rootCategoryId = tab.category.id,
            category = tab.subCategory ?: tab.category,
            subCategory = null,
            isShowFilter = filterKey != null,
            clpType = null,
            isNewLayout = false,
            filterKey = filterKey,
        )
    }
}
