/*
 * Holds the state of the photo-adding step of an upload flow: a list of images, each with its own
 * product list, plus a selected index and a guide flag. A single MutableStateFlow is the only
 * source of truth. Every public StateFlow is derived from it, either through mapState or through
 * map, distinctUntilChanged and stateIn. Mutators rewrite it with update and copy. One-shot
 * results (a step change, found duplicates, toast text) go out through SharedFlows without replay.
 * Those are emitted in viewModelScope, so a value emitted while nothing collects is dropped.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickUploadImage
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.model.LayoutItemModel
import com.dordedor.zigzag.presentation.model.PickUploadImageListItem
import com.dordedor.zigzag.presentation.model.ProductListItemUiModel
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.getString

class EPickUploadAddPhotoViewModel(
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    private val uiState = MutableStateFlow(EPickUploadAddPhotoUIState())

    private val uiStateFlow: StateFlow<EPickUploadAddPhotoUIState> = uiState.asStateFlow()

    /**
     * Reads shouldShowAddProductGuide, so setUploadEnabled is what drives this flow.
     */
    private val uploadEnabled = uiState
        .mapState {
            extractUploadEnabled(it)
        }

    private val imageListFlow: StateFlow<List<EPickUploadImage>> = uiState
        .mapState {
            extractImages(it)
        }

    private val selectedIndexFlow = uiState
        .mapState {
            extractSelectedIndex(it)
        }

    private val selectedProductsFlow = uiState
        .mapState {
            extractSelectedProducts(it)
        }

    /**
     * distinctUntilChanged means the list is rebuilt only when the images list changes, not when
     * only selectedIndex or the flag changes. Eagerly starts collection when the ViewModel is
     * built, and the initial value is an empty list until the first mapping arrives. Each item
     * carries its position, so [A, B] becomes items (A, 0) and (B, 1).
     */
    private val summaryItems: StateFlow<List<PickUploadImageListItem>> =
        uiState
            .map { it.images }
            .distinctUntilChanged()
            .map { images -> images.mapIndexed { i, it -> PickUploadImageListItem.EPickUploadImageUIModel(it, i) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())

    private val bannerItems: StateFlow<List<LayoutItemModel>> = uiState
        .map { it.images }
        .distinctUntilChanged()
        .map { images -> images.mapIndexed { i, it -> LayoutItemModel.UploadImageItem(it, i) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Follows the product list of the currently selected image, so it also changes when
     * selectedIndex moves to an image with different products. It is empty when the index is out
     * of range.
     */
    private val optionItems: StateFlow<List<ProductListItemUiModel>> = uiState
        .map { extractSelectedProducts(it) }
        .distinctUntilChanged()
        .map { products -> products.mapIndexed { i, it -> ProductListItemUiModel.EpickUploadProductUiModel(it, i) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Screen Transition
    private val screenEvents = MutableSharedFlow<EPickUploadUIState.UploadStep>()
    private val screenEventFlow: SharedFlow<EPickUploadUIState.UploadStep> = screenEvents.asSharedFlow()

    // Duplicated Photo
    private val duplicatedImagesEvents = MutableSharedFlow<List<EPickUploadImage>>()
    private val duplicatedImagesFlow = duplicatedImagesEvents.asSharedFlow()

    private val toastMessages = MutableSharedFlow<String>()
    private val toastMessageFlow = toastMessages.asSharedFlow()

    fun cancelAddPhoto() {
        viewModelScope.launch {
            screenEvents.emit(EPickUploadUIState.UploadStep.INPUT_CONTENT)
        }
    }

    /**
     * Keeps each image already in state (bound as new) that matches any incoming image (bound as
     * old). Hashes are compared when both sides have one; otherwise the uploadImage uri is
     * compared. The emitted list therefore holds state-side entries, not the incoming ones.
     * Nothing is emitted when there is no match.
     */
    fun checkDuplicatedPhoto(imageList: List<EPickUploadImage>) {
        val images = uiState.value.images
        val duplicatedImages = images.filter { new ->
            imageList.any { old ->
                if (old.hash != null && new.hash != null) {
                    old.hash == new.hash
                } else {
                    old.uploadImage.uri == new.uploadImage.uri
                }
            }
        }

        if (duplicatedImages.isNotEmpty()) {
            viewModelScope.launch {
                duplicatedImagesEvents.emit(duplicatedImages)
            }
        }
    }

    fun getSummaryItems(): StateFlow<List<PickUploadImageListItem>> = summaryItems
    fun getOptionItems(): StateFlow<List<ProductListItemUiModel>> = optionItems
    fun getBannerItems(): StateFlow<List<LayoutItemModel>> = bannerItems
    fun getImageListFlow(): StateFlow<List<EPickUploadImage>> = imageListFlow
    fun getSelectedIndexFlow(): StateFlow<Int> = selectedIndexFlow
    fun getDuplicatedImagesFlow(): SharedFlow<List<EPickUploadImage>> = duplicatedImagesFlow
    fun getScreenEventFlow(): SharedFlow<EPickUploadUIState.UploadStep> = screenEventFlow
    fun getSelectedProductsFlow(): StateFlow<List<EpickSelectedProduct>> = selectedProductsFlow

    fun getUploadEnabledFlow(): StateFlow<Boolean> = uploadEnabled
    fun getToastMessageFlow(): SharedFlow<String> = toastMessageFlow

    fun getUiStateFlow(): StateFlow<EPickUploadAddPhotoUIState> = uiStateFlow
    fun getImages() = uiState.value.images

    /**
     * Matches by uri only, regardless of hash. The selected index is clamped to the last remaining
     * position. For example, with 2 images left and selectedIndex 3, it becomes 1, and with no
     * images left it becomes 0.
     */
    fun removeDuplicatedImages(images: List<EPickUploadImage>) {
        uiState.update {
            val remaining = it.images.filter { image ->
                images.none { duplicatedImage ->
                    duplicatedImage.uploadImage.uri == image.uploadImage.uri
                }
            }
            it.copy(
                images = remaining,
                selectedIndex = it.selectedIndex.coerceAtMost(maxOf(remaining.size - 1, 0))
            )
        }

        // Emptiness is checked after the update above. The toast is emitted in every case, after
        // the step event if there is one.
        viewModelScope.launch {
            if (uiState.value.images.isEmpty()) {
                screenEvents.emit(EPickUploadUIState.UploadStep.INPUT_CONTENT)
            }

            toastMessages.emit(
                resourceProvider.getString(R.string.epick_upload_duplicate_photo_remove_toast)
            )
        }
    }

    /**
     * Changes only the image at selectedIndex and drops its product at position index. An index
     * outside its product list leaves the state unchanged.
     */
    fun removeSelectedProduct(index: Int) {
        uiState.update {
            it.copy(
                images = it.images.mapIndexed { i, image ->
                    if (i == it.selectedIndex) {
                        image.copy(
                            productList = image.productList.filterIndexed { j, _ ->
                                j != index
                            }
                        )
                    } else {
                        image
                    }
                }
            )
        }
    }

    /**
     * With exactly one image, nothing is removed. The screen is sent back to INPUT_CONTENT and the
     * method returns.
     */
    fun removeSelectedImage(index: Int) {
        if (uiState.value.images.size == 1) {
            viewModelScope.launch {
                screenEvents.emit(EPickUploadUIState.UploadStep.INPUT_CONTENT)
            }
            return
        }

        uiState.update {
            it.copy(
                images = it.images.filterIndexed { i, _ ->
                    i != index
                }
            )
        }

        // Keeps the selection on the same image, or on a valid neighbour, compared against the
        // count from imageListFlow. For example, with [A, B, C] and selected 2, removing 0 moves
        // the selection to 1 (still C). Removing 2 leaves 2 images, so 2 is at or above the size
        // and it becomes 1. Removing 2 while selected is 0 changes nothing.
        val selectedIndex = uiState.value.selectedIndex
        if (index < selectedIndex || (index == selectedIndex && selectedIndex >= imageListFlow.value.size) ) {
            updateSelectedIndex(maxOf(selectedIndex - 1, 0))
        }
    }

    /**
     * Replaces the whole state, so any earlier selection or product edits are overwritten.
     */
    fun updateUiState(state: EPickUploadAddPhotoUIState) {
        uiState.value = state
    }

    /**
     * The index is stored without a range check. extractSelectedProducts tolerates a bad value
     * through getOrNull.
     */
    fun updateSelectedIndex(index: Int) {
        uiState.update {
            it.copy(selectedIndex = index)
        }
    }

    /**
     * An empty list is ignored, so this cannot clear the images.
     */
    fun updateImages(imageList: List<EPickUploadImage>) {
        if (imageList.isNotEmpty()) {
            uiState.update {
                it.copy(images = imageList)
            }
        }
    }

    /**
     * Replaces the products of the selected image with the given list ordered by postProductType.
     * sortedBy is stable, so equal types keep their given order.
     */
    fun updateSelectedImageProducts(productList: List<EpickSelectedProduct>) {
        uiState.update {
            it.copy(
                images = it.images.mapIndexed { i, image ->
                    if (i == it.selectedIndex) {
                        image.copy(productList = productList.sortedBy { product -> product.postProductType })
                    } else {
                        image
                    }
                }
            )
        }
    }

    /**
     * Stores a copy of the list for the image at index. An index outside the images list changes
     * nothing.
     */
    fun updateImageProducts(index: Int, selectedProduct: List<EpickSelectedProduct>) {
        uiState.update {
            it.copy(
                images = it.images.mapIndexed { i, image ->
                    if (i == index) {
                        image.copy(productList = selectedProduct.toList())
                    } else {
                        image
                    }
                }
            )
        }
    }

    fun setUploadEnabled(enabled: Boolean) {
        uiState.update {
            it.copy(shouldShowAddProductGuide = enabled)
        }
    }

    private fun extractImages(state: EPickUploadAddPhotoUIState) = state.images
    private fun extractSelectedIndex(state: EPickUploadAddPhotoUIState) = state.selectedIndex

    /**
     * getOrNull returns null for a negative or too-large selectedIndex, which yields an empty list
     * instead of an exception.
     */
    private fun extractSelectedProducts(state: EPickUploadAddPhotoUIState) =
        state.images.getOrNull(state.selectedIndex)?.productList ?: emptyList()

    private fun extractUploadEnabled(state: EPickUploadAddPhotoUIState) =
        state.shouldShowAddProductGuide
}
