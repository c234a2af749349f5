/*
 * Renders one exposed dropdown field for each selection input, under a title and above a submit
 * button, and records each choice under its input's key. setItem sets the title, rebuilds the
 * dropdowns and wires the submit button. Each dropdown's onSelected callback writes into
 * selectedOptions, which the submit handler reads to dispatch the chosen values and whether every
 * input has a value. reset clears the dropdowns, the selections and the mediator, so
 * setActionMediator must be called again before submits dispatch.
 */
package com.dordedor.zigzag.presentation.ui.review.list.bodyinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyInfoSelectionUIModel
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyInfoSelectionUIModel.ReviewBodyInfoSelectionInputUIModel
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyInfoSelectionUIModel.ReviewBodyInfoSelectionItemUIModel
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall
import actions.ActionMediator

class ReviewBodyInfoSelectionDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val rootView = LayoutInflater.from(context).inflate(R.layout.view_review_body_info_dropdown, this, true)
    private val fieldsContainer: LinearLayout = rootView.findViewById(R.id.fieldsContainer)
    private val titleView: TextView = rootView.findViewById(R.id.tvTitle)
    private val submitButton: ZButtonPrimarySmall = rootView.findViewById(R.id.btnSubmit)
    /**
     * A linked map keeps keys in the order they were first chosen, so the dispatched list follows
     * that order; choosing again for the same key replaces its value without changing its position
     * or the count.
     */
    private var selectedOptions: MutableMap<String, ReviewBodyInfoSelectionItemUIModel> = linkedMapOf()
    private val dropdowns = mutableListOf<ExposedDropdownFieldView>()

    private val dropdownHeight = resources.getDimensionPixelSize(R.dimen.review_list_dropdown_height)
    private val itemSpacing = resources.getDimensionPixelSize(R.dimen.spacing_4)
    private var actionMediator: ActionMediator? = null

    /**
     * Only this method clears selectedOptions; renderDropdowns rebuilds the fields but keeps
     * earlier choices.
     */
    fun reset() {
        dropdowns.forEach(ExposedDropdownFieldView::reset)
        dropdowns.clear()
        selectedOptions.clear()
        actionMediator = null
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    fun setItem(item: ReviewBodyInfoSelectionUIModel) {
        titleView.setTextElement(item.title)
        renderDropdowns(item.itemList)
        submitButton.setOnClickListener {
            // Counts keys, not taps: with three inputs and two chosen, 2 != 3 gives false, and a
            // repeat choice on one input overwrites its key and keeps the count at 2.
            val isAllSelected = selectedOptions.size == item.itemList.size
            actionMediator?.dispatch(
                it,
                ReviewBodyInfoSelectionUIModel.SubmitTap(
                    selected = selectedOptions.values.toList(),
                    isAllSelected = isAllSelected,
                    ubl = item.ubl
                )
            )
        }
    }

    private fun renderDropdowns(inputs: List<ReviewBodyInfoSelectionInputUIModel>) {
        // Old dropdowns are reset before they are removed, and the list is cleared so it holds
        // only the fields now in the container.
        dropdowns.forEach(ExposedDropdownFieldView::reset)
        dropdowns.clear()
        fieldsContainer.removeAllViews()
        inputs.forEachIndexed { index, inputModel ->
            val dropdown = ExposedDropdownFieldView(context).apply {
                setHint(inputModel.placeholder)
                setAnchorIndex(inputModel.anchorIndex)
                setItems(
                    itemList = inputModel.itemList,
                    label = ReviewBodyInfoSelectionItemUIModel::label,
                    onSelected = { selected -> selectedOptions[inputModel.key] = selected }
                )
                setDropDownHeight(dropdownHeight)
                setStrokeColor(R.color.color_semantic_border_primary)
                setIcons(
                    R.drawable.icon_arrow_down_light_16,
                    R.drawable.icon_arrow_up_light_16
                )
            }
            // A width of zero with weight 1 splits the container's width equally, so two inputs
            // each take half of the space left after the gap.
            dropdown.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f,
            ).apply {
                // Only fields after the first get a start margin, which places the spacing between
                // fields and not before the first one.
                if (index > 0) {
                    marginStart = itemSpacing
                }
            }
            dropdowns += dropdown
            fieldsContainer.addView(dropdown)
        }
    }
}
