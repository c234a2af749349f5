package com.dordedor.zigzag.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.component.StringResourceProvider
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

/**
 * Rows of the saved-product folder list: the dropped-price folder and its header come first when
 * shown, then one row per folder. A null id stands for the default (all) folder.
 */
sealed interface FolderUiModels : ItemDiffCallback.DiffItem, StringResourceProvider {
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

        /** Every item in the folder (ShopLabelBinding). */
        val totalCount: Int get() = itemCount

        /** Items new in the folder since it was last seen; the list that knows it sets it, 0 when none. */
        var newCount: Int = 0

        /** The selected folder is the active one: ShopLabelBinding paints it gray_900. */
        val isActive: Boolean get() = isSelected

        // The row layout; ComponentAdapter uses it as the view type.
        override fun getStringRes(): Int = R.layout.saved_product_folder_default_item
    }

    data class DroppedPriceFolderItem(
        override val isSelected: Boolean,
        val newDroppedPriceItemCount: Boolean,
    ) : SelectableFolderUiModel {
        override val id: String? get() = null

        override fun getStringRes(): Int = R.layout.saved_product_folder_dropped_price_item

        /** The marker image shows while dropped-price items are new (SavedProductFolderBinding2). */
        val isProfileImageVisible: Boolean get() = newDroppedPriceItemCount

        /**
         * Text appearance of the chip's label (SavedProductFolderBinding2): bold while the chip is
         * the selected folder, medium otherwise.
         */
        @get:StyleRes
        val priceTextValue: Int
            get() = if (isSelected) R.style.Body_13_Bold else R.style.Body_13_Medium

        /** Label colour: white on both the selected (gray_900) and the unselected (pink) chip. */
        @get:ColorRes
        val priceTextExtraValue: Int
            get() = R.color.white

        override fun copy(isSelected: Boolean): DroppedPriceFolderItem =
            copy(isSelected = isSelected, newDroppedPriceItemCount = newDroppedPriceItemCount)

        /** The folder button in the dropped-price section, for its impression and tap logs. */
        val logObject: LogObject
            get() = app.analytics.LogObject.Button(ButtonAction.FOLDER).buildEvent(ComponentType.DROPPED_PRICE)

        val logExtraData: HashMap<LogExtraKey, Any>
            get() = createParamMap(LogParam.IS_SELECTED to isSelected)
    }

    object DroppedPriceFolderHeader : FolderUiModels {
        override val id: String? get() = null

        override fun getStringRes(): Int = R.layout.saved_product_folder_divider_item
    }
}
