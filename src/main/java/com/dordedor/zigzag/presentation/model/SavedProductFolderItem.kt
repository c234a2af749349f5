/*
 * Holds the row model for one saved-product folder in a list, with its layout, check and
 * visibility flags, and the diff rules a list adapter uses to match rows. The nested sealed class
 * names each folder dialog and fixes its title resource, and some variants carry the products or
 * log data the dialog acts on. Tap wraps a row so a click can be passed on with the whole item.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

class SavedProductFolderItem(
    @LayoutRes val layoutResId: Int = R.layout.saved_product_folder_dialog_item,
    val folder: SavedProductFolder,
    val thumbnailVisible: Boolean = false,
    val selectable: Boolean = false,
    val isChecked: Boolean = false,
    val isFixed: Boolean = false,
) : ItemDiffCallback.DiffItem {
    /** A folder without an id stands for "no folder": the row that keeps a product untagged. */
    val isNoneTag: Boolean get() = folder.id == null

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        super.areContentsTheSame(other)

    /**
     * Rows match only when both folder id and name are equal, so a renamed folder is not paired
     * with its old row, and two id-less rows with the same name do match.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        if (other is SavedProductFolderItem) {
            folder.id == other.folder.id && folder.name == other.folder.name
        } else {
            // Any other kind of item falls back to the interface's own identity rule.
            super.areItemsTheSame(other)
        }

    /**
     * Each dialog variant passes its title string to the base class, and SaveProductDialog and
     * MoveFolderDialog share the same title.
     */
    sealed class SavedProductFolderDialog(@StringRes val titleRes: Int) {

        /**
         * 신규 저장 폴더를 추가하는 다이얼로그
         */
        object AddTagDialog : SavedProductFolderDialog(R.string.my_goods_add_tag_dialog_title)

        /**
         * 기존 저장 폴더 정보를 수정하는 다이얼로그
         */
        data class EditFolder(
            val folderValue: SavedProductFolder,
        ) : SavedProductFolderDialog(R.string.my_goods_rename_tag_dialog_title)

        /**
         * 상품 찜 다이얼로그
         */
        data class SaveProductDialog(
            val productIdentity: ProductIdentifiable,
            val imageLink: String?,
            val logMap: HashMap<LogExtraKey, Any>? = null,
            val logObject: LogObject? = null,
        ) : SavedProductFolderDialog(R.string.my_goods_change_tag_dialog_title)

        /**
         * 이미 저장된 상품을 다른 폴더로 상품 이동할 때 사용하는 다이얼로그
         */
        data class MoveFolderDialog(
            val items: List<SavedProduct>,
            val folderLabel: String? = null,
            val isThumbnailVisible: Boolean = false,
            val categoryLimit: Int? = null,
        ) : SavedProductFolderDialog(R.string.my_goods_change_tag_dialog_title)

        /**
         * 폴더 설정 다이얼로그
         */
        object FolderSettingDialog : SavedProductFolderDialog(R.string.saved_product_folder_dialog_title_setting)
    }

    /**
     * Carries the tapped row as a whole, so the handler can read its folder and flags.
     */
    data class Tap(
        val item: SavedProductFolderItem,
    )
}
