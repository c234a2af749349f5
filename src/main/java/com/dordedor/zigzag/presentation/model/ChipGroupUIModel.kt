package com.dordedor.zigzag.presentation.model

/**
 * A group of chips. [ChipContract] marks the chip models such a group holds; it adds no members
 * of its own (a chip's data comes from [ChipUIModel]).
 */
interface ChipGroupUIModel {
    interface ChipContract
}
