/*
 * Hosts category chips in a horizontal RecyclerView backed by a private CategoryChipTabAdapter.
 * setItem pushes a list through the adapter's diff, and taps come back from the adapter as
 * positions. A tap on a chip whose flow already reads true is ignored; any other tap scrolls to
 * that chip and notifies listener. Selection itself is not changed here, so whoever handles the
 * listener must update the items' isSelectedFlow values for the chips to restyle.
 */
package com.dordedor.zigzag.component.presentation.view.category_chip_tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.design.DesignResources
import app.ui.decoration.HorizontalSpacingItemDecoration
import scroll.scrollToItem
import app.ui.CategoryChipListData

/**
 * function: [CategoryChipTabView]는 시각적으로 카테고리 그룹을 확인하기 위한 UI를 제공합니다.
 * 각 chip의 아이콘과 텍스트는 목록의 항목에서 받아와서 설정됩니다.
 * [CategoryChipTabView]는 [setItem]으로 데이터를 입력받고, [listener]로 클릭 리스너를 입력받습니다.
 * 클릭 시, 선택된 chip의 인덱스를 [OnChipSelectedListener]에 전달합니다.
 * 현재 선택된 chip이 클릭된 경우에는 실행되지 않습니다.
 */
class CategoryChipTabView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnChipSelectedListener {
        fun onChipSelected(position: Int)
    }

    private val adapter: CategoryChipTabAdapter = CategoryChipTabAdapter().apply {
        listener = object : CategoryChipTabAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // getOrNull covers a position past the end of currentList; the item is then null
                // and the tap goes through as unselected.
                val item = adapter.currentList.getOrNull(index = position)
                if (item?.isSelectedFlow?.value == true) {
                    return
                }
                this@CategoryChipTabView.scrollToItem(position)
                this@CategoryChipTabView.listener?.onChipSelected(position = position)
            }
        }
    }

    var listener: OnChipSelectedListener? = null

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setAdapter(adapter)
        // With no animator, diff results apply without change animations.
        itemAnimator = null
        overScrollMode = View.OVER_SCROLL_NEVER
        setPadding(0, 0, 0, resources.getDimensionPixelSize(DesignResources.Dimen.chip_tab_bottom_padding))
        // Lets item drawing extend into the bottom padding rather than being clipped at its edge.
        clipToPadding = false

        addItemDecoration(
            HorizontalSpacingItemDecoration(
                itemSpacing = resources.getDimensionPixelSize(DesignResources.Dimen.chip_tab_item_spacing),
                edgeSpacing = resources.getDimensionPixelSize(DesignResources.Dimen.chip_tab_side_spacing)
            )
        )
    }

    fun setItem(data: CategoryChipListData?, onComplete: (() -> Unit)? = null) {
        val items = data?.itemList
        // An equal list skips submitList and runs onComplete at once; otherwise onComplete runs
        // after the diff is committed, so callers get it in both cases.
        if (adapter.currentList == items) {
            onComplete?.invoke()
        } else {
            adapter.submitList(items) { onComplete?.invoke() }
        }
    }
}
