/*
 * Lays out review questions as a vertical list. Each row is inflated from a data-binding layout
 * and holds one tag view per answer inside the row's attributeLayout. A shared click listener
 * marks the tapped tag as the only selected one in its container. It then reports the row index
 * and the question and answer pair to the listener set by setOnReviewAttributeListener. setItems
 * rebuilds all rows, while addItem appends one row and can preselect an answer by its value.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CreateProductReviewInputAttribute
import com.dordedor.zigzag.domain.model.ProductReviewAttributeOption
import com.dordedor.zigzag.domain.model.ProductReviewAttributeValue
import com.dordedor.zigzag.databinding.ReviewAttributeItemBinding
import com.dordedor.zigzag.databinding.ReviewAttributeItemTagBinding
import actions.ActionMediator as ItemClickListener

class ReviewAttributeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val itemClickListener: ItemClickListener = object : ItemClickListener {
        override fun onClick(view: View, item: Any) {
            // Works only when the tag sits directly in a LinearLayout; otherwise the click does
            // nothing.
            val container = view.parent as? LinearLayout ?: return
            updateSelection(container, view)
            (item as? CreateProductReviewInputAttribute)?.let {
                // The row index assumes the tag container sits two levels below a direct child of
                // this view; indexOfChild gives -1 when that view is not a direct child.
                val parent = container.parent as? View
                val attrIndex = indexOfChild(parent?.parent as? View)
                this@ReviewAttributeView.onReviewAttributeListener?.invoke(attrIndex, item)
            }
        }

        override fun onLongClick(view: View, item: Any): Boolean {
            // Long clicks are not consumed.
            return false
        }
    }

    private var selectable: Boolean = false

    private var onReviewAttributeListener: ((position: Int, attribute: CreateProductReviewInputAttribute) -> Unit)? = null

    init {
        // Attributes are read only when XML attributes exist; any failure leaves selectable false,
        // and the array is recycled if it was obtained.
        if (attrs != null) {
            var typedArray: TypedArray? = null
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReviewAttributeView)
                selectable = typedArray.getBoolean(R.styleable.ReviewAttributeView_android_selectable, false)
            } catch (t: Throwable) {
                // Attributes are optional; keep the defaults
            }
            typedArray?.recycle()
        }
        orientation = VERTICAL
    }

    private fun addAnswerTag(
        container: LinearLayout,
        attr: String,
        answer: ProductReviewAttributeValue,
        selectedValue: String?
    ): View {
        // attachToParent is true, so the tag is added to container here and root is the tag view
        // itself.
        val tagView = DataBindingUtil.inflate<ReviewAttributeItemTagBinding>(
            inflater,
            R.layout.review_attribute_item_tag,
            container,
            true
        ).apply {
            setVariable(65, this@ReviewAttributeView.itemClickListener)
            setVariable(81, answer.label)
            setVariable(
                48,
                CreateProductReviewInputAttribute(
                    question = attr,
                    answer = answer.value
                )
            )
        }.root
        // A tag starts selected only when its answer's value equals selectedValue.
        tagView.isSelected = answer.value == selectedValue
        return tagView
    }

    private fun updateSelection(container: LinearLayout, selectedTagView: View) {
        // Clears every sibling before marking the tapped tag, so at most one tag per container is
        // selected.
        for (localIndex in 0 until container.childCount) {
            val tagView = container.getChildAt(localIndex)
            tagView.isSelected = false
        }
        selectedTagView.isSelected = true
    }

    fun addItem(item: ProductReviewAttributeOption, selectedValue: String? = null): View {
        // Appends the row to this view, then adds one tag per answer in answerList order.
        return DataBindingUtil.inflate<ReviewAttributeItemBinding>(
            inflater,
            R.layout.review_attribute_item,
            this,
            true
        ).apply {
            setVariable(48, item)
            item.answerList.forEach { answer ->
                addAnswerTag(attributeLayout, item.question.value, answer, selectedValue)
            }
        }.root
    }

    fun setItems(items: List<ProductReviewAttributeOption>) {
        // Old rows are dropped, and the new rows are added without a selectedValue, so none start
        // preselected.
        removeAllViews()
        items.onEach { item ->
            addItem(item)
        }
    }

    fun setOnReviewAttributeListener(listener: (position: Int, attribute: CreateProductReviewInputAttribute) -> Unit) {
        onReviewAttributeListener = listener
    }
}
