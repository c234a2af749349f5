package app.offerwall.navigation

import co.vellezo.offerwall.e1_2
import co.vellezo.offerwall.ui.activity.OfwSupportActivity
import co.vellezo.offerwall.ui.b_2
import co.vellezo.offerwall.ui.c_2
import co.vellezo.offerwall.ui.base.detail.u_2
import co.vellezo.offerwall.ui.base.list.s_2
import co.vellezo.offerwall.ui.base.listpager.l_2
import co.vellezo.offerwall.ui.web.d_2
import loading.BaseLoadingView

/**
 * Open so subclasses can override any screen setting; fragment and activity classes stay null
 * unless set.
 */
open class ScreenConfig {
    /**
     * Stays UNKNOWN until a direction is assigned.
     */
    open var direction: NavigationDirection = NavigationDirection.UNKNOWN
    open var rootFragment: Class<out c_2>? = null
    open var tabFragment: Class<out b_2>? = null
    open var title: String? = null
    open var backEnabled: Boolean = false

    open var listFragment: Class<out l_2>? = null
    open var listItemFragment: Class<out s_2>? = null
    open var detailFragment: Class<out u_2>? = null
    open var webFragment: Class<out d_2>? = null
    open var supportActivity: Class<out OfwSupportActivity>? = null

    open var layoutResId: Int = e1_2.d_2.h0
    open var backLabel: String? = null
    open var headerTitle: String? = null
    open var popupClass: Class<out BaseLoadingView>? = null
    /**
     * Read-only here, so only a subclass override can supply a subtitle.
     */
    open val subtitle: String? = null
}
