/*
 * Holds the chips as UI models that carry their position and a selection flag. Each selection
 * publishes a whole new list, and selectedChip derives the flagged chip from that list.
 */
package com.dordedor.zigzag.presentation.ui.pdp.color_chip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.domain.model.pdp.PDPColorChip
import com.dordedor.zigzag.lifecycle.DisposableViewModel

class ColorChipBottomSheetViewModel constructor(colorChipList: List<PDPColorChip.BeautyColorChip>, selectedIndex: Int) : DisposableViewModel() {

    private val mutableColorChips = MutableLiveData<List<ColorChipUiModel>>()
    val colorChips: LiveData<List<ColorChipUiModel>> = mutableColorChips
    val selectedChip: LiveData<ColorChipUiModel?> = colorChips.map { uiList -> uiList.find { it.isSelected } }

    init {
        // With three chips and selectedIndex 1, the flags are false, true, false; an index outside
        // the list selects none.
        mutableColorChips.value = colorChipList.mapIndexed { index, colorChip -> ColorChipUiModel(colorChip, index, index == selectedIndex) }
    }

    fun selectColorChip(index: Int) {
        // Copies give a new list for observers and the adapter diff; an index that matches no item
        // clears every flag.
        mutableColorChips.value = mutableColorChips.value?.map { it.copy(isSelected = (it.itemIdx == index)) }
    }
}
