/*
 * Holds the settings for an offerwall screen: navigation direction, the fragment, presenter, web
 * fragment and activity classes to use, titles, back handling, a layout and a loading popup class.
 * Classes are stored rather than instances. Every property starts as null, false or UNKNOWN, and
 * all are open so subclasses can override them with fixed values. subtitle is a read-only val, so
 * it can only be supplied by overriding.
 */
package app.offerwall.navigation

import co.vellezo.offerwall.ui.activity.OfwSupportActivity
import androidx.fragment.app.Fragment
import co.vellezo.offerwall.ui.base.detail.AbstractDetailPresenter
import co.vellezo.offerwall.ui.base.list.AbstractListPresenter
import co.vellezo.offerwall.ui.base.listpager.AbstractPagerPresenter
import co.vellezo.offerwall.ui.web.OfferwallWebFragment
import loading.BaseLoadingView

open class ScreenConfig {
    open var direction: NavigationDirection = NavigationDirection.UNKNOWN
    open var rootFragment: Class<out Fragment>? = null
    open var tabFragment: Class<out Fragment>? = null
    open var title: String? = null
    open var backEnabled: Boolean = false

    open var listFragment: Class<out AbstractPagerPresenter>? = null
    open var listItemFragment: Class<out AbstractListPresenter>? = null
    open var detailFragment: Class<out AbstractDetailPresenter>? = null
    open var webFragment: Class<out OfferwallWebFragment>? = null
    open var supportActivity: Class<out OfwSupportActivity>? = null

    open var layoutResId: Int? = null
    open var backLabel: String? = null
    open var headerTitle: String? = null
    open var popupClass: Class<out BaseLoadingView>? = null
    open val subtitle: String? = null
}
