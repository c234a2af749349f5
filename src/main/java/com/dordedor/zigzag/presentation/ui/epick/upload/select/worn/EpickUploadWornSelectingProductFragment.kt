/*
 * Shows a product list passed in at creation and lets the user toggle which items were worn, then
 * reports the choice to an activity-scoped view model that is shared with the rest of the upload
 * flow. The list goes from newInstance's arguments, through loadProductListArgument, into the
 * fragment's own view model, whose selectedProducts flow feeds the adapter. Row clicks call
 * toggleProduct, and the bottom button submits a WornEvent. System back cancels instead of
 * submitting. The product guide dialog is closed on every resume and whenever the shared view
 * model reports it visible.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.worn

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.ButtonAction
import app.analytics.CatalogProductObject
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.EpickUploadWornSelectingProductBinding
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.EpickUploadWornSelectingProductUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EPickUploadSelectItem
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EPickUploadProductGuideDialogFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EpickUploadSelectingProductViewModel
import com.dordedor.zigzag.presentation.util.dispatchBackPress
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class EpickUploadWornSelectingProductFragment : ZigZagSupportFragment(), EPickUploadSelectItem {
    companion object {
        private const val PRODUCT_LIST_KEY = "KEY_EPICK_UPLOAD_PRODUCT_LIST"

        /**
         * Copies the list into a new ArrayList under PRODUCT_LIST_KEY, the key
         * loadProductListArgument reads back.
         */
        fun newInstance(productList: List<EpickSelectedProduct>): EpickUploadWornSelectingProductFragment {
            return EpickUploadWornSelectingProductFragment().apply {
                arguments = bundleOf(
                    PRODUCT_LIST_KEY to ArrayList(productList)
                )
            }
        }
    }

    private lateinit var binding: EpickUploadWornSelectingProductBinding

    private val navigationIconRes: Int = R.drawable.icon_arrow_left_bold_32
    private val titleRes: Int = R.string.epick_upload_worn_selecting_product_title
    private val subTitleRes: Int = R.string.epick_upload_worn_selecting_product_subtitle
    private val emptyMessageRes: Int = R.string.empty


    /**
     * The delegate is lazy, so the arguments are read when the view model is first accessed, which
     * happens in onCreateView at the latest.
     */
    private val viewModel: EpickUploadWornProductSelectViewModel by viewModel(parameters = { loadProductListArgument() })

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets this same instance;
     * it receives both the cancel and complete events.
     */
    private val listViewModel: EpickUploadSelectingProductViewModel by activityViewModel()

    override fun getNavigationName(): NavigationName2 {
        return PageName.EPICK_SELECT_PRODUCT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, toolbar home clicks would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EpickUploadWornSelectingProductBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe the view model only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button logs a BACK click, then asks the activity to handle a back
            // press.
            android.R.id.home -> {
                navigateBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first, so a guide dialog left open is dismissed when
        // the user returns.
        closeSelectionIfActive()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed with the view. While it
        // is active, system back cancels the selection and does not pop the fragment directly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listViewModel.callOnCancelSelectWornProduct()
            }
        })

        setupRecyclerView()
        observeState()
    }

    private fun navigateBack() {
        AnalyticsLogger.logClick(navigation, LogObject.Button(ButtonAction.BACK).build())

        activity?.let {
            it.dispatchBackPress()
        }
    }

    private fun finishWithResult() {
        // Only the logged action depends on hasWorn. Both DONE and CANCEL still submit the current
        // selection.
        val action = if (viewModel.hasWorn.value) ButtonAction.DONE else ButtonAction.CANCEL

        AnalyticsLogger.logClick(navigation, LogObject.Button(action).build())

        submitSelectedProducts()
    }


    private fun submitSelectedProducts() {
        // Sends the selection as it is at the moment of the click; later toggles are not included.
        listViewModel.callOnCompleteSelectProduct(EpickUploadSelectingProductViewModel.SelectingEvent.WornEvent(viewModel.selectedProducts.value))
    }

    private fun onProductClick(model: EpickUploadWornSelectingProductUIModel) {
        val sectionName = model.product.sectionType?.name?.lowercase()

        val logObject = LogObject.Button(CatalogProductObject(model.product.catalogProductId)).build()
        // IS_TOGGLED logs the negation of the current isWorn, which is the state after
        // toggleProduct runs below. For example, an unworn item logs true.
        AnalyticsLogger.logObjectClickWithData(
            navigation,
            logObject,
            createParamMap(
                LogParam.IS_TOGGLED to !model.product.isWorn(),
                LogParam.OBJECT_SECTION_REFERER to sectionName,
            )
        )

        viewModel.toggleProduct(model.product)
    }

    private fun closeSelectionIfActive() {
        val activity = activity
        // Skips the dialog and view-model calls when there is no activity or it is going away.
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            EPickUploadProductGuideDialogFragment.close(activity)
            listViewModel.hideProductGuide()
        }
    }

    private fun loadProductListArgument(): ParametersHolder {
        val productList = arguments?.let {
            // On API 34 and above, the typed getter is used; runCatching turns any failure into
            // null, which falls through to the empty list below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { it.getParcelableArrayList(PRODUCT_LIST_KEY, EpickSelectedProduct::class.java) }.getOrNull()
            } else {
                it.getParcelableArrayList<EpickSelectedProduct>(PRODUCT_LIST_KEY)
            }
        }
        // Missing arguments or a missing list yield an empty list, so the view model always gets a
        // non-null list.
        return parametersOf(productList ?: emptyList<EpickSelectedProduct>())
    }

    private fun observeState() = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled below STARTED and restarted on return, so the list, button
            // and guide only update while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only the final row is flagged as last. With 3 items, index 2 gets true; an
                    // empty list submits nothing.
                    selectedProducts.collect { models ->
                        adapter.submitList(models.mapIndexed { index, productItemModel ->
                            EpickUploadWornSelectingProductUIModel(productItemModel, index == models.size - 1)
                        })
                    }
                }

                launch {
                    hasWorn.collect { hasWorn ->
                        binding.button.apply {
                            // The stroke is dropped once any item is worn and uses spacing_1
                            // otherwise.
                            setStrokeWidth(this@EpickUploadWornSelectingProductFragment.resources.getDimensionPixelSize(if (hasWorn) R.dimen.spacing_0 else R.dimen.spacing_1))
                        }
                    }
                }

                // Launched in the repeatOnLifecycle scope, so it stops with the other two
                // collectors.
                listViewModel.productGuideVisible.onEach {
                    if (it) closeSelectionIfActive()
                }.launchIn(this)
            }
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists. Clicks on items of other
     * types are ignored.
     */
    private val adapter = ComponentAdapter<EpickUploadWornSelectingProductUIModel, BindingItemViewHolder<EpickUploadWornSelectingProductUIModel>>(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                if (item is EpickUploadWornSelectingProductUIModel) {
                    onProductClick(item)
                }
            }
        }
    )


    private fun setupRecyclerView() = with(binding.recyclerView) {
        // With no item animator, list changes after each toggle are applied without item
        // animations.
        itemAnimator = null
        adapter = this@EpickUploadWornSelectingProductFragment.adapter

        // The submit button is wired here together with the list, so it only works after
        // setupRecyclerView runs in onViewCreated.
        binding.button.setOnClickListener {
            finishWithResult()
        }
    }

    /**
     * These overrides hand fixed resources to the base class; the description uses R.string.empty.
     */
    override fun getIconResId(): Int = navigationIconRes

    override fun getTitle(): Int = titleRes

    override fun getSubTitle(): Int = subTitleRes

    override fun getDescriptionResId(): Int {
        return emptyMessageRes
    }
}
