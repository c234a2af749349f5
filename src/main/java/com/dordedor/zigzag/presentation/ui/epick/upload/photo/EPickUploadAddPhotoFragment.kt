/*
 * Runs the add-photo step of an upload flow: it shows the chosen images in a carousel, lets the
 * user pin products onto them through a product picker activity, warns about duplicate photos, and
 * passes the images to the activity-scoped view model when the upload menu item is tapped. Images
 * arrive from the activity view model's uploadImages flow and go through ImageListCollector into
 * the fragment view model, which checks them for duplicates and emits any it finds to a bottom
 * sheet. onCreateView reports the step and inflates the binding. onViewCreated then restores saved
 * state and starts the views, observers and collection, in that order.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.photo

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName

import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.EPickUploadAddPhotoFragmentBinding
import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration
import com.dordedor.zigzag.domain.model.EPickUploadImage
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ProductListItemUiModel.EpickUploadProductUiModel
import com.dordedor.zigzag.presentation.model.PickUploadImageListItem
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadStateProvider
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadImageCarouselView
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EpickUploadSelectingProductActivity
import com.dordedor.zigzag.util.FragmentLaunchers
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EPickUploadAddPhotoFragment : ZigZagSupportFragment(), EPickUploadStateProvider {

    /**
     * Always ADD_PHOTO, and onCreateView reports it to the activity view model through setStep
     * before inflating.
     */
    override val uploadState: EPickUploadUIState.UploadStep get() {
        return EPickUploadUIState.UploadStep.ADD_PHOTO
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.EPICK_PHOTO_EDIT
    }

    /**
     * Assigned in onCreateView and first read in initViews from onViewCreated, so it is set before
     * any use in the shown flow.
     */
    private lateinit var binding: EPickUploadAddPhotoFragmentBinding

    /**
     * Koin gives this view model from the host activity, so it is shared with the other steps,
     * while fragmentViewModel belongs to this fragment alone.
     */
    private val activityViewModel: EPickUploadViewModel by activityViewModel()

    private val fragmentViewModel: EPickUploadAddPhotoViewModel by viewModel()

    private val adapterListener = AddPhotoAdapterListener()

    private var canShowAddProductGuide = true

    /**
     * Created when the fragment is constructed, so it exists before openProductPicker uses it;
     * every result is routed to onProductPickerResult.
     */
    private val productPickerLauncher: ActivityResultLauncher<Intent> = FragmentLaunchers.createActivityResultLauncher(this) { result ->
        onProductPickerResult(result)
    }

    /**
     * Holds the fragment so that each emission from uploadImages can reach both view models.
     */
    private class ImageListCollector(
        private val fragment: EPickUploadAddPhotoFragment
    ) : FlowCollector<List<EPickUploadImage>> {

        override suspend fun emit(value: List<EPickUploadImage>) {
            handleImages(value, fragment)
        }

        private fun handleImages(
            images: List<EPickUploadImage>,
            fragment: EPickUploadAddPhotoFragment
        ) {
            // The emitted list goes into the fragment view model first, and only then does the
            // duplicate check run.
            fragment.fragmentViewModel.updateImages(images)
            // The duplicate check reads the activity view model's current uiStateFlow value at
            // emission time, not the emitted list.
            fragment.fragmentViewModel.checkDuplicatedPhoto(fragment.activityViewModel.uiStateFlow.value.imageList)
        }

    }

    /**
     * Collection runs in the view's lifecycle scope, so it is cancelled when the view is
     * destroyed and started again with the new view.
     */
    private fun initData() {
        // Runs in the view's lifecycle scope, so the collector stops when the view is destroyed
        // and is created again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel.uploadImages.collect(ImageListCollector(this@EPickUploadAddPhotoFragment))
        }
    }

    /**
     * All three flows are launched in the view lifecycle scope, and with returns its last
     * expression, so the returned Job is only the toast collection's.
     */
    private fun initObservers(): Job {
        return with(viewLifecycleOwner.lifecycleScope) {
            // Each emission builds and shows its own bottom sheet, holding the duplicate images it
            // was given.
            fragmentViewModel.getDuplicatedImagesFlow().onEach {
                showDuplicatePhotoDialog(it)
            }.launchIn(this)

            fragmentViewModel.getScreenEventFlow().onEach {
                // The fragment view model decides which step to return to, and the activity view
                // model performs the navigation.
                activityViewModel.popToStep(it)
            }.launchIn(this)

            fragmentViewModel.getToastMessageFlow().onEach {
                SingleToast.showToast(it)
            }.launchIn(this)
        }
    }

    private fun initViews() {
        binding.addPhotoButton.setOnClickListener {
            onAddProductClick(it)
        }
        binding.imageCarousel.setOnPageChange {
            onPageChange(it)
        }
        binding.imageCarousel.setOnProductsUpdate(object : EPickUploadImageCarouselView.ProductsUpdateListener {
            // A removed pin is logged to analytics first; both a removal and a drag then store the
            // carousel's new product list for that image position.
            override fun onPinRemoved(position: Int, updateProducts: List<EpickSelectedProduct>) {
                AnalyticsLogger.logObjectEventWithData(
                    navigation = navigation,
                    logObject = LogObject.Button2(ButtonAction.DELETE_PRODUCT_PIN_TAG).buildEvent()
                )
                fragmentViewModel.updateImageProducts(position, updateProducts)
            }

            override fun onPinDragged(position: Int, updateProducts: List<EpickSelectedProduct>) {
                fragmentViewModel.updateImageProducts(position, updateProducts)
            }
        })
    }

    private fun onAddProductClick(view: View) {
        openProductPicker()
    }

    private fun onPageChange(position: Int) {
        fragmentViewModel.updateSelectedIndex(position)
    }

    private fun openProductPicker() {
        // Returns without logging or launching if the fragment is not attached to an activity.
        val activity = this.activity ?: return
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.ADD_PRODUCT).buildEvent()
        )
        // The picker accepts at most 10 products and starts from the current selection. Its guide
        // flag comes from the upload-enabled flow, which onProductPickerResult last set from the
        // picker's own returned flag.
        EpickUploadSelectingProductActivity.launch(
            activity = activity,
            activityResultLauncher = productPickerLauncher,
            configuration = EPickSelectingProductConfiguration(
                type = EPickSelectingProductConfiguration.Type.EPICK,
                pageId = EPickSelectingProductConfiguration.ProductPickerPageId.PRODUCT_PICKER_EPICK_ADD_PRODUCT.logName,
                limitCount = 10,
                selectedProductList = fragmentViewModel.getSelectedProductsFlow().value,
                shouldShowAddProductGuide = fragmentViewModel.getUploadEnabledFlow().value,
            ),
        )
        canShowAddProductGuide = false
    }

    private fun removeProduct(position: Int) {
        fragmentViewModel.removeSelectedImage(position)
    }

    /**
     * Logs the deletion, then removes the product at the list index from the item's action.
     */
    private fun removeProductList(position: Int) {
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.DELETE_PRODUCT_LIST).buildEvent()
        )
        fragmentViewModel.removeSelectedProduct(position)
    }

    /**
     * Tapping an image item routes here, and it only moves the selection to that position.
     */
    private fun deletePhoto(position: Int) {
        fragmentViewModel.updateSelectedIndex(position)
    }

    private fun updateImages(images: List<EPickUploadImage>) {
        fragmentViewModel.removeDuplicatedImages(images)
    }

    /**
     * Products are read only when the result is RESULT_OK. The guide flag is read for every
     * result.
     */
    private fun onProductPickerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // From API 34 the typed getter is used; a failure there counts as no products.
            val products = result.data?.let {
                // From API 34 the typed getter is used, and a failure there counts as no products.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        it.getParcelableArrayListExtra(
                            "EXTRA_SELECTED_PRODUCT_LIST",
                            EpickSelectedProduct::class.java
                        )
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayListExtra<EpickSelectedProduct>("EXTRA_SELECTED_PRODUCT_LIST")
                }
            } ?: emptyList()
            fragmentViewModel.updateSelectedImageProducts(products)
        }
        val defaultShouldShowAddProductGuide = true
        // If the user backs out with no data, the flag falls back to true, so
        // setUploadEnabled(true) runs.
        val shouldShowAddProductGuide = result.data?.getBooleanExtra(
            "EXTRA_SHOULD_SHOW_ADD_PRODUCT_GUIDE",
            defaultShouldShowAddProductGuide
        ) ?: defaultShouldShowAddProductGuide
        fragmentViewModel.setUploadEnabled(shouldShowAddProductGuide)
    }

    private fun showDuplicatePhotoDialog(images: List<EPickUploadImage>) {
        // The sheet cannot be dismissed by touch or back, so the user must choose cancel or
        // remove. The remove button captures the images that triggered this dialog.
        val sheet = ZSimpleBottomSheet(requireContext()).apply {
            setImageResource(R.drawable.image_common_b_type_warning)
            setSecondaryMessageRes(R.string.epick_upload_duplicate_photo_alert_title)
            setMessageRes(R.string.epick_upload_duplicate_photo_alert_description)
            setTopSpacing(0)
            addNormalButtonResWithListener(R.string.cancel) { onDuplicateCancel(it) }
            addEmphasisButtonResWithListener(R.string.remove) { onDuplicateRemove(images, it) }
            setCancelable(false)
        }
        sheet.show()
    }

    private fun onDuplicateCancel(view: View) {
        fragmentViewModel.cancelAddPhoto()
    }

    private fun onDuplicateRemove(images: List<EPickUploadImage>, view: View) {
        updateImages(images)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activityViewModel.setStep(uploadState)
        // The layout binds directly to the fragment view model and to adapterListener for item
        // clicks.
        binding = EPickUploadAddPhotoFragmentBinding.inflate(layoutInflater, container, false).apply {
            // Binding observers follow the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = fragmentViewModel
            listener = adapterListener
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == UPLOAD_MENU_ID) {
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = LogObject.Button2(ButtonAction.UPLOAD).buildEvent()
            )
            // Hands the fragment view model's current images to the shared view model and consumes
            // the event.
            activityViewModel.addImages(fragmentViewModel.getImages())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // onPrepareOptionsMenu can run many times, and the findItem check keeps the upload item
        // from being added more than once.
        if (menu.findItem(UPLOAD_MENU_ID) == null) menu.add(0, UPLOAD_MENU_ID, 0, R.string.upload_photo).apply {
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the fragment view model's whole UI state under one key, which onViewCreated reads
        // back.
        outState.putParcelable(EXTRA_ADD_PHOTO_UI_STATE, fragmentViewModel.getUiStateFlow().value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is restored before the views, observers and image collection start.
        savedInstanceState?.let {
            // On API 34 and later, a failed typed read becomes null. On older versions, as? turns
            // a value of the wrong type into null, and a null state skips the restore.
            val uiState: EPickUploadAddPhotoUIState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    it.getParcelable(
                        EXTRA_ADD_PHOTO_UI_STATE,
                        EPickUploadAddPhotoUIState::class.java
                    )
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_ADD_PHOTO_UI_STATE) as? EPickUploadAddPhotoUIState
            }
            uiState?.let { fragmentViewModel.updateUiState(it) }
        }
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for the upload
        // item.
        setHasOptionsMenu(true)
        initViews()
        initObservers()
        initData()
    }

    /**
     * Turns the click payloads from the binding into fragment actions; payloads of any other type
     * are ignored.
     */
    private inner class AddPhotoAdapterListener : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is PickUploadImageListItem.EPickUploadImageUIModel.UploadImageAction.Remove -> removeProduct(item.getPosition())
                is PickUploadImageListItem.EPickUploadImageUIModel.UploadImageAction.Item -> deletePhoto(item.getPosition())
                is EpickUploadProductUiModel.EpickUploadProductAction.RemoveProductAction -> removeProductList(item.index)
            }
        }
    }

    companion object {
        /**
         * The same id is used to add the upload item, to look it up in onPrepareOptionsMenu and to
         * match it in onOptionsItemSelected.
         */
        private const val UPLOAD_MENU_ID = 0
        private const val EXTRA_ADD_PHOTO_UI_STATE = "EXTRA_ADD_PHOTO_UI_STATE"

        fun newInstance(): EPickUploadAddPhotoFragment = EPickUploadAddPhotoFragment()
    }

}
