/*
 * Shows a category's goods as a pager with one tab per position. `startCategorizedGoodsActivity`
 * writes the intent extras, and the view model's lazy initializer reads them back under the same
 * keys. The view model's category result fills the pager adapter, and its name and initial
 * position set the toolbar title and the starting page. Tab selections away from the initial
 * position are logged as category clicks. Page views and log extras are delegated to whichever
 * page fragment is currently resumed.
 */
package com.dordedor.zigzag.presentation.ui.categorized_goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil.setContentView
import androidx.lifecycle.Observer
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import app.state.AsyncState as GoodsListState
import com.dordedor.zigzag.common.transition.ActivityTransitions
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.databinding.CategorizedGoodsActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.pelribex.logger.ks_log.AnalyticsLogger as ClickLogger
import app.analytics.LogParam as LogDestination
import app.analytics.LogObject as LogEventFactory
import com.pelribex.logger.ks_log.LogExtraKey as LogKey
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics.PageName
import com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.CategoryTabFragment as CategorizedGoodsPage
import com.dordedor.zigzag.service.models.GoodsFiltersExtra
import com.dordedor.zigzag.extension.isNetworkError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CategorizedGoodsActivity : BaseActivity() {

    /**
     * The parameters go in this order: identifier, filters, filter form id. The keys must match
     * those written in `startCategorizedGoodsActivity`, and any extra that was not put arrives as
     * null.
     */
    private val viewModel: CategorizedGoodsViewModel by viewModel {
        parametersOf(
            intent?.getParcelableExtra<CategorizedGoodsIdentifier>("CATEGORIZED_GOODS_IDENTIFIER"),
            intent?.getSerializableExtra("EXTRA_GOODS_FILTERS") as? GoodsFiltersExtra,
            intent?.getStringExtra("EXTRA_FILTER_FORM_ID")
        )
    }

    private lateinit var binding: CategorizedGoodsActivityBinding

    /**
     * The adapter is built along with the activity, before `onCreate`, and stays empty until a
     * Success result is submitted.
     */
    private val pagerAdapter = CategorizedGoodsPagerAdapter(this)

    override fun getNavigationName() = PageName.SEARCH_RESULT

    /**
     * Takes the first resumed fragment, so a neighbouring page kept alive by `offscreenPageLimit`
     * is skipped. Returns null when no fragment is resumed or the resumed one is not a
     * `CategorizedGoodsPage`.
     */
    private fun getCurrentPage(): CategorizedGoodsPage? {
        return supportFragmentManager.fragments.firstOrNull { it.isResumed } as? CategorizedGoodsPage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setContentView<CategorizedGoodsActivityBinding>(
            this,
            R.layout.categorized_goods_activity
        ).apply {
            lifecycleOwner = this@CategorizedGoodsActivity
            vm = viewModel
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
        }

        // Views are set up before observing, so a result delivered as soon as observation starts
        // reaches a pager that already has its adapter and tabs.
        initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.categoryResult.observe(this, Observer {
            when (it) {
                is GoodsListState.Success -> {
                    pagerAdapter.submit(it.item)
                }
                is GoodsListState.Failure -> {
                    // A `NoDataException` maps to the no-result message, a network failure to the
                    // network message, and anything else to the server message. The retry callback
                    // calls `viewModel.fetch()` again.
                    val errorType = when {
                        it.throwable is NoDataException -> ErrorTextView.ErrorType.CATEGORIZED_GOODS_NO_RESULT
                        it.throwable.isNetworkError -> ErrorTextView.ErrorType.NETWORK
                        else -> ErrorTextView.ErrorType.SERVER
                    }
                    (binding.tvError as? ErrorTextView)?.setErrorType(
                        errorType
                    ) {
                        viewModel.fetch()
                    }
                }
                // Loading changes nothing on this screen.
                GoodsListState.Loading -> Unit
            }
        })

        viewModel.categoryName.observe(this) {
            supportActionBar?.title = it
        }

        viewModel.initialPosition.observe(this) {
            // Moving the pager also selects the matching tab through the mediator. This is why
            // `onTabSelected` skips the initial position.
            binding.vpCategorizedGoods.currentItem = it
        }
    }

    private fun initViews() {
        binding.vpCategorizedGoods.adapter = pagerAdapter
        // One page on each side of the current page is kept alive.
        binding.vpCategorizedGoods.offscreenPageLimit = 1

        TabLayoutMediator(
            binding.tabLayout,
            binding.vpCategorizedGoods
        ) { tab, position ->
            tab.setCustomView(R.layout.categorized_goods_sub_category_tab)
            // Tab labels are looked up in the view model by position, so they must line up with
            // the adapter's items.
            tab.text = viewModel.getCategoryName(position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // this can be called by initializing related tab menu, not only user`s action
                val position = tab?.position ?: return

                // Example: with initial position 2, selecting tab 0 logs a click and selecting tab
                // 2 logs nothing, including any later manual return to tab 2. While the initial
                // position is still unset, every selection is logged.
                val initialPosition = viewModel.initialPosition.value
                if (initialPosition == null || position != initialPosition) {
                    // Nothing is logged when the view model has no category id for this position.
                    viewModel.getCategoryId(position)?.let { categoryId ->
                        ClickLogger.logClick(
                            navigation = this@CategorizedGoodsActivity.navigation,
                            logObject = LogEventFactory.Category(
                                categoryId
                            ).buildEvent(),
                            extraData = logExtraDataOf(
                                LogDestination.CATEGORY_ID to categoryId,
                                LogDestination.CATEGORY to viewModel.getCategory(position)?.name,
                                LogDestination.SUB_CATEGORY to viewModel.getSubCategory(position)?.name
                            )
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun sendPageView() {
        // Nothing is sent when no page is resumed.
        getCurrentPage()?.sendPageView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow just finishes this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // The transition is applied after `super.finish()` so this exit animation replaces the
        // default one.
        ActivityTransitions.transitionEnterFadeInExitSlideDown(this)
    }

    override fun getLogExtraData(): HashMap<LogKey, Any>? {
        // Returns null when no page is resumed.
        return getCurrentPage()?.getLogExtraData()
    }

    override fun getNavigationSub(): LinkedHashMap<LogKey, Any> {
        return linkedMapOf(
            LogDestination.PAGE_ID to "srp_category"
        )
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun Activity.startCategorizedGoodsActivity(
            identifier: CategorizedGoodsIdentifier,
            goodsFiltersExtra: GoodsFiltersExtra? = null,
            filterFormId: String? = null,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) {
            val categorizedGoodsIntent = Intent(this, CategorizedGoodsActivity::class.java)
            categorizedGoodsIntent.putExtra(
                "CATEGORIZED_GOODS_IDENTIFIER",
                identifier
            )

            // Optional extras are only put when non-null; the activity then reads them back as
            // null.
            goodsFiltersExtra?.let {
                categorizedGoodsIntent.putExtra(
                    "EXTRA_GOODS_FILTERS",
                    it
                )
            }

            filterFormId?.let {
                categorizedGoodsIntent.putExtra(
                    "EXTRA_FILTER_FORM_ID",
                    it
                )
            }

            startActivity(categorizedGoodsIntent)
            // The animation is overridden right after `startActivity` so the chosen transition
            // replaces the default one.
            overridePendingTransition(transitionType.enterAnim, transitionType.exitAnim)
        }
    }
}
