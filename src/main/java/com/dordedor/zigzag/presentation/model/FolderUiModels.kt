package com.dordedor.zigzag.presentation.model

/**
 * Rows of the saved-product folder list: the dropped-price folder and its header come first when
 * shown, then one row per folder. A null id stands for the default (all) folder.
 */
sealed interface FolderUiModels {
    val id: String?

    /**
     * A row that can be selected; copy(isSelected) keeps every other field.
     */
    sealed interface SelectableFolderUiModel : FolderUiModels {
        val isSelected: Boolean

        fun copy(isSelected: Boolean): SelectableFolderUiModel
    }

    data class FolderInfo(
        override val id: String?,
        val name: String,
        val isFirstItem: Boolean,
        val itemCount: Int,
        val isDefault: Boolean,
        override val isSelected: Boolean = false,
    ) : SelectableFolderUiModel {
        override fun copy(isSelected: Boolean): FolderInfo = copy(id = id, isSelected = isSelected)
    }

    data class DroppedPriceFolderItem(
        override val isSelected: Boolean,
        val newDroppedPriceItemCount: Boolean,
    ) : SelectableFolderUiModel {
        override val id: String? get() = null

        override fun copy(isSelected: Boolean): DroppedPriceFolderItem =
            copy(isSelected = isSelected, newDroppedPriceItemCount = newDroppedPriceItemCount)
    }

    object DroppedPriceFolderHeader : FolderUiModels {
        override val id: String? get() = null
    }
}
