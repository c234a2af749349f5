/*
 * Builds a vertical list of review questions, one inflated row per option, with a tappable tag for
 * each answer inside the row's inner layout. A tap goes through selectionCallback, which marks
 * only that tag selected among its siblings. If the tag's bound item is a
 * CreateProductReviewInputAttribute, the callback then passes the row's position in this view and
 * that item to the listener. setItems clears and rebuilds every row, and it passes no selected
 * value.
 */
package com.dordedor.zigzag.presentation.ui.review.widget

import actions.ActionMediator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.ResourceIds
import com.dordedor.zigzag.databinding.ReviewAttributeItemBinding
import com.dordedor.zigzag.databinding.ReviewAttributeItemTagBinding
import com.dordedor.zigzag.domain.model.CreateProductReviewInputAttribute
import com.dordedor.zigzag.domain.model.UxReviewCategoryAttribute

class ReviewAttributeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setOnReviewAttributeListener is called. Until then, taps still change the
     * selection but report nothing.
     */
    private var reviewAttributeListener: ((Int, CreateProductReviewInputAttribute) -> Unit)? = null

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val selectionCallback = object : ActionMediator {
        // Returning false leaves long presses unconsumed.
        override fun onLongClick(view: View, item: Any): Boolean = false

        override fun onClick(view: View, item: Any) {
            // A tag whose parent is not a LinearLayout is ignored completely: no selection change
            // and no callback.
            val value = view.parent as? LinearLayout ?: return
            selectExclusively(value, view)
            // Selection is updated before this type check, so a tag bound to another item type
            // still shows as selected but is never reported.
            if (item !is CreateProductReviewInputAttribute) return
            // the option view is two levels above the answer layout
            val index = indexOfChild((value.parent as? View)?.parent as? View)
            reviewAttributeListener?.invoke(index, item)
        }
    }

    private var singleSelection: Boolean = false

    init {
        attrs?.let { safeAttrs ->
            var a: TypedArray? = null
            try {
                // Attributes are read only when XML supplies them. On any failure, singleSelection
                // stays false.
                a = context.obtainStyledAttributes(safeAttrs, ResourceIds.Styleable.ReviewAttributeView)
                singleSelection = a.getBoolean(0, false)
            } catch (e: Throwable) {
                // attributes are optional; keep the defaults
            }
            // Recycling happens after the try block, so an obtained TypedArray is released even if
            // reading it threw.
            a?.recycle()
        }

        orientation = VERTICAL
    }

    private fun addAnswerTag(
        attributeLayout: LinearLayout,
        question: String,
        option: UxReviewCategoryAttribute.UxReviewAttributeOption.UxReviewAttributeValue,
        selected: String? = null
    ): View {
        // Attaching to attributeLayout appends each tag after the previous one, so tags follow the
        // order of answerList.
        val binding = DataBindingUtil.inflate<ReviewAttributeItemTagBinding>(
            inflater,
            R.layout.review_attribute_item_tag,
            attributeLayout,
            true
        )
        // data binding variable ids
        binding.setVariable(1, selectionCallback)
        binding.setVariable(80, option.label)
        // This question/value pair is the item that onClick receives and forwards to the listener.
        binding.setVariable(49, CreateProductReviewInputAttribute(question, option.value))
        val view = binding.root
        // Preselects only the tags whose value equals selected.
        view.isSelected = option.value == selected
        return view
    }

    /**
     * Clears every sibling before selecting one, so at most one tag per row stays selected,
     * assuming selectedItem is a child of layout.
     */
    private fun selectExclusively(layout: LinearLayout, selectedItem: View) {
        for (index in 0 until layout.childCount) {
            layout.getChildAt(index).isSelected = false
        }
        selectedItem.isSelected = true
    }

    fun createOptionView(
        item: UxReviewCategoryAttribute.UxReviewAttributeOption,
        selected: String? = null
    ): View {
        // The row is attached to this view, so each call appends a new row at the bottom.
        val binding = DataBindingUtil.inflate<ReviewAttributeItemBinding>(
            inflater,
            R.layout.review_attribute_item,
            this,
            true
        )
        binding.setVariable(49, item)

        item.answerList.forEach { answer ->
            addAnswerTag(binding.attributeLayout, item.question.value, answer, selected)
        }
        return binding.root
    }

    fun setItems(items: List<UxReviewCategoryAttribute.UxReviewAttributeOption>) {
        // Clearing first keeps repeated calls from stacking rows, and rows are added in list
        // order.
        removeAllViews()
        items.forEach { createOptionView(it) }
    }

    fun setOnReviewAttributeListener(listener: (Int, CreateProductReviewInputAttribute) -> Unit) {
        reviewAttributeListener = listener
    }
}
