/*
 * Hosts the similar-products search screen. Intent extras are read lazily and passed as arguments
 * to a SimilarSearchFragment, which is added only on first creation. Logging data comes from
 * whichever fragment is resumed, and the toolbar's up button logs a back event before finishing.
 * createIntent writes the same keys that the lazy properties read.
 */
package com.dordedor.zigzag.presentation.ui.similar_search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.databinding.SimilarSearchActivityBinding
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxFragment
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName

class SimilarSearchActivity : ZigZagBaseActivity() {

    private lateinit var binding: SimilarSearchActivityBinding

    /**
     * Falls back to an empty string when the extra is absent, and the intent is read only on first
     * use, inside setupView.
     */
    private val productId: String by lazy {
        intent.getStringExtra(PRODUCT_ID_KEY) ?: ""
    }

    private val searchResultInput: SearchResultInput by lazy {
        // On API 34 and later the typed getParcelableExtra is used, and runCatching turns any
        // exception into null. Older versions use the deprecated untyped overload. A null from
        // either path falls back to an empty query with the default page id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(
                    SEARCH_RESULT_INPUT_KEY,
                    SearchResultInput::class.java
                )
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<SearchResultInput>(SEARCH_RESULT_INPUT_KEY)
        } ?: SearchResultInput(query = "", pageId = SearchPageId.default.id)
    }

    /**
     * Defaults to false when the extra is absent.
     */
    private val showFilter: Boolean by lazy {
        intent.getBooleanExtra(SHOW_FILTER_KEY, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupView, which reads binding.root, toolbar and fragmentContainer.
        binding = DataBindingUtil.setContentView(this, R.layout.similar_search_activity)
        binding.lifecycleOwner = this
        setupView(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow enabled in setupView is handled here; every other item goes to super.
        when (item.itemId) {
            android.R.id.home -> {
                //back button
                navigateBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onScreenResumed() {

    }

    override fun getNavigationName(): PageName = PageName.SIMILAR_PRODUCT_LIST

    /**
     * Both logging getters return null when no fragment is resumed or the resumed one does not
     * implement NavigationLoggable.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        findResumedFragment()?.logExtraData

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? =
        findResumedFragment()?.navigationSub

    /**
     * Takes the first resumed fragment in the manager's list order; the safe cast yields null for
     * fragments that are not NavigationLoggable.
     */
    private fun findResumedFragment(): NavigationLoggable? =
        supportFragmentManager.fragments.find { it.isResumed } as? NavigationLoggable

    private fun setupView(savedInstanceState: Bundle?) {

        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and replacing it again would rebuild it with its state lost.
        if (savedInstanceState == null) {
            val similarSearchFragment = SimilarSearchFragment.newInstance(
                productId = productId,
                searchResultInput = searchResultInput,
                isShowFilter = showFilter
            )
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, similarSearchFragment)
                .commit()
        }
    }

    private fun navigateBack() {
        val button = LogObject.Button2(action = ButtonAction.BACK)
        // The back event is sent with the shared extra data of the resumed fragment if it is a
        // SearchUxFragment, otherwise with null, and only then does the activity finish.
        val gaEvent = button.createEvent()

        val similarSearchFragment = findResumedFragment() as? SearchUxFragment
        AnalyticsLogger.logObjectEventWithData(
            navigation, gaEvent, similarSearchFragment?.getSharedExtraData()
        )
        finish()
    }

    companion object {
        private const val PRODUCT_ID_KEY = "EXTRA_PRODUCT_ID"
        private const val SEARCH_RESULT_INPUT_KEY = "EXTRA_SEARCH_RESULT_INPUT"
        private const val SHOW_FILTER_KEY = "EXTRA_IS_SHOW_FILTER"

        fun createIntent(
            context: Context,
            productId: String,
            searchResultInput: SearchResultInput? = null,
            showFilter: Boolean = false,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ): Intent = Intent(
            context,
            SimilarSearchActivity::class.java
        ).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra(PRODUCT_ID_KEY, productId)
            // May be null, in which case the activity falls back to an empty query and the default
            // page id.
            putExtra(SEARCH_RESULT_INPUT_KEY, searchResultInput)
            putExtra(SHOW_FILTER_KEY, showFilter)
        }
    }
}
