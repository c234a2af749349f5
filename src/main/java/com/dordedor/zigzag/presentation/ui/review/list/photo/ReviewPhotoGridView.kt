/*
 * Shows a photo header and a horizontal grid of review photos. init sets up a one-row horizontal
 * GridLayoutManager, its spacing decorations and the first adapter. bindAll, reached from the
 * data-binding adapter, sets the mediator, then the header, then the list. The mediator goes first
 * because it rebuilds the adapter and is read by the header binding.
 */
package com.dordedor.zigzag.presentation.ui.review.list.photo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewPhotoGridBinding
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem
import com.dordedor.zigzag.presentation.ui.common.decoration.GridBottomItemDecoration
import com.dordedor.zigzag.presentation.util.bindContentHeader
import actions.ActionMediator
import app.ui.decoration.HorizontalSpacingItemDecoration

class ReviewPhotoGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated eagerly so init can configure the recycler view.
     */
    private val binding = ReviewPhotoGridBinding.inflate(LayoutInflater.from(context), this, true)

    private var actionMediator: ActionMediator? = null

    /**
     * Assigning a new adapter drops the list held by the old one, so setPhotoList must follow
     * setActionMediator, as in bindAll.
     */
    private var photoAdapter = ReviewPhotoAdapter(null)
        set(value) {
            field = value
            binding.recyclerView.adapter = value
        }

    init {
        val recyclerView = binding.recyclerView

        recyclerView.itemAnimator = null

        val layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // In a horizontal grid, spans are rows, so the "more" item fills a whole
                    // column and every other item takes one cell; with spanCount 2 it covers both
                    // rows.
                    return when (recyclerView.adapter?.getItemViewType(position)) {
                        R.layout.review_list_item_photo_more_item -> spanCount
                        else -> 1
                    }
                }
            }
        }
        recyclerView.layoutManager = layoutManager

        val spacingPx = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_2)
        recyclerView.addItemDecoration(HorizontalSpacingItemDecoration(0, spacingPx))
        recyclerView.addItemDecoration(GridBottomItemDecoration(spacingPx))

        recyclerView.adapter = photoAdapter
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
        this.photoAdapter = ReviewPhotoAdapter(actionMediator)
    }

    /**
     * A tap on the header text sends SeeAllReviewPhotoTap with the ubl of the header element's
     * button, or null if any link in that chain is null; the stored mediator is used, so
     * setActionMediator should run first.
     */
    fun setPhotoHeader(photoHeader: HeaderModel?) {
        binding.header.bindContentHeader(
            model = photoHeader,
            textTarget = HeaderModel.Integrated.TapText(
                SeeAllReviewPhotoTap(ubl = photoHeader?.element?.button?.ubl)
            ),
            mediator = actionMediator,
        )
    }

    fun setPhotoList(photoList: List<ReviewPhotoListItem>?) {
        val safePhotoList = photoList ?: emptyList()
        val photoListSize = safePhotoList.size
        binding.recyclerView.layoutManager
            .let { it as? GridLayoutManager }
            ?.spanCount = if (photoListSize <= SINGLE_COLUMN_MAX_ITEMS) 1 else 2
        // A null list becomes empty, which clears the grid.
        photoAdapter.submitList(safePhotoList)
    }

    data class SeeAllReviewPhotoTap(val ubl: UxUbl?)

    fun bindAll(
        actionMediator: ActionMediator?,
        photoHeader: HeaderModel?,
        photoList: List<ReviewPhotoListItem>?
    ) {
        setActionMediator(actionMediator)
        setPhotoHeader(photoHeader)
        setPhotoList(photoList)
    }

    companion object {
        /**
         * With requireAll true, data binding calls this only when the layout sets all three
         * attributes.
         */
        @BindingAdapter(
            value = ["actionMediator", "photoHeader", "photoList"],
            requireAll = true,
        )
        @JvmStatic
        fun bind(
            view: ReviewPhotoGridView,
            actionMediator: ActionMediator?,
            photoHeader: HeaderModel?,
            photoList: List<ReviewPhotoListItem>?
        ) {
            view.bindAll(actionMediator, photoHeader, photoList)
        }

        /**
         * Largest photo count still shown in a single row.
         */
        private const val SINGLE_COLUMN_MAX_ITEMS = 7
    }
}
