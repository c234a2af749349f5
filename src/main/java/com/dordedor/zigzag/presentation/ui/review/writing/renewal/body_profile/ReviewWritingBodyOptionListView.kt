/*
 * A FrameLayout that shows one body-option section as a row of filter chips and reports what the
 * user has selected. bind turns the section's options into chip data, marks the chips whose keys
 * are already selected, and installs chipListener. Each click builds a new chip list, submits it
 * back to the container and passes the section key and the selected option keys to the callback.
 * refreshChipStates clears every selection without calling the callback, and release detaches the
 * listener, the adapter and the callback.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal.body_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dordedor.zigzag.databinding.ReviewWritingBodyOptionListBinding
import com.dordedor.zigzag.domain.model.UxUserBodyOptionListInputInfo
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyChipData
import com.pelribex.design.z_components.button.chip.ZChipType
import com.pelribex.design.z_components.container.chip.ZChipContainer

class ReviewWritingBodyOptionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ReviewWritingBodyOptionListBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * This stays true until bind copies the section's isMultiple flag, so clicks before bind
     * toggle chips independently.
     */
    private var multiple: Boolean = true
    private var sectionKey: String = ""
    private var selectionListener: ((String, List<String>) -> Unit)? = null

    private val chipListener = object : ZChipContainer.ChipClickListener {
        override fun onClick(v: View, data: Any?) {
            // Clicks whose payload is not chip data are ignored.
            val chip = data as? ReviewBodyChipData ?: return
            val adapter = binding.optionList.containerAdapter ?: return
            val currentItems = adapter.currentList
                ?.filterIsInstance<ReviewBodyChipData>()
                ?: return
            // The chip is found by compareId, which bind makes unique within the section.
            val clickedIndex = currentItems.indexOfFirst { it.compareId == chip.compareId }
            if (clickedIndex == -1) return

            val updated = currentItems.toMutableList()
            // With multiple on, only the clicked chip flips. With multiple off, for chips A
            // (selected) and B, tapping B gives A=false and B=true, and tapping A again clears
            // both.
            if (multiple) {
                updated[clickedIndex] = chip.copy(isSelected = !chip.isSelected)
            } else {
                if (chip.isSelected) {
                    updated.replaceAll { it.copy(isSelected = false) }
                } else {
                    updated.replaceAll { item ->
                        item.copy(isSelected = item.compareId == chip.compareId)
                    }
                }
            }

            binding.optionList.submitItems(updated)

            // The callback receives option keys in chip order, and gets an empty list when nothing
            // is selected.
            val selectedValues = updated.filter { it.isSelected }.map { it.optionKey }
            selectionListener?.invoke(sectionKey, selectedValues)
        }
    }

    init {
        binding.optionList.setContainerType(ZChipType.CHIP_FILTER)
    }

    fun bind(
        item: UxUserBodyOptionListInputInfo,
        onSelectionChanged: ((String, List<String>) -> Unit)? = null
    ) {
        sectionKey = item.key
        multiple = item.isMultiple
        selectionListener = onSelectionChanged

        val chipItems = item.optionList.mapIndexed { index, option ->
            ReviewBodyChipData(
                compareId = "${item.key}#$index",
                text = option.label,
                sectionKey = item.key,
                optionKey = option.key,
                value = option.key,
                isSelected = item.selectedOptionKeyList?.contains(option.key) == true
            )
        }

        binding.optionList.submitItems(chipItems)
        binding.optionList.setOnContainerClickListener(chipListener)
    }

    fun refreshChipStates() {
        val adapter = binding.optionList.containerAdapter ?: return
        val currentItems = adapter.currentList
            ?.filterIsInstance<ReviewBodyChipData>()
            ?: return
        // Selections are cleared visually only; selectionListener is not invoked.
        val clearedItems = currentItems.map { it.copy(isSelected = false) }
        binding.optionList.submitItems(clearedItems)
    }

    fun release() {
        // A no-op listener is installed in place of chipListener, so later clicks do nothing.
        binding.optionList.setOnContainerClickListener(object : ZChipContainer.ChipClickListener {
            override fun onClick(view: View, data: Any?) {}
        })
        binding.optionList.containerAdapter = null
        selectionListener = null
    }

}
