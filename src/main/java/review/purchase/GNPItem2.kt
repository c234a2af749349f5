package review.purchase

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.pdp.RelatedItemInfo
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.flow.StateFlow

/**
 * Host of [ReviewPurchaseBinder]: a review screen with the product's purchase bar (save and CTA
 * buttons). It hands the binder what the cart, Zpay option and saved-product coordinators need.
 */
interface GNPItem2 {
    val relatedItemListViewModel: RelatedItemListViewModel

    fun getLogNavigation(): LogNavigation

    fun fragmentManager(): FragmentManager

    fun getActivity(): FragmentActivity

    fun getHostActivity(): ZigZagBaseActivity

    /**
     * The option page URL the CTA opens; each value is shown in the Zpay option sheet.
     */
    fun observeProductId(): StateFlow<String?>

    fun requestNotificationPermission()

    fun isSavedProduct(): Boolean

    fun getRootView(): View

    fun getShopId(): String

    fun getLogProductId(): String

    /**
     * The save button's log object (null when the CTA carries no UBL object) and its extras.
     */
    fun getLogObjectAndExtra(): Pair<LogObject?, HashMap<LogExtraKey, Any>>

    fun logUblEvent()

    fun getRelatedItemInfo(): RelatedItemInfo?
}
