/*
 * Hosts a tabbed offer pager whose fragments come from a presenter, keeping a ViewPager and an
 * ANTabBar in step with each other. The presenter is created on the first onResume or onPause, and
 * most callbacks reach it through getPresenter, so they must not run before then. The `preparing`
 * flag drives hasMore, gates the prepare overlay and seeds `popupShown` when the view is created.
 * While resumed, a one-second throttled subject either resets the SDK or asks the host listener to
 * initialize first. A retry view and a popup bottom sheet are added and removed around this flow.
 */
package co.vellezo.offerwall.ui.base.listpager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.OfferwallCallback
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.ui.BaseErrorView
import co.vellezo.offerwall.ui.BaseNetworkErrorView
import co.vellezo.offerwall.ui.BasePrepareView
import co.vellezo.offerwall.ui.DefaultPrepareView
import co.vellezo.offerwall.ui.OfferDialog
import co.vellezo.offerwall.ui.popup.PopupBottomSheetFragment
import co.vellezo.offerwall.utils.Logger
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.showBottomSheet
import com.braroto.oss.barista.tabs.ANTabBar
import com.braroto.oss.barista.tabs.ANTabBarItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

open class DefaultOfwListPagerFragment : AbstractPagerPresenter() {

    protected lateinit var mainView: ViewGroup
    /**
     * Set through setPresenter; reading it earlier throws, which is why the lifecycle methods
     * check `::presenter.isInitialized`.
     */
    private lateinit var presenter: PagerContract.PagerView

    protected lateinit var pagerAdapter: TabPagerAdapter
    protected lateinit var viewPager: ViewPager
    protected lateinit var tabBar: ANTabBar
    protected val disposables = CompositeDisposable()
    protected var listener: BaseErrorView? = null
    protected var retryView: BaseNetworkErrorView? = null
    protected val throttleSubject = PublishSubject.create<Long>()
    /**
     * Becomes true once the prepare overlay is shown in onTabSelected2 and is returned by hasMore.
     */
    private var preparing: Boolean = false
    /**
     * Stops onPopupsLoaded from opening a second sheet; onViewCreated sets it again from
     * `preparing`.
     */
    private var popupShown = false
    override fun getPresenter(): PagerContract.PagerView {
        return presenter
    }

    override fun onNoAds() {
    }

    override fun onAdsLoaded(ads: List<Ad>?) {
    }

    override fun onTabsLoaded(tabs: MutableList<Tab>?, tabSlug: String) {
        // Stays 0 when no tab matches the slug; with tabs a, b, c and slug "b" it ends as 1.
        var selected = 0
        tabs?.forEachIndexed { index, tab ->
            val item = ANTabBarItem(tab.name, tab.slug)
            if (tab.slug == tabSlug) {
                // The matching item is marked as selected before addTabBarItem adds it to the bar.
                tabBar.selectedItem = item
                selected = index
            }
            tabBar.addTabBarItem(item)
        }
        pagerAdapter.updateTabs(tabs)
        // Jumps to the tab without smooth scrolling, once the adapter has the new tabs.
        viewPager.setCurrentItem(selected, false)
    }

    override fun loadTabs() {

        // Removes any retry view already attached, so only one is present at a time.
        onRetry()
        val context = context
        if (context != null) {
            // The configured class must have a public constructor that takes only a Context,
            // because it is built by reflection.
            val retryView = VellezoInternal.networkErrorViewClass.getDeclaredConstructor(Context::class.java).newInstance(context)
            retryView.setOnRetryListener(object : BaseNetworkErrorView.OnRetryListener {
                override fun onRetry() {
                    Logger.debug("retry ")
                    getPresenter().hideLoading()
                }
            })
            this.retryView = retryView
            // Adds to the parent of this fragment's root, so the root view has to be attached to a
            // ViewGroup at this point.
            val view = view?.parent as ViewGroup
            view.addView(retryView)
        }


    }

    override fun onPopupsLoaded(popups: List<PopupEntity>) {
        // Returns without showing anything if a popup was already shown, the list is empty, or the
        // fragment is detached.
        if (popupShown || popups.isEmpty() || !isAdded) {
            return
        }
        popupShown = true
        val sheet = PopupBottomSheetFragment.newInstance(popups)
        // onDestroyView looks the sheet up by this same tag to dismiss it.
        sheet.showBottomSheet(childFragmentManager, "vellezoOfwPopupBottomSheet")
    }

    override fun showError(response: VellezoError) {
    }

    override fun onRetry() {
        // The view is removed from its parent before the reference is dropped; when no retry view
        // exists, only the null assignment runs.
        if (retryView != null) {
            val parent = retryView?.parent as ViewGroup
            parent.removeView(retryView)
        }
        this.retryView = null
    }

    override fun loadNextPage() {
        // Shows a dialog that can't be cancelled, with a single button and no click action.
        val errorMessage = getString(Resources2.Style.alertMessage)
        OfferDialog.Builder(requireContext())
                .setMessage(errorMessage)
                .setPositiveButtonLabel("확인", null)
                .setCancelable(false)
                .build().show()
    }

    override fun onRefreshing(isPreparing: Boolean) {
        preparing = isPreparing
    }

    override fun onTabSelected2(index: Int) {

        // Skips the rest while a prepare overlay is already up, so repeated selections don't stack
        // overlays.
        if (!hasMore()) {
            onRefreshing(true)
            val context = context
            if (context != null) {
                // Like the retry view, the class is built by reflection through its Context
                // constructor.
                val prepareView = VellezoInternal.userSession.prepareViewClass.getDeclaredConstructor(Context::class.java).newInstance(context) as BasePrepareView
                prepareView.onPrepareViewHide = {
                    getPresenter().showEmpty()
                }
                mainView.addView(prepareView)
                // When there is no top priority reward type, updateInfo is given null name and
                // unit.
                val rewardType = RewardTypeManager.getTopPriorityRewardType()
                prepareView.updateInfo(rewardType?.name, rewardType?.unit, index)
                (prepareView as? DefaultPrepareView)?.playAnimation()
                // Fades in from transparent after a 50 ms delay over 400 ms.
                prepareView.alpha = 0f
                prepareView.animate().setInterpolator(AccelerateInterpolator()).alpha(1f).setStartDelay(50).setDuration(400)
            }
        }


    }

    override fun release() {
        // Makes the pager ask the adapter for its count and pages again.
        pagerAdapter.notifyDataSetChanged()
    }

    override fun hasMore(): Boolean {
        return preparing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(Resources2.Layout2.listPagerFragment, container, false) as ViewGroup
        mainView = view
        // The page listener below reads `tabBar` only when a page is selected, so it can be
        // registered before `tabBar` is assigned.
        viewPager = view.findViewById<ViewPager>(Resources2.Id.viewPager)
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Syncs from pager to tab bar, selecting the tab and scrolling it to the centre.
            override fun onPageSelected(position: Int) {
                val item = tabBar.getTabAt(position)
                tabBar.selectedItem = item
                tabBar.scrollToCenter(position)
            }
        })

        tabBar = view.findViewById<ANTabBar>(Resources2.Id.tabBar)
        tabBar.addOnTabSelectedListener(object : ANTabBar.OnANTabSelectedListener {
            override fun onTabReselected(tab: ANTabBarItem) {
            }

            // Syncs from tab bar to pager, without animation.
            override fun onTabSelected(tab: ANTabBarItem) {
                val index = tabBar.getIndexAt(tab)
                viewPager.setCurrentItem(index, false)
            }

            override fun onTabUnselected(tab: ANTabBarItem?) {
            }

        })
        tabBar.setupWithViewPager(viewPager)
        return view
    }

    override fun onDestroy() {
        // Drops the callback that subscribeThrottle may have set, so it no longer refers to this
        // fragment.
        Offerwall.errorListener = null
        super.onDestroy()
        if (::presenter.isInitialized) {
            getPresenter().showLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val sheet = childFragmentManager.findFragmentByTag("vellezoOfwPopupBottomSheet")
        (sheet as? PopupBottomSheetFragment)?.dismissAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        // The presenter is created here too, in case onPause runs before onResume has set it.
        if (!::presenter.isInitialized) {

            setPresenter(DefaultListPagerPresenter(VellezoInternal.adRepository, this, requireActivity().applicationContext))
        }
        getPresenter().hideNegativeButton()
        // clear, not dispose, so the same container can take the new subscription in onResume.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        if (!::presenter.isInitialized) {
            setPresenter(DefaultListPagerPresenter(VellezoInternal.adRepository, this, requireActivity().applicationContext))
        }
        getPresenter().showNegativeButton()
        // Subscribes again on each resume, which balances the clear in onPause.
        subscribeThrottle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupShown = hasMore()
    }

    // At most one event per second: resets right away when a token exists,
    // otherwise lets the host listener initialize first and resets on success.
    private fun subscribeThrottle() {
        // throttleFirst passes the first value, then drops the rest for one second, and delivers
        // on the main thread.
        val subscribe = throttleSubject.throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            if (Offerwall.token != null) {
                VellezoInternal.reset()
            } else {
                val listener = Offerwall.offerwallListener
                if (listener != null) {
                    // This callback clears itself once it succeeds, so the reset runs once per
                    // initialization.
                    Offerwall.errorListener = object : OfferwallCallback {
                        override fun success() {
                            Offerwall.errorListener = null
                            VellezoInternal.reset()
                        }
                    }
                    listener.onInit(requireActivity())
                }
            }


        }
        // Held in `disposables`, so onPause ends the subscription.
        disposables.add(subscribe)
    }

    override fun setPresenter(presenter: PagerContract.PagerView) {
        this.presenter = presenter
    }

    fun refreshTabs() {
        // Rebuilds every item and selects the one whose slug equals the presenter's subtitle; the
        // pager's current page stays the same.
        tabBar.removeAllTabBarItems()
        getPresenter().getTabs()?.forEach {
            val item = ANTabBarItem(it.name, it.slug)
            if (it.slug == getPresenter().getSubtitle()) {
                tabBar.selectedItem = item
            }
            tabBar.addTabBarItem(item)
        }
        pagerAdapter.updateTabs(getPresenter().getTabs())

    }

    /**
     * Each page comes from the presenter by position, and the count comes from the current tab
     * list.
     */
    open inner class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        var tabs: MutableList<Tab>? = null
            private set
         /**
          * Replaces the list and notifies the pager in one step.
          */
         fun updateTabs(tabs: MutableList<Tab>?) {
            this.tabs = tabs
            notifyDataSetChanged()
        }

        /**
         * Leaves the pager unaware of the change; the caller must call notifyDataSetChanged before
         * the pager reads a different count, or ViewPager throws.
         */
        fun setTabsSilently(tabs: MutableList<Tab>?) {
            this.tabs = tabs
        }

    override fun getCount(): Int {
        // A null list counts as no pages.
        return tabs?.size ?: 0
    }

        override fun getItem(position: Int): Fragment {
            return getPresenter().getFragment(position)
        }

    }


}
