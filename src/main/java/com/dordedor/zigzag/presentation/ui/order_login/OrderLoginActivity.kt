/*
 * Shows a screen where an order is matched to the user through one of two tabs, member and
 * non-member, each with its own fragment. The fragments are cached in fields so the adapter, the
 * page-view logging and the link callback all use the same instances. The ViewModel is built from
 * the shop domain and order info id that start() writes into the intent. It drives the call and
 * survey dialogs through LiveData. When the member fragment reports a successful link, the
 * activity waits 400 ms and then returns RESULT_OK with the orderInfoId.
 */
package com.dordedor.zigzag.presentation.ui.order_login

import com.pelribex.logger.ks_log.NavigationName2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.shop.model.LegacyShop
import com.dordedor.zigzag.widget.CodeCopyBar
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.databinding.OrderLoginActivityBinding
import dialog.AlertDialogBuilder
import com.dordedor.zigzag.presentation.ui.order.OrderRemoveDialogs as DialogPresenter
import com.dordedor.zigzag.util.handleFailure as ignoreFailure
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pelribex.logger.ks_log.LogExtraKey as LogKey
import com.pelribex.logger.ks_log.NavigationLoggable
import app.analytics.PageName as NavigationName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.domain.repository.OrderRepository as OrderDetailRepository
import viewmodel.OrderViewModel

class OrderLoginActivity : BaseActivity() {
    private lateinit var binding: OrderLoginActivityBinding
    /**
     * Cached page fragments. They are filled either by createPageFragment, when getItem runs, or
     * by the adapter's instantiateItem, when the FragmentManager hands back a fragment that
     * already exists without calling getItem.
     */
    private var memberFragment: OrderLoginMemberFragment? = null
    private var nonMemberFragment: OrderLoginNonMemberFragment? = null

    /**
     * The parameters come from intent extras, and a missing extra becomes an empty string; for
     * example, start() with a null orderInfoId passes "" as the second parameter.
     */
    private val orderViewModel: OrderViewModel by viewModel {
        val shopMainDomain = intent.getStringExtra("EXTRA_SHOP_MAIN_DOMAIN").orEmpty()
        val orderInfoId = intent.getStringExtra("EXTRA_ORDER_INFO_ID").orEmpty()
        parametersOf(shopMainDomain, orderInfoId)
    }

    private val appStore: OrderDetailRepository by inject()

    private val currentFragment: Fragment?
        get() {
            // This goes through getItem, so it returns the cached fragment when the field is set
            // and otherwise builds and caches a new one. It yields null before the adapter is
            // attached or when the position is not below count.
            val pagerAdapter = binding.viewPager.adapter as? FragmentPagerAdapter
            val position = binding.viewPager.currentItem
            return if (pagerAdapter != null && pagerAdapter.count > position) pagerAdapter.getItem(position) else null
        }

    /**
     * Logging names are taken from the current page fragment, falling back to NavigationName.EMPTY
     * when there is no loggable fragment.
     */
    override fun getNavigationName(): NavigationName2 = (currentFragment as? NavigationLoggable)?.navigationName ?: NavigationName.EMPTY

    override fun getNavigationSub(): HashMap<LogKey, Any>? = (currentFragment as? NavigationLoggable)?.navigationSub

    override fun getLogExtraData(): HashMap<LogKey, Any>? = (currentFragment as? NavigationLoggable)?.logExtraData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.order_login_activity)
        setContentView(binding.root)

        // The toolbar setup reads orderViewModel.orderId, so the ViewModel is created here, before
        // its LiveData is observed.
        setupToolbarAndTabs()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item ids 0 and 1 are the ones matched in onOptionsItemSelected.
        menu.add(0, 0, 0, R.string.call_to_shop).setIcon(R.drawable.icon_call_bold_32).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, 1, 0, R.string.delete).setIcon(R.drawable.icon_delete_bold_32).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            0 -> {
                // 전화하기
                orderViewModel.showCustomerCenterCallDialog()
            }
            1 -> {
                // 주문 삭제 다이얼로그 표시
                DialogPresenter.createRemoveDialog(this, orderViewModel.orderInfoId, appStore) { view -> onCloseClicked(view) }.show()
            }
        }
        // Ids 0 and 1 are not consumed here and fall through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the screen becomes visible again, so the survey check repeats after
        // returning from the dialer.
        orderViewModel.checkCalledCountForSurveyDialog()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch first hides the keyboard and then dispatches normally.
        hideKeyboard()
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        hideKeyboard()
    }

    /**
     * Left empty here; page-view state is delegated to the current fragment by the two overrides
     * below.
     */
    override fun sendPageView() {
    }

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        (currentFragment as? NavigationLoggable)?.setPageViewLogSent(pageViewLogSent)
    }

    override fun isPageViewLogSent(): Boolean {
        // Reports false when there is no current fragment or it is not NavigationLoggable.
        return (currentFragment as? NavigationLoggable)?.isPageViewLogSent() ?: false
    }

    private fun observeViewModel() {
        orderViewModel.showCustomerCenterSurveyDialog.observe(this, Observer {
            showCustomerCenterSurveyDialog()
        })

        // The emitted value is destructured into the "has a number" flag and the shop.
        orderViewModel.showCustomerCenterCallDialog.observe(this, Observer { (showCustomerCenterCallDialog, shop) ->
            showCustomerCenterCallResult(showCustomerCenterCallDialog, shop)
        })
    }

    /** 상단 헤더 및 주문번호 바 */
    private fun setupToolbarAndTabs(): ZTextTabFixedLarge {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.order_login_activity_title)
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.codeCopyBar.setCode(CodeCopyBar.CopyType.ORDER_ID, orderViewModel.orderId)

        // With this behavior only the visible page is resumed, while the other page stays started.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return OrderTab.values().size
            }

            override fun getItem(position: Int): Fragment {
                return createPageFragment(position)
            }

            override fun getPageTitle(position: Int): CharSequence {
                return resources.getString(OrderTab.valueOf(position).nameResId)
            }

            // After recreation, the FragmentManager can restore a fragment by tag without calling
            // getItem. This re-caches that fragment and attaches the link observer, and the
            // hasObservers check avoids registering it a second time.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val createdFragment = super.instantiateItem(container, position)
                if (memberFragment == null && createdFragment is OrderLoginMemberFragment) {
                    if (!createdFragment.onLinkSucceeded.hasObservers()) {
                        createdFragment.onLinkSucceeded.observe(this@OrderLoginActivity) {
                            finishWithResult()
                        }
                    }
                    memberFragment = createdFragment
                } else if (nonMemberFragment == null && createdFragment is OrderLoginNonMemberFragment) {
                    nonMemberFragment = createdFragment
                }
                return createdFragment
            }
        }
        binding.viewPager.adapter = adapter

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Hides the keyboard on each page switch so input from one tab does not stay open
                // over the other.
                hideKeyboard() // 키보드 내리기
            }
        })

        val tabs = binding.slidingTabLayout
        tabs.setupWithViewPager(binding.viewPager)
        // Tabs are looked up by ordinal, so the enum order must match the pager positions. Each
        // tab gets a ZTextTabItem as its custom view, and the list built by map is discarded.
        OrderTab.values().map { tab ->
            tabs.getTabAt(tab.ordinal)?.apply {
                val tabItem = ZTextTabItem(this@OrderLoginActivity)
                tabItem.setText(getString(tab.nameResId))
                customView = tabItem
            }
        }

        // Returns the tab layout, although onCreate ignores it.
        return tabs
    }

    /** 탭 위치의 프래그먼트 (한 번만 생성) */
    private fun createPageFragment(position: Int): Fragment {
        // Reuses the cached fragment when present, so the pager, currentFragment and the logging
        // overrides all see one instance per tab.
        return when(OrderTab.valueOf(position)) {
            OrderTab.MEMBER -> {
                memberFragment ?: OrderLoginMemberFragment.newInstance(orderViewModel.shopMainDomain, orderViewModel.orderInfoId, orderViewModel.orderId).also {
                    memberFragment = it

                    // The observer is registered only when a new member fragment is created; a
                    // restored one gets it in instantiateItem.
                    it.onLinkSucceeded.observe(this@OrderLoginActivity) {
                        finishWithResult()
                    }
                }
            }
            OrderTab.NON_MEMBER -> {
                // The non-member fragment receives the domain and order id but not the
                // orderInfoId.
                nonMemberFragment ?: OrderLoginNonMemberFragment.newInstance(orderViewModel.shopMainDomain, orderViewModel.orderId).also {
                    nonMemberFragment = it
                }
            }
        }
    }

    /** 로그인, 비회원 탭 */
    enum class OrderTab(val nameResId: Int) {
        MEMBER(R.string.order_login_member),
        NON_MEMBER(R.string.order_login_non_member);

        companion object {
            /**
             * An Int overload alongside the enum's String valueOf. Any ordinal other than MEMBER's
             * maps to NON_MEMBER; for example, 1 or 5 gives NON_MEMBER and 0 gives MEMBER.
             */
            fun valueOf(ordinal: Int): OrderTab {
                return if (ordinal == MEMBER.ordinal) MEMBER else NON_MEMBER
            }
        }
    }

    /** 다이얼로그 콜백 */
    private fun onCloseClicked(view: View) {
        // Closes the screen after the remove dialog invokes its callback.
        finish()
    }

    /** 고객센터 전화하기 다이얼로그 표시 */
    private fun showCustomerCenterCallResult(showCustomerCenterCallDialog: Boolean, shop: LegacyShop) {
        val builder = AlertDialogBuilder(this)
        // When the flag is true, the dialog offers cancel and connect, and connect dials only if
        // customerCenterTel is non-null. When it is false, an info-only dialog with a single
        // confirm button is shown instead.
        if (showCustomerCenterCallDialog) {
            builder.setTitle(getString(R.string.call_customer_center_title, shop.name))
            builder.setMessage(getString(R.string.call_customer_center_description))
            builder.addNormalButton(R.string.cancel)
            builder.addEmphasisButton(R.string.connection) {
                shop.customerCenterTel?.let {
                    dialNumber(it)
                }
            }
        } else {
            builder.setTitle(getString(R.string.call_customer_center_no_number_title))
            builder.setMessage(getString(R.string.call_customer_center_no_number_description, shop.name))
            builder.addEmphasisButton(R.string.confirm)
        }
        builder.show()
    }

    private fun dialNumber(number: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        dialIntent.data = Uri.parse(String.format(Locale.KOREA, "tel:%s", number))

        // The call count is updated only if startActivity does not throw, for example when no
        // dialer exists. Any failure is handed to handleFailure.
        runCatching {
            startActivity(dialIntent)
            orderViewModel.updateCustomerCenterCalledCount()
        }.ignoreFailure()
    }

    private fun showCustomerCenterSurveyDialog() {
        val builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.customer_center_survey_title)
        builder.setMessage(R.string.customer_center_survey_description)
        // The three answer buttons are stacked vertically and are given no click handlers.
        builder.setButtonsOrientation(LinearLayout.VERTICAL)
        builder.addNormalButton(R.string.customer_center_survey_satification)
        builder.addNormalButton(R.string.customer_center_survey_dissatification)
        builder.addNormalButton(R.string.customer_center_survey_failure)
        builder.show()
    }

    /** 키보드 내림 */
    private fun hideKeyboard() {
        // Does nothing when no view has focus.
        currentFocus?.hideKeyboard()
    }

    private fun finishWithResult() {
        // Returns early when the activity is already finishing, so a repeated link signal does not
        // set the result twice.
        if (isFinishing) return
        // The 400 ms wait runs off the main thread, and setResult and finish switch back to Main.
        // lifecycleScope cancels the job if the activity is destroyed during the wait.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(400) // 0.4초 대기 후 결과를 설정하고 종료
            withContext(Dispatchers.Main) {
                val data = Intent().apply {
                    putExtra("orderInfoId", orderViewModel.orderInfoId)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, shopMainDomain: String, orderInfoId: String?, forResult: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(activity, OrderLoginActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", ScreenTransition.EnterSlideUpExitFadeOut)
            intent.putExtra("EXTRA_SHOP_MAIN_DOMAIN", shopMainDomain)
            // A null orderInfoId leaves the extra unset, so the ViewModel receives an empty
            // string.
            orderInfoId?.let { intent.putExtra("EXTRA_ORDER_INFO_ID", orderInfoId) }

            if (forResult != null) {
                forResult.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
