/*
 * Saves products to, or removes them from, the user's saved list, accepting several product
 * models: DDP cards, product cards, UI models, goods models and raw fields from a web page. Most
 * entry points turn their input into a SavedProduct through an injected mapper, or pass a
 * ProductIdentifiable directly, and all of them end in the public saveProduct overload that takes
 * a FragmentManager. That overload requires a login first, then openSavePicker either shows the
 * folder dialog or saves into the default folder. Saving and removing run in one Main-dispatched
 * scope owned by this singleton, and outcomes are reported by snackbar or toast.
 */
package com.dordedor.zigzag.util.saved

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.domain.model.mapper.GoodsModelToSavedProductMapper
import com.dordedor.zigzag.domain.model.mapper.ProductToSavedProductMapper
import com.dordedor.zigzag.domain.model.mapper.ZProductCardModelToSavedProductMapper
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.saved.product.folder.SavedProductFolderDialog
import com.dordedor.zigzag.presentation.util.DialogChecker
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.component.domain.model.PriceStatus
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import design.snackbar.SnackBarBuilder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("LiftReturnOrAssignment")
object SavedProductHelper : KoinComponent {
    private val savedProductRepository: SavedProductRepository by inject()
    private val goodsModelMapper: GoodsModelToSavedProductMapper by inject()
    private val productMapper: ProductToSavedProductMapper by inject()
    private val productCardMapper: ZProductCardModelToSavedProductMapper by inject()
    /**
     * The SupervisorJob keeps a failed launch from cancelling later ones. The Main dispatcher lets
     * snackbars and toasts be shown directly from the launched blocks. Because the scope belongs
     * to this object, launched work is not cancelled along with the calling screen.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val accountService: AccountManager by inject()
    private val productApi: NotificationManager2 by inject()
    /**
     * This is the wait, in milliseconds, before the post-save permission check in openSavePicker.
     */
    private const val refreshDelayMillis = 800L
    private val productLogger: DialogChecker by inject()

    @JvmStatic
    @JvmOverloads
    fun saveDdpProduct(
        fragmentManager: FragmentManager,
        view: View,
        navigation: LogNavigation,
        productCard: DDPProductCard,
        logExtra: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
    ) {
        // A card already marked as saved is ignored, so tapping it here never saves it a second
        // time.
        if (productCard.isSavedProduct) return
        // The card is mapped to a SavedProduct, and only its inner product and that product's
        // requestUrl are used further down.
        saveSavedProduct(
            fragmentManager = fragmentManager,
            view = view,
            navigation = navigation,
            product = productMapper.mapToModel(productCard),
            logExtra = logExtra,
            logObject = logObject,
            refreshAfterSave = true,
        )
    }

    @JvmStatic
    @JvmOverloads
    fun saveProductCard(
        fragmentManager: FragmentManager,
        view: View,
        navigation: LogNavigation,
        card: ProductCard,
        logExtra: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
    ) {
        // A ProductCard is itself the ProductIdentifiable, so no mapper is needed, and its
        // requestUrl becomes the thumbnail URL.
        if (card.flag.isSavedProduct) return
        saveProduct(
            fragmentManager = fragmentManager,
            view = view,
            navigation = navigation,
            productIdentifiable = card,
            imageUrl = card.requestUrl,
            logExtra = logExtra,
            logObject = logObject,
            refreshSavedState = true,
        )
    }

    /**
     * This unwraps a mapped SavedProduct into the identifiable and image URL that saveProduct
     * expects, and passes the refresh and snackbar flags through unchanged.
     */
    private fun saveSavedProduct(
        fragmentManager: FragmentManager,
        view: View,
        navigation: LogNavigation,
        product: SavedProduct,
        logExtra: HashMap<LogExtraKey, Any>?,
        logObject: LogObject?,
        refreshAfterSave: Boolean,
        showSnackbar: Boolean = true,
    ) {
        saveProduct(
            fragmentManager = fragmentManager,
            view = view,
            navigation = navigation,
            productIdentifiable = product.product,
            imageUrl = product.product.requestUrl,
            logExtra = logExtra,
            logObject = logObject,
            refreshSavedState = refreshAfterSave,
            showSnackbar = showSnackbar,
        )
    }

    @JvmStatic
    @JvmOverloads
    fun savePresentationProductCard(
        fragmentManager: FragmentManager,
        view: View,
        navigation: LogNavigation,
        productCard: ProductUIModel,
        logExtra: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
    ) {
        // Unlike the other entry points, this one skips sold-out items rather than already-saved
        // ones.
        if (productCard.isSoldOut()) return
        saveSavedProduct(
            fragmentManager = fragmentManager,
            view = view,
            navigation = navigation,
            product = productCardMapper.mapToModel(productCard),
            logExtra = logExtra,
            logObject = logObject,
            refreshAfterSave = true,
        )
    }

    @JvmStatic
    @JvmOverloads
    fun saveGoodsModel(
        fragmentManager: FragmentManager,
        view: View,
        navigation: LogNavigation,
        goodsModel: GoodsModel,
        logExtra: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
        reloadSavedProduct: Boolean = true,
        showSnackbar: Boolean = true,
    ) {
        // The caller controls refreshAfterSave and showSnackbar here; every other public entry
        // point fixes refresh to true.
        if (goodsModel.isSavedProduct) return
        saveSavedProduct(
            fragmentManager = fragmentManager,
            view = view,
            navigation = navigation,
            product = goodsModelMapper.mapToModel(goodsModel),
            logExtra = logExtra,
            logObject = logObject,
            refreshAfterSave = reloadSavedProduct,
            showSnackbar = showSnackbar,
        )
    }

    @JvmStatic
    @JvmOverloads
    fun saveProductIdentifiable(
        fragmentManager: FragmentManager,
        view: View,
        navigation: LogNavigation,
        productIdentifiable: ProductIdentifiable,
        logExtra: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
    ) {
        // There is no already-saved guard here and no image URL, so imageUrl stays null.
        saveProduct(
            fragmentManager = fragmentManager,
            view = view,
            navigation = navigation,
            productIdentifiable = productIdentifiable,
            logExtra = logExtra,
            logObject = logObject,
            refreshSavedState = true,
        )
    }

    /**
     * A product a web page reports field by field (the browser's JS bridge): saved as the page's
     * goods ([webGoodsModel]) through [saveGoodsModel], with the fragment manager of [view]'s screen.
     */
    fun saveProduct(
        view: View,
        navigation: LogNavigation,
        productId: String?,
        shopMainDomain: String,
        productUrl: String,
        imageUrl: String?,
        shopName: String?,
        catalogProductId: String?,
        price: Int,
        discountRate: Int,
        isZpay: Boolean,
        logExtra: HashMap<LogExtraKey, Any>? = null,
    ) {
        // The web page's fields are first built into a GoodsModel, so the call then takes the same
        // path as saveGoodsModel, including its isSavedProduct check, which is always false for a
        // model built this way.
        val goodsModel = webGoodsModel(productId, shopMainDomain, productUrl, imageUrl, shopName, catalogProductId, price, discountRate, isZpay)
        // The fragment manager is looked up from the view, so the view must be attached to a
        // fragment or activity hierarchy. No logObject is passed.
        saveGoodsModel(FragmentManager.findFragmentManager(view), view, navigation, goodsModel, logExtra)
    }

    /**
     * The goods a web page's save request describes: the shop by its main domain, the page's product
     * id as the shop product number, the zpay browser when zpay, no name when the page gives none; a
     * sold-out price marks the goods sold out.
     */
    fun webGoodsModel(
        productId: String?,
        shopMainDomain: String,
        productUrl: String,
        imageUrl: String?,
        shopName: String?,
        catalogProductId: String?,
        price: Int,
        discountRate: Int,
        isZpay: Boolean,
        productName: String? = null,
    ): GoodsModel = GoodsModel(
        browsingType = if (isZpay) BrowsingType.Z_BROWSER else BrowsingType.NORMAL,
        shopId = shopMainDomain,
        catalogProductId = catalogProductId,
        name = productName.orEmpty(),
        url = productUrl,
        image = imageUrl,
        webpImage = null,
        jpegImage = null,
        finalPrice = price,
        finalPriceWithCurrency = null,
        discountRate = discountRate,
        isZonly = false,
        isBrand = false,
        discountInfo = null,
        isFreeShipping = false,
        similarSearch = false,
        isSavedProduct = false,
        shopName = shopName,
        sellableStatus = if (PriceStatus.isSoldOut(price)) SellableStatus.SOLD_OUT else SellableStatus.ON_SALE,
        shopProductNo = productId,
    )

    /** Runs in this object's own coroutine scope, not the caller's. */
    @JvmStatic
    @JvmOverloads
    fun launchSaveProductInScope(
        view: View,
        navigation: LogNavigation,
        id: ProductIdentifiable,
        logExtra: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
    ) {
        // This block removes the product from the saved list rather than adding it; it is the
        // branch saveDdpProductAuto takes for already-saved cards.
        coroutineScope.launch {
            try {
                // A list of one id is passed, and the removal snackbar is shown only if this call
                // returns without throwing.
                savedProductRepository.removeSavedProduct(navigation, listOf(id), logExtra, logObject)
                makeSnackbar(view, R.string.saved_product_removed)?.show()
            } catch (e: Exception) {
                // Any exception from the repository or the snackbar ends up here, so nothing
                // propagates out of the launched coroutine.
                showServerError(e)
            }
        }
    }

    /**
     * Every save path converges here. Whether the user is logged in decides whether the picker
     * opens now or only after a successful login.
     */
    fun saveProduct(
        fragmentManager: FragmentManager,
        view: View,
        navigation: LogNavigation,
        productIdentifiable: ProductIdentifiable,
        imageUrl: String? = null,
        logExtra: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
        refreshSavedState: Boolean = true,
        showSnackbar: Boolean = true,
    ) {
        if (!accountService.isLoggedIn()) {
            // If the view has no context, the login screen cannot be started, and the call does
            // nothing at all.
            val context = view.context ?: return
            // The callback repeats the openSavePicker call with the same arguments, so the save
            // resumes once login succeeds. If login does not succeed, nothing is saved.
            ZigZagAccountLoginActivity.startWithTransition(context, successCallback = {
                openSavePicker(
                    fragmentManager,
                    view,
                    navigation,
                    productIdentifiable,
                    imageUrl,
                    logExtra,
                    logObject,
                    refreshSavedState,
                    showSnackbar
                )
            })
            // The early return keeps the picker from opening before the user has logged in.
            return
        }
        openSavePicker(
            fragmentManager,
            view,
            navigation,
            productIdentifiable,
            imageUrl,
            logExtra,
            logObject,
            refreshSavedState,
            showSnackbar
        )
    }

    fun saveDdpProductAuto(
        view: View,
        fragmentManager: FragmentManager,
        navigation: LogNavigation,
        data: DDPProductCard,
        logExtra: HashMap<LogExtraKey, Any>?,
        logObject: LogObject?,
    ) {
        // This acts as a toggle: an already-saved card is removed, and an unsaved card goes
        // through the normal save flow.
        if (data.isSavedProduct) {
            launchSaveProductInScope(
                view = view,
                navigation = navigation,
                id = data.product,
                logExtra = logExtra,
                logObject = logObject,
            )
        } else {
            saveDdpProduct(
                fragmentManager = fragmentManager,
                view = view,
                navigation = navigation,
                productCard = data,
                logExtra = logExtra,
                logObject = logObject,
            )
        }
    }

    fun showFolderDialog(fragmentManager: FragmentManager, navigation: LogNavigation) {
        SavedProductFolderDialog.show(
            fragmentManager = fragmentManager,
            navigation = navigation,
            dialogInfo = SavedProductFolderItem.SavedProductFolderDialog.FolderSettingDialog,
        )
    }

    fun showFolderDialogForFolder(
        fragmentManager: FragmentManager,
        navigation: LogNavigation,
        savedProductFolder: SavedProductFolder,
    ) {
        SavedProductFolderDialog.show(
            fragmentManager = fragmentManager,
            navigation = navigation,
            dialogInfo = SavedProductFolderItem.SavedProductFolderDialog.EditFolder(savedProductFolder),
        )
    }

    /**
     * isThumbnailVisible depends only on whether imageUrl is non-null; the URL value itself is not
     * passed to the dialog.
     */
    fun showFolderDialogForProducts(
        fragmentManager: FragmentManager,
        navigation: LogNavigation,
        savedProductList: List<SavedProduct>,
        position: Int?,
        imageUrl: String? = null,
    ) {
        SavedProductFolderDialog.show(
            fragmentManager = fragmentManager,
            navigation = navigation,
            dialogInfo = SavedProductFolderItem.SavedProductFolderDialog.MoveFolderDialog(
                savedProductList,
                isThumbnailVisible = imageUrl != null,
            ),
        )
    }

    /** Shows the folder picker when it is enabled, otherwise saves right away. */
    private fun openSavePicker(
        fragmentManager: FragmentManager,
        view: View,
        navigation: LogNavigation,
        productIdentifiable: ProductIdentifiable,
        imageUrl: String?,
        logExtra: HashMap<LogExtraKey, Any>?,
        logObject: LogObject?,
        refreshSavedState: Boolean,
        showSnackbar: Boolean,
    ) {
        // When GridSpanUtils.isEnabled() returns true, the folder dialog receives the product and
        // handles the save itself. Otherwise the product is saved straight into the default
        // folder.
        if (GridSpanUtils.isEnabled()) {
            SavedProductFolderDialog.show(
                fragmentManager = fragmentManager,
                navigation = navigation,
                dialogInfo = SavedProductFolderItem.SavedProductFolderDialog.SaveProductDialog(
                    productIdentifiable,
                    imageUrl,
                    logExtra,
                    logObject
                )
            )
        } else {
            coroutineScope.launch {
                // The snackbar, unless the caller turned it off, is built only after addSavedProduct succeeds. Its action opens the
                // default folder dialog, not one tied to this product.
                try {
                    // The null argument means no image URL is sent, even when the caller supplied
                    // one.
                    savedProductRepository.saveProduct(navigation, productIdentifiable, null, SavedProductFolder.DEFAULT_FOLDER_NAME, logExtra, logObject)
                    if (showSnackbar) {
                        makeSnackbar(view, R.string.saved_product_added)?.apply {
                            setActionRes(R.string.saved_product_select_folder) {
                                showFolderDialog(fragmentManager, navigation)
                            }
                            show()
                        }
                    }
                } catch (e: Exception) {
                    showServerError(e)
                }
            }
        }

        // This check is launched independently of the save. It runs after 800 ms whether the save
        // has finished, failed, or is still waiting in the folder dialog.
        if (refreshSavedState) {
            coroutineScope.launch {
                delay(refreshDelayMillis)
                // If productLogger.isShowable returns false for this fragment manager, the delayed
                // call is skipped.
                if (productLogger.isShowable(fragmentManager)) {
                    productApi.showPermissionDialogIfNeeded(view.context, fragmentManager, navigation)
                }
            }
        }
    }

    /**
     * Only a ServerException with a non-null localizedMessage shows the server's own text. Every
     * other throwable, including a ServerException without a message, shows the generic
     * server_error string.
     */
    private fun showServerError(throwable: Throwable) {
        val serverMessage = (throwable as? ServerException)?.localizedMessage
        if (serverMessage != null) {
            SingleToast.showToast(serverMessage, Toast.LENGTH_SHORT)
        } else {
            SingleToast.showToastResId(R.string.server_error, 0)
        }
    }

    /** Falls back to a toast of [errorTextRes] when the snackbar can't be created. */
    private fun makeSnackbar(
        view: View,
        @StringRes textRes: Int,
        @StringRes errorTextRes: Int = textRes
    ): SnackBarBuilder? {
        // runCatching catches any failure while building the snackbar and shows a toast of
        // errorTextRes instead. It then returns null, so callers using `?.` simply skip show(). By
        // default the toast repeats textRes.
        return runCatching {
            SnackBarBuilder.makeWithResource(view, textRes, -1)
        }.onFailure {
            SingleToast.showToastResId(errorTextRes, 0)
        }.getOrNull()
    }
}
