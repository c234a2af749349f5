package com.dordedor.zigzag.util

import com.dordedor.zigzag.presentation.ui.main.tab.Tab
import com.dordedor.zigzag.presentation.ui.main.tab.TabInfo
import com.dordedor.zigzag.service.MyNotificationService
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * Keeps the badge of the "my page" tab of a screen's bottom navigation in step with the user's
 * unseen notifications (MyNotificationService's unseen count): bind attaches the navigation and
 * follows the count, update reads the count again, release lets the navigation go. The screens
 * that show the main tabs (main, search) hold one each.
 */
class ZigzagUtil(private val myNotificationService: MyNotificationService) {

    private var navigation: WeakReference<ZBottomNavigation>? = null
    private var subscription: Disposable? = null

    /**
     * Call after the navigation's items were added, one per main tab in Tab order.
     */
    fun bind(navigation: ZBottomNavigation) {
        release()
        this.navigation = WeakReference(navigation)
        subscription = myNotificationService.unSeenCountSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count -> showBadge(count > 0) }
    }

    /** Reads the unseen count again; a logged-out user keeps the count held so far. */
    suspend fun update() {
        myNotificationService.refreshUnseenCount()
    }

    fun release() {
        subscription?.dispose()
        subscription = null
        navigation = null
    }

    private fun showBadge(visible: Boolean) {
        val navigation = navigation?.get() ?: return
        // The items follow the main tabs, which leave the dynamic tab out while it has no page.
        val index = Tab.entries
            .filter { tab -> tab != Tab.DYNAMIC || (tab.info as? TabInfo.Dynamic)?.webUrl != null }
            .indexOf(Tab.MY_PAGE)
        if (index < 0) return
        navigation.getTabItem(index)?.setIsBadgeVisible(visible)
    }
}
