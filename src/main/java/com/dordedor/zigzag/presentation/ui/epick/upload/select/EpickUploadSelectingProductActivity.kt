/*
 * Runs a product-picking flow: it reads its configuration from the launching intent, shows an
 * add-product fragment and returns the chosen products to the caller as an activity result. The
 * view model, built from that configuration, emits selection events and cancel signals, and the
 * activity collects them while it is started. In common mode an add event finishes at once.
 * Otherwise it switches to a worn-selection step, and that step's event finishes with a sorted
 * list. Outside common mode, each fragment swap also rewrites the toolbar header from the
 * fragment's EPickUploadSelectItem data.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.EpickUploadSelectingProductActivityBinding
import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.EpickUploadAddProductFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.select.worn.EpickUploadWornSelectingProductFragment
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.showToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EpickUploadSelectingProductActivity : ZigZagBaseActivity() {
    private lateinit var binding: EpickUploadSelectingProductActivityBinding

    /**
     * Koin builds the view model with the configuration, so the first access to it also triggers
     * the lazy intent parsing below.
     */
    private val viewModel: EpickUploadSelectingProductViewModel by viewModel {
        parametersOf(configuration)
    }

    private val configuration: EPickSelectingProductConfiguration by lazy {
        val parameter: EPickSelectingProductConfiguration? = intent?.let {
            // On API 34 and above, the typed lookup runs inside runCatching, so a read that throws
            // gives null and the default configuration is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    it.getParcelableExtra(EXTRA_PARAMETER_KEY, EPickSelectingProductConfiguration::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<EPickSelectingProductConfiguration>(EXTRA_PARAMETER_KEY)
            }
        }
        // Without a passed configuration, fall back to the ePick add-product picker.
        parameter ?: EPickSelectingProductConfiguration(
            EPickSelectingProductConfiguration.Type.EPICK,
            EPickSelectingProductConfiguration.ProductPickerPageId.PRODUCT_PICKER_EPICK_ADD_PRODUCT.logName,
            10
        )
    }

    private val limitCountLazy: Int by lazy { configuration.limitCount }
    private val selectedProductList: List<EpickSelectedProduct> by lazy { configuration.selectedProductList }
    /**
     * A missing tab list becomes an empty list before it reaches the add-product fragment.
     */
    private val tabListLazy: List<EPickSelectingProductConfiguration.Tab> by lazy { configuration.tabList.orEmpty() }
    private val isCommonMode: Boolean by lazy {
        configuration.type == EPickSelectingProductConfiguration.Type.COMMON
    }

    /**
     * An add event either ends the flow (common mode) or moves on to the worn step with the
     * products just added. A worn event always ends the flow.
     */
    private fun handleEvent(event: EpickUploadSelectingProductViewModel.SelectingEvent) {
        when (event) {
            is EpickUploadSelectingProductViewModel.SelectingEvent.AddEvent -> {
                if (isCommonMode) {
                    finishWithResult(event.products)
                } else {
                    replaceFragment(
                        EpickUploadWornSelectingProductFragment.newInstance(event.products)
                    )
                }
            }
            is EpickUploadSelectingProductViewModel.SelectingEvent.WornEvent -> {
                // The result list is reordered by postProductType before it goes back to the
                // caller.
                finishWithResult(
                    event.products.sortedBy { it.postProductType }
                )
            }
        }
    }

    /**
     * The products are copied into an ArrayList extra, and the current guide-visibility flag is
     * sent with them. The overridden finish then clears the view model's selection.
     */
    private fun finishWithResult(products: List<EpickSelectedProduct>) {
        val intent = Intent().apply {
            putExtra(EXTRA_SELECTED_PRODUCT_LIST_KEY, ArrayList(products))
            putExtra(EXTRA_SHOULD_SHOW_ADD_PRODUCT_GUIDE_KEY, viewModel.productGuideVisible.value)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setupHeaderText() {
        with(binding) {
            title = getString(R.string.epick_upload_add_product_title)
            // An empty or null description falls back to the formatted default. For example, with
            // a limit of 10 the string is filled with 10.
            subtitleView.text = configuration.description?.takeIf { it.isNotEmpty() } ?: getString(
                R.string.talk_lounge_product_selecting_description,
                limitCountLazy
            )
            // Common mode has no tab steps, so the step counter and action text stay hidden.
            titleView.isVisible = false
            actionView.isVisible = false
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // The add step counts as step 1 and the worn step as step 2. Any other fragment is also
        // treated as step 2. This number is shown against TAB_COUNT in the header.
        val replacedFragmentIndex = when (fragment) {
            is EpickUploadAddProductFragment -> 1
            is EpickUploadWornSelectingProductFragment -> 2
            else -> 2
        }
        // commitAllowingStateLoss lets the swap go through even after the state has been saved,
        // for example when an event arrives late.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fcContainer, fragment)
            .commitAllowingStateLoss()
        // In common mode the header set by setupHeaderText is left as it is. Only fragments that
        // implement EPickUploadSelectItem change the header.
        if (isCommonMode) return
        (fragment as? EPickUploadSelectItem)?.let { bindTabHeader(it, replacedFragmentIndex) }
    }

    private fun bindTabHeader(fragment: EPickUploadSelectItem, replacedFragmentIndex: Int) {
        with(binding) {
            // The fragment's title and icon replace the close icon that setupToolbar set as the up
            // indicator.
            supportActionBar?.apply {
                title = getString(fragment.title)
                setHomeAsUpIndicator(
                    ContextCompat.getDrawable(
                        this@EpickUploadSelectingProductActivity,
                        fragment.iconResId
                    )
                )
            }
            subtitleView.setText(fragment.subTitle)
            titleView.text = getString(R.string.epick_upload_select_tab_count, replacedFragmentIndex, TAB_COUNT)
            actionView.setText(fragment.descriptionResId)
        }
    }

    private fun setupToolbar() {
        with(binding) {
            root.applyEdgeToEdgeInsets()
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
                setHomeActionContentDescription(R.string.navigation_close)
            }

            if (isCommonMode) {
                setupHeaderText()
            }

            // Every flow starts on the add-product step with the configured tabs.
            val fragment: Fragment = EpickUploadAddProductFragment.newInstance(tabListLazy)
            replaceFragment(fragment)
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below STARTED and are
            // relaunched when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectingEvents
                    .onEach { handleEvent(it) }
                    .launchIn(this)

                // A cancel signal returns to a fresh add-product step with the same tabs.
                viewModel.cancelSignals
                    .onEach { replaceFragment(EpickUploadAddProductFragment.newInstance(tabListLazy)) }
                    .launchIn(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.epick_upload_selecting_product_activity)
        binding.lifecycleOwner = this

        setupToolbar()
        observeState()

        // A preselection longer than the limit is cut to its first limitCount items, and a toast
        // warns the user. For example, 12 items with a limit of 10 keeps items 0 to 9.
        val initialList = if (selectedProductList.size > limitCountLazy) {
            selectedProductList.subList(0, limitCountLazy)
                .also { showToast(getString(R.string.epick_upload_warning_maximum_select_product, limitCountLazy)) }
        } else {
            selectedProductList
        }
        // This runs after observeState has started collecting.
        viewModel.initialize(initialList)
    }

    /**
     * The selection is cleared on every exit path, the back or close path included, not only after
     * a result is set.
     */
    override fun finish() {
        viewModel.clearSelectedProduct()
        super.finish()
    }

    companion object {
        const val EXTRA_SELECTED_PRODUCT_LIST_KEY = "EXTRA_SELECTED_PRODUCT_LIST"
        const val EXTRA_SHOULD_SHOW_ADD_PRODUCT_GUIDE_KEY = "EXTRA_SHOULD_SHOW_ADD_PRODUCT_GUIDE"
        private const val EXTRA_PARAMETER_KEY = "EXTRA_PARAMETER"
        private const val TAB_COUNT = 2

        /**
         * The transition type goes in under its own literal key, next to the configuration that
         * the activity reads back from EXTRA_PARAMETER_KEY.
         */
        fun createIntent(
            context: Context,
            configuration: EPickSelectingProductConfiguration,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, EpickUploadSelectingProductActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_PARAMETER_KEY, configuration)
            }
        }

        @JvmStatic
        fun launch(
            activity: Activity,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            configuration: EPickSelectingProductConfiguration,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            // The caller receives the result extras through the given launcher's callback.
            activityResultLauncher.launch(createIntent(activity, configuration, transitionType))
        }
    }
}
