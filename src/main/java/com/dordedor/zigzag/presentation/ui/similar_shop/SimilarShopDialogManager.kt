/*
 * Loads similar shops for a shop, maps them to a bottom-sheet UI model and shows the dialog only
 * to logged-in users. showIfNeeded checks login, fetches through getSimilarShop, then builds and
 * shows SimilarShopDialog. Whenever the dialog is not shown, onDismiss runs instead.
 */
package com.dordedor.zigzag.presentation.ui.similar_shop

import androidx.fragment.app.FragmentManager

import com.dordedor.zigzag.domain.usecase.GetSimilarShopListUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.mapper.SimilarShopListItemModelMapper
import com.dordedor.zigzag.service.AccountManager

class SimilarShopDialogManager(
    private val getSimilarShopList: GetSimilarShopListUseCase,
    private val mapper: SimilarShopListItemModelMapper,
    private val accountManager: AccountManager
) {
    private suspend fun getSimilarShop(shopId: String): SimilarShopListBottomSheetUIModel {
        // A null use-case result throws NoDataException, which showIfNeeded catches.
        val uiModelGroup = getSimilarShopList(shopId)
            ?: throw NoDataException()
        val itemList = mapper.map(uiModelGroup)
        // Any mapper result other than this UI model counts as no data.
        return if (itemList is SimilarShopListBottomSheetUIModel) {
            itemList
        } else {
            throw NoDataException()
        }
    }

    /**
     * JvmOverloads adds a Java overload that omits onDismiss.
     */
    @JvmOverloads
    suspend fun showIfNeeded(
        fragmentManager: FragmentManager,
        shopId: String,
        onDismiss: (() -> Unit)? = null
    ) {
        try {
            // Without a logged-in account the dialog is skipped and treated as dismissed
            if (accountManager.isLoggedIn().not()) {
                onDismiss?.invoke()
                return
            }
            val item = getSimilarShop(shopId)
            SimilarShopDialog()
                .setUIModel(item)
                .setOnDismiss(onDismiss)
                .showDialog(fragmentManager)
        } catch (e: Throwable) {
            // Any failure, including a missing list or an error while showing, still calls
            // onDismiss.
            onDismiss?.invoke()
        }
    }
}
