/*
 * Spaces a horizontal row of recommended categories. The style passed in picks a pair of dimension
 * resources: one for the outer edges and one for the gap to the left of each item after the first.
 * Both pixel sizes are resolved once at construction, so getItemOffsets only reads them. Besides
 * the offsets, getItemOffsets also sets the view's top margin through its layout params when
 * itemArrangement is one of the two Attached positions.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.presentation.model.CategoryProvidableUiModel as CategoryHeaderModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

/**
 * 추천 카테고리 리사이클러뷰의 아이템 간격을 결정하는 클래스
 *
 * 추천 카테고리 표시 방법을 결정하는 displayStyle 값에 따라 계산법이 다름
 *
 * @property topSpacingEnabled 아이템들에 topSpacing 적용 여부 - AttachedBelowHeader 배치에만 적용됨
 */
class RecommendCategoryListItemDecoration(
    context: Context,
    val style: UxCategoryStyle = UxCategoryStyle.CATEGORY_TEXT,
    private val topSpacingEnabled: Boolean = false,
    private val itemArrangement: CategoryHeaderModel.HeaderPosition = CategoryHeaderModel.HeaderPosition.Center,
): RecyclerView.ItemDecoration() {
    // 추천 카테고리의 표시 방법 역할을 하는 enum
    enum class CategoryDisplayStyle(@DimenRes val edgeSpacingRes: Int, @DimenRes val itemSpacingRes: Int) {
        ZDS_TEXT_MEDIUM(R.dimen.spacing_16, R.dimen.spacing_12),
        TEXT(R.dimen.spacing_10, R.dimen.home_recommend_category_text_left_spacing),
        ROUND(R.dimen.spacing_16, R.dimen.spacing_8),
        ROUND_CATALOG_CAROUSEL_GROUP(R.dimen.spacing_16, R.dimen.spacing_6),
        TEXT_SRP(R.dimen.spacing_12, R.dimen.spacing_10)
    }

    /**
     * The when has no else branch, so every UxCategoryStyle value needs its own mapping here for
     * the expression to compile.
     */
    private val displayStyle: CategoryDisplayStyle = when (style) {
        UxCategoryStyle.CATEGORY_TEXT_MEDIUM -> CategoryDisplayStyle.ZDS_TEXT_MEDIUM
        UxCategoryStyle.CATEGORY_TEXT -> CategoryDisplayStyle.TEXT
        UxCategoryStyle.CATEGORY_ROUNDED -> CategoryDisplayStyle.ROUND
        UxCategoryStyle.CATEGORY_ROUNDED_CATALOG_CAROUSEL_GROUP -> CategoryDisplayStyle.ROUND_CATALOG_CAROUSEL_GROUP
        UxCategoryStyle.CATEGORY_TEXT_SRP -> CategoryDisplayStyle.TEXT_SRP
    }

    // 첫번째, 마지막 아이템의 가장자리 공간 크기
    private val edgeSpacing: Int = resolveDimensionPixelSize(context, displayStyle.edgeSpacingRes)
    // 첫번째 아이템이 아닌 모든 아이템 왼쪽의 공간 크기
    private val itemSpacing: Int = resolveDimensionPixelSize(context, displayStyle.itemSpacingRes)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lastItemIndex = (parent.adapter?.itemCount ?: 1) - 1
        val index = parent.getChildAdapterPosition(view)

        // Position 0 is checked before the last index, so a single-item list gets only the left
        // edge. With 3 items, item 0 gets the left edge, item 1 gets itemSpacing on its left, and
        // item 2 gets itemSpacing on its left and the edge on its right.
        when (index) {
            0 -> outRect.set(this.edgeSpacing, 0, 0, 0)       // 첫번쨰 아이템은 왼쪽 간격만
            lastItemIndex -> outRect.set(this.itemSpacing, 0, this.edgeSpacing, 0)   // 마지막 아이템은 양 쪽 간격
            else -> outRect.set(this.itemSpacing, 0, 0, 0)    // 그 외의 아이템은 왼쪽 간격만
        }

        // The margin is written on every offset pass. AttachedBelowHeader uses spacing_4 only when
        // topSpacingEnabled is set and spacing_0 otherwise. AttachedBelowSegment always uses
        // spacing_4, and any other position keeps the view's existing margin.
        when (itemArrangement) {
            CategoryHeaderModel.HeaderPosition.AttachedBelowHeader -> {
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = view.context.resources.getDimensionPixelSize(
                        if (!topSpacingEnabled) R.dimen.spacing_0 else R.dimen.spacing_4
                    )
                }
            }
            CategoryHeaderModel.HeaderPosition.AttachedBelowSegment -> {
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = view.context.resources.getDimensionPixelSize(R.dimen.spacing_4)
                }
            }
            else -> {}
        }
    }
}
