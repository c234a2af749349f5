/*
 * Turns an image into a similar-product search screen state. fetch loads the bitmap from a network
 * URL or a local URI and records the display scale. It then publishes Loading and starts
 * searchLens, which sends the image as a data URL to the search use case and publishes Success or
 * Fail in uiState. After a success, updateCropRect feeds selectedCropRect; the init collector
 * debounces it, crops the bitmap and runs a crop search that keeps the earlier detected results as
 * inactive, selectable entries. selectItem switches the active result, and fetchShareLink posts
 * the image for a short share URL and reports the outcome through shareLinkEvents.
 */
package com.dordedor.zigzag.presentation.ui.lens

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.response.model.PositionBox
import com.dordedor.zigzag.domain.exception.LensSearchNoDataException
import com.dordedor.zigzag.domain.model.search.DetectedItem
import com.dordedor.zigzag.domain.repository.ShareLinkRepository
import com.dordedor.zigzag.domain.usecase.search.LensSearchUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.LensSearchResult
import com.dordedor.zigzag.presentation.model.LensSearchState
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.PageRoute
import com.dordedor.zigzag.util.calculateFitSize
import com.dordedor.zigzag.util.downloadBitmap
import com.dordedor.zigzag.util.loadScaledBitmap
import com.dordedor.zigzag.util.nonEmptyOrNull
import com.dordedor.zigzag.util.toDataUrl
import compose.rect.translate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resource.stringOf
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.math.max
import kotlin.math.min

/**
 * ViewModel for the lens result screen.
 *
 * - Loads the input image via `fetch` and searches similar products for it.
 * - Searches again when the selected crop rect changes.
 * - Creates the affiliate share link of the image via `fetchShareLink`.
 */
class LensResultViewModel(
    private val sendAppNavigation: (url: String, refreshLastPage: Boolean) -> Unit,
    private val onCrop: () -> Unit,
    private val shareLinkRepository: ShareLinkRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel(), KoinComponent {

    private val searchUseCase: LensSearchUseCase by inject()
    /**
     * Ratio of the fitted on-screen width to the bitmap width, set by updateImageScale during
     * fetch. clampCropRect divides the on-screen minimum crop size by it to get bitmap pixels; it
     * stays 1 until a fetch succeeds.
     */
    private var displayScale = 1f
    /**
     * Injected mapper; convertBottomSheetUIModel calls reset on it before each mapItems call.
     */
    private val resultMapper: UxItemModelMapper by inject()

    /**
     * Crop rect in bitmap coordinates requested by the screen, written only by updateCropRect and
     * read by the debounced collector in init; a null value starts no search.
     */
    private val selectedCropRect: MutableStateFlow<Rect?> = MutableStateFlow(null)
    /**
     * Running crop search, kept so it can be cancelled before the next crop search is launched.
     */
    private var cropSearchJob: Job? = null

    private val uiStateFlow: MutableStateFlow<UIState> = MutableStateFlow(UIState.Initial)
    val uiState: StateFlow<UIState> = uiStateFlow.asStateFlow()

    /**
     * True from the start of a fetchShareLink request until the repository call returns, and
     * blocks a second request meanwhile.
     */
    private val isShareLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShareLoading: StateFlow<Boolean> = isShareLoadingFlow.asStateFlow()

    /**
     * Created with no replay, so an event emitted while no collector is subscribed is lost.
     */
    private val shareLinkEventFlow: MutableSharedFlow<ShareLinkState> = MutableSharedFlow()
    val shareLinkEvents: SharedFlow<ShareLinkState> = shareLinkEventFlow.asSharedFlow()

    init {
        // 선택 crop 영역 변화를 일정 시간 디바운스해서 재탐색한다.
        viewModelScope.launch {
            // debounce drops rect changes closer than one second apart; collectLatest only cancels
            // the cropping step, so the previous crop search job is cancelled before a new one starts.
            selectedCropRect.debounce(LOADING_DELAY_MILLIS).collectLatest cropSearch@{ croppedRect ->
                val state = uiStateFlow.value
                // Crop searches only run on top of a successful whole-image result, whose bitmap
                // is the one cropped.
                if (state !is UIState.Success || croppedRect == null) return@cropSearch
                // Notifies the screen before the crop work starts, once for each non-null rect
                // reaching this point.
                onCrop()
                val originBitmap = state.imageBitmap.asAndroidBitmap()
                // Left and top are clamped into the bitmap, and width and height into 1 up to the
                // remaining pixels, so createBitmap never gets an area outside the source.
                // Example: on a 100 px wide bitmap, left 90 with width 50 gives width 10, and left
                // -10 becomes 0.
                val left = croppedRect.left.toInt().coerceIn(0, originBitmap.width - 1)
                val top = croppedRect.top.toInt().coerceIn(0, originBitmap.height - 1)
                val croppedBitmap = Bitmap.createBitmap(
                    originBitmap,
                    left,
                    top,
                    croppedRect.width.toInt().coerceIn(1, originBitmap.width - left),
                    croppedRect.height.toInt().coerceIn(1, originBitmap.height - top),
                )
                // Cancelling the older search makes its ensureActive check in searchLens rethrow,
                // so it cannot write a failure state over the new one.
                cropSearchJob?.cancel()
                // The old image and results stay in place while isLoadingForChange hides the
                // product list and makes getScaledCropBoxes show every crop point.
                uiStateFlow.value = state.copy(isLoadingForChange = true)
                // Only results from the whole-image detection (indexFromRes not NO_POSITION) are
                // carried over, all set inactive, so the new crop result becomes the single active
                // entry and results of earlier crops are dropped.
                cropSearchJob = searchLens(
                    originBitmap,
                    croppedBitmap,
                    isInitialSearch = false,
                    clickableResult = state.result
                        .filter { it.indexFromRes != NO_POSITION }
                        .map { it.copy(isActive = false) },
                    croppedRect = croppedRect,
                )
            }
        }
    }

    /**
     * Example: a 2000 px wide bitmap fitted to 1000 px gives 0.5. A zero ratio falls back to 1, so
     * the division in clampCropRect never divides by zero.
     */
    private fun updateImageScale(size: android.util.Size, bitmap: Bitmap) {
        val imageScale = size.width.toFloat() / bitmap.width
        displayScale = if (imageScale != 0f) imageScale else 1f
    }

    /**
     * One-shot outcomes of fetchShareLink. Fail covers a thrown call, a null link and a null or
     * empty short URL.
     */
    sealed interface ShareLinkState {
        data class Success(val shortUrl: String) : ShareLinkState
        data object Fail : ShareLinkState
    }

    /** UI state of the lens result screen. */
    sealed class UIState {
        /**
         * State before fetch has produced anything; crop requests are ignored here.
         */
        data object Initial : UIState()
        /**
         * Bitmap loaded while the whole-image search is still running.
         */
        data class Loading(val imageBitmap: ImageBitmap) : UIState()
        data class Fail(val errorType: ErrorType) : UIState()
        /**
         * Holds the bitmap and all results. isLoadingForChange marks a crop search running on top
         * of these results.
         */
        data class Success(
            val imageBitmap: ImageBitmap,
            val result: List<LensSearchResult>,
            val isLoadingForChange: Boolean,
        ) : UIState() {

            // 캐시
            private val firstSelectedResult = result.firstOrNull { it.isActive }

            /**
             * Rect of the first active result, or null when none is active; updateCropRect
             * compares against it.
             */
            fun getSelectedCropRect() = firstSelectedResult?.activeRect

            /**
             * Each entry pairs the result index with its inactivePoint multiplied by scale, so
             * scale 0.5 turns (400, 200) into (200, 100). Active items are left out unless a crop
             * search is loading, and items without a point are skipped.
             */
            fun getScaledCropBoxes(scale: Float) =
                result.mapIndexedNotNull { index, item ->
                    if (isLoadingForChange || !item.isActive) {
                        item.inactivePoint?.let { Pair(index, Offset(it.x * scale, it.y * scale)) }
                    } else null
                }

            /**
             * With several results, the error comes from the active one. With a single result, it
             * is taken even when inactive, which covers the inactive no-data entry that
             * handleNoDataError builds for a whole-image search.
             */
            fun getSelectedError() = if (result.size > 1) {
                firstSelectedResult?.bottomUIState as? LensSearchState.Fail
            } else {
                result.firstOrNull()?.bottomUIState as? LensSearchState.Fail
            }

            /**
             * Null while a crop search runs, so the previous products are not shown during it.
             */
            fun getSelectedSimilarProducts() = if (!isLoadingForChange) {
                firstSelectedResult?.items
            } else {
                null
            }

            fun hasSimilarProducts() = !isLoadingForChange && !getSelectedSimilarProducts().isNullOrEmpty()

            /**
             * Same outcome as hasSimilarProducts, but reads the active result directly.
             */
            fun hasSelectedSimilarProducts() = !isLoadingForChange && !firstSelectedResult?.items.isNullOrEmpty()

            fun hasErrorResult() = !isLoadingForChange && getSelectedError() != null

            /**
             * True when the active result has a crop rect or its error asks for the cropper;
             * isLoadingForChange is not checked here.
             */
            fun hasOnlyFailure() = getSelectedCropRect() != null || getSelectedError()?.isShowCropper == true

            /**
             * Results stay visible during a crop search even if the current selection failed.
             */
            fun shouldShowResult() = isLoadingForChange || !hasErrorResult()
        }
    }

    /** 크롭 결측(no data) 시 대체 결과를 생성한다. */
    private fun handleNoDataError(
        crop: Rect?,
        current: List<LensSearchResult>?,
        error: Throwable,
    ) = when (error) {
        is LensSearchNoDataException -> {
            // A crop search that found nothing keeps the carried-over results and puts an active
            // failed entry with the requested rect at index 0, so it becomes the selection. A
            // whole-image search gets one inactive failed entry with an empty rect. Any other
            // exception is rethrown to onFailure in searchLens.
            if (crop != null) {
                val mutable = (current ?: listOf()).toMutableList()
                mutable.add(
                    0,
                    LensSearchResult(
                        isActive = true,
                        crop,
                        null,
                        LensSearchState.Fail(error),
                        indexFromRes = NO_POSITION,
                        error.serverLog,
                    ),
                )
                mutable
            } else {
                listOf(
                    LensSearchResult(
                        isActive = false,
                        Rect(0f, 0f, 0f, 0f),
                        null,
                        LensSearchState.Fail(error),
                        indexFromRes = NO_POSITION,
                        error.serverLog,
                    ),
                )
            }
        }
        else -> throw error
    }

    /** 사용자 선택/크롭 조정 결과 기반으로 로컬 결과 리스트를 갱신한다. */
    private suspend fun convertCroppedResult(
        originBitmapRect: Rect,
        croppedRect: Rect,
        res: List<DetectedItem>,
        clickableResult: List<LensSearchResult>?,
    ): List<LensSearchResult> {
        // The first detected item becomes the active entry with the clamped crop rect and
        // indexFromRes -1, equal to NO_POSITION, so the next crop search drops it. With no item,
        // only the carried-over results remain, none of them active.
        val result = mutableListOf<LensSearchResult>()
        val item = res.firstOrNull()
        item?.let { i ->
            val adjustedCropRect = adjustCropRect(originBitmapRect, croppedRect)
            val lensState = convertBottomSheetUIModel(i.similarProductList, i.serverLog)
            result.add(
                LensSearchResult(
                    isActive = true,
                    adjustedCropRect,
                    null,
                    lensState,
                    indexFromRes = -1,
                    serverLog = item.serverLog,
                ),
            )
        }
        clickableResult?.let { result.addAll(it) }
        return result
    }

    /**
     * The second use case argument is false for the whole image and true for a crop, and only the
     * crop path needs the carried-over results.
     */
    private suspend fun convertSuccessLensResult(
        originBitmapRect: Rect,
        croppedRect: Rect?,
        bitmapBase64: String,
        clickableResult: List<LensSearchResult>?,
    ): List<LensSearchResult> = if (croppedRect == null) {
        val results = searchUseCase(bitmapBase64, false)
        convertLensResult(originBitmapRect, results)
    } else {
        val results = searchUseCase(bitmapBase64, true)
        convertCroppedResult(originBitmapRect, croppedRect, results, clickableResult)
    }

    /** Maps similar products to a success state, or to a no-data failure when there are none. */
    private suspend fun convertBottomSheetUIModel(
        list: List<UxGoodsCard>,
        serverLogData: CrJson?,
    ): LensSearchState {
        // Runs on Dispatchers.Default. Only GoodsCardUIModel items are kept, each given
        // GOODS_CARD_COLUMN_COUNT columns and the string form of the server log.
        if (list.isNotEmpty()) {
            return withContext(Dispatchers.Default) {
                resultMapper.reset()
                val bottomSheetResultList = resultMapper.mapItems(list)
                val productList = bottomSheetResultList.filterIsInstance<GoodsCardUIModel>().map { product ->
                    product.copy(
                        domainStateHolder = ProductCardUxItemStateHolder(
                            product.domainStateHolder.value.copy(
                                columnCount = GOODS_CARD_COLUMN_COUNT,
                                log = serverLogData.toString(),
                            ),
                        ),
                    )
                }
                LensSearchState.Success(productList)
            }
        }
        // An empty product list becomes a no-data failure that offers the cropper but no retry or
        // guide, which makes hasOnlyFailure true for that result.
        return LensSearchState.Fail(
            LensSearchNoDataException(
                serverLogData,
                ResourceUtils.resourceProvider.stringOf(R.string.lens_search_no_data_title),
                ResourceUtils.resourceProvider.stringOf(R.string.lens_search_no_data_product),
                isShowRetry = false,
                isShowGuide = false,
                isShowCropper = true,
            ),
        )
    }

    /** Maps the detected items of the whole image to results; the first one is selected. */
    private suspend fun convertLensResult(
        originBitmapRect: Rect,
        res: List<DetectedItem>,
    ) = res.mapIndexed { index, item ->
        LensSearchResult(
            isActive = index == 0,
            getCropRect(originBitmapRect, item.cropBox),
            item.cropCenter?.let { Offset(it.x.toFloat(), it.y.toFloat()) },
            convertBottomSheetUIModel(item.similarProductList, item.serverLog),
            indexFromRes = index,
            serverLog = item.serverLog,
        )
    }

    /** Searches similar products for the image and publishes the result as UI state. */
    private fun searchLens(
        originBitmap: Bitmap,
        croppedBitmap: Bitmap? = null,
        isInitialSearch: Boolean,
        clickableResult: List<LensSearchResult>? = null,
        croppedRect: Rect? = null,
    ) = viewModelScope.launch {
        // Bounds of the full bitmap, used to clamp every detected or cropped rect of this search.
        val originBitmapRect = Rect(0f, 0f, originBitmap.width.toFloat(), originBitmap.height.toFloat())
        runCatching {
            // The cropped bitmap is sent when there is one, otherwise the whole image. A null data
            // URL fails as NoDataException, which becomes ErrorType.LENS_NO_IMAGE for an initial
            // search.
            val bitmapBase64 = (croppedBitmap ?: originBitmap).toDataUrl() ?: throw NoDataException()
            convertSuccessLensResult(originBitmapRect, croppedRect, bitmapBase64, clickableResult)
        }.recoverCatching {
            // Turns a LensSearchNoDataException into a displayable result list so it reaches
            // onSuccess; other exceptions are rethrown.
            handleNoDataError(croppedRect, clickableResult, it)
        }.onSuccess { result ->
            uiStateFlow.value = UIState.Success(originBitmap.asImageBitmap(), result, isLoadingForChange = false)
        }.onFailure { exception ->
            ensureActive()
            // The ensureActive call above rethrows when this search was cancelled, so a cancelled
            // crop search leaves the state alone. A failed crop search keeps the previous results
            // and only clears the loading flag; an initial search, or any search without a Success
            // state, becomes Fail.
            val state = uiStateFlow.value
            uiStateFlow.value = if (!isInitialSearch && state is UIState.Success) {
                state.copy(isLoadingForChange = false)
            } else {
                UIState.Fail(
                    when (exception) {
                        is NoDataException -> ErrorType.LENS_NO_IMAGE
                        else -> ErrorType.SERVER
                    },
                )
            }
        }
    }

    /**
     * PositionBox corners (x1, y1) and (x2, y2) become the rect, which then gets the same clamping
     * as a user crop.
     */
    private fun getCropRect(originBitmapRect: Rect, cropBox: PositionBox): Rect =
        adjustCropRect(
            originBitmapRect,
            Rect(Offset(cropBox.x1.toFloat(), cropBox.y1.toFloat()), Offset(cropBox.x2.toFloat(), cropBox.y2.toFloat())),
        )

    /**
     * Callers pass the bitmap bounds as the first argument and the crop box as the second, and
     * both go on to clampCropRect in that order.
     */
    private fun adjustCropRect(cropRect: Rect, origin: Rect): Rect = clampCropRect(cropRect, origin)

    /** Enlarges a too small crop rect to the minimum size and clamps it into the padded bounds. */
    private fun clampCropRect(cropRect: Rect, origin: Rect): Rect {
        // Here cropRect holds the bitmap bounds and origin holds the crop box being adjusted. The
        // bounds are passed through translate with the cropper padding to form cropper.
        val paddingPx = ResourceUtils.resourceProvider.getDimensionPixelSize(R.dimen.lens_cropper_padding)
        val cropper = cropRect.translate(paddingPx, paddingPx)
        // Converts the on-screen minimum crop size into bitmap pixels. Example: 120 px at
        // displayScale 0.5 gives 240.
        val minBoxSize = ResourceUtils.resourceProvider.getDimensionPixelSize(R.dimen.lens_cropper_min_size) / displayScale
        val isExcessCropPoint1 = origin.right - origin.left < minBoxSize || origin.bottom - origin.top < minBoxSize
        // Each axis shorter than minBoxSize is widened to minBoxSize around its center, while the
        // other axis keeps its edges. Example: left 100 and right 150 with minBoxSize 240 give
        // center 125, left 5 and right 245.
        val minCropRect = if (isExcessCropPoint1) {
            val cropPointX = if (origin.right - origin.left < minBoxSize) origin.center.x - minBoxSize / 2 else origin.topLeft.x
            val cropPointY = if (origin.bottom - origin.top < minBoxSize) origin.center.y - minBoxSize / 2 else origin.topLeft.y
            Rect(
                cropPointX,
                cropPointY,
                cropPointX + max(minBoxSize, origin.right - origin.left),
                cropPointY + max(minBoxSize, origin.bottom - origin.top),
            )
        } else {
            origin
        }
        // True when the sized box reaches past cropper on any side. In that case the box is
        // intersected with cropper; otherwise it is returned as is.
        val isEmptyCrop = cropper.left > minCropRect.left ||
            cropper.right < minCropRect.right ||
            cropper.bottom < minCropRect.bottom ||
            cropper.top > minCropRect.top
        return if (!isEmptyCrop) {
            minCropRect
        } else {
            // Example: a box left of 5 with a cropper left of 20 gives 20, and sides already
            // inside cropper keep their values.
            val adjustedCropLeft = max(cropper.left, minCropRect.left)
            val adjustedCropTop = max(cropper.top, minCropRect.top)
            val adjustedCropRight = min(cropper.right, minCropRect.right)
            val adjustedCropBottom = min(cropper.bottom, minCropRect.bottom)
            Rect(adjustedCropLeft, adjustedCropTop, adjustedCropRight, adjustedCropBottom)
        }
    }

    private fun clearResultSelections() {
        val successState = uiState.value as? UIState.Success ?: return
        successState.result.forEach { result ->
            (result.bottomUIState as? LensSearchState.Success)?.productList?.forEach { product ->
                product.clear()
            }
        }
    }

    // 이미지가 나타내는 비트맵 데이터를 로딩한다.
    fun fetch(
        context: Context,
        imageUri: String,
        cropSize: Size,
        isLocalImageUpdated: Boolean = false,
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Calls clear on every product of the current result before the new image loads.
        clearResultSelections()
        runCatching {
            // Network URLs are downloaded; anything else is read as a local URI and scaled to fit
            // cropSize.
            val isWebUrl = URLUtil.isNetworkUrl(imageUri)
            val bitmap = if (isWebUrl) {
                downloadBitmap(imageUri)
            } else {
                loadLocalBitmap(context, imageUri, cropSize, isLocalImageUpdated)
            }
            // A null bitmap from either source fails as NoDataException, which is shown as
            // ErrorType.LENS_NO_IMAGE.
            bitmap ?: throw NoDataException()
            // The size fitted into cropSize gives the display scale that crop clamping needs
            // later.
            val resultSize = calculateFitSize(
                bitmap.width.toFloat(),
                bitmap.height.toFloat(),
                cropSize.width,
                cropSize.height,
            )
            updateImageScale(resultSize, bitmap)
            bitmap
        }.onSuccess { bitmap ->
            // 성공을 보낼때는 아직 서버로부터 로딩 전이므로 로딩상태로 보낸다.
            uiStateFlow.value = UIState.Loading(bitmap.asImageBitmap())
            // This search is marked initial, so its failure replaces the Loading state with Fail.
            searchLens(bitmap, isInitialSearch = true)
        }.onFailure { exception ->
            uiStateFlow.value = UIState.Fail(
                when (exception) {
                    is NoDataException -> ErrorType.LENS_NO_IMAGE
                    else -> ErrorType.SERVER
                },
            )
        }
    }

    // 파일 스키마로부터 로컬 이미지를 로딩한다.
    private fun loadLocalBitmap(
        context: Context,
        imageUri: String,
        cropSize: Size,
        isLocalImageUpdated: Boolean,
    ): Bitmap? {
        // An updated local image is first saved with PhotoPickerFileHelper.saveToGallery, and the
        // returned URI is loaded. A null result throws through the !! operator, which fetch
        // reports as ErrorType.SERVER. Otherwise the incoming URI is URL-decoded first.
        val decodeUri = if (isLocalImageUpdated) {
            PhotoPickerFileHelper.saveToGallery(context, imageUri.toUri())!!.toString()
        } else {
            decodeImageUri(imageUri)
        }
        return decodeUri.loadScaledBitmap(
            context = context,
            maxWidth = cropSize.width,
            maxHeight = cropSize.height,
        )
    }

    /**
     * Decodes percent escapes as UTF-8; used on local URIs before loading.
     */
    @Throws(UnsupportedEncodingException::class)
    fun decodeImageUri(imageUri: String): String = URLDecoder.decode(imageUri, "UTF-8")

    /**
     * Only acts on a Success state. A null rect is always passed on, but a non-null rect only when
     * it differs from the active result's rect, so resending the shown selection starts no search.
     */
    fun updateCropRect(cropRect: Rect?) {
        val isSuccess = uiStateFlow.value is UIState.Success
        if (isSuccess && (cropRect == null || cropRect != (uiStateFlow.value as? UIState.Success)?.getSelectedCropRect())) {
            selectedCropRect.value = cropRect
        }
    }

    /**
     * Marks only the item at position as active and all others inactive, so an out-of-range
     * position leaves none active. The new list is built from the state read on entry, not from
     * the value passed into update.
     */
    fun selectItem(position: Int) {
        val currentSuccess = uiState.value as? UIState.Success ?: return
        uiStateFlow.update {
            val modified = currentSuccess.result.mapIndexed { index, result ->
                result.copy(
                    isActive = (index == position),
                )
            }
            currentSuccess.copy(result = modified)
        }
    }

    /**
     * Returns with no request and no event while a request is running, before a Success state, or
     * when the image cannot be turned into a data URL.
     */
    fun fetchShareLink() {
        if (isShareLoadingFlow.value) return

        val state = uiState.value
        if (state !is UIState.Success) return

        val imageBitmap = state.imageBitmap
        val androidBitmap = imageBitmap.asAndroidBitmap()
        val encodedImage = androidBitmap.toDataUrl() ?: return

        // Deep link path to the lens page, sent with the image to the repository.
        val lensPath = resourceProvider.getString(
            R.string.zigzag_deeplink_open_path_format,
            PageRoute.LENS.path,
        )

        isShareLoadingFlow.value = true
        viewModelScope.launch {
            val response = runCatching {
                shareLinkRepository.createZigzagLensAffiliateShareLink(
                    lensPath,
                    encodedImage,
                )
            }
            // Cleared before the event is emitted, so a collector already sees the loading flag
            // off.
            isShareLoadingFlow.value = false

            response
                .onSuccess { affiliateLink ->
                    val shortUrl = affiliateLink?.shortUrl?.nonEmptyOrNull()
                    if (affiliateLink != null && shortUrl != null) {
                        shareLinkEventFlow.emit(ShareLinkState.Success(shortUrl))
                    } else {
                        shareLinkEventFlow.emit(ShareLinkState.Fail)
                    }
                }
                .onFailure {
                    shareLinkEventFlow.emit(ShareLinkState.Fail)
                }
        }
    }

    /**
     * Products get the same clear call as in fetch before the ViewModel is torn down.
     */
    override fun onCleared() {
        clearResultSelections()
        super.onCleared()
    }

    companion object {
        /**
         * Column count written into every product card of a successful search.
         */
        const val GOODS_CARD_COLUMN_COUNT = 3
        private const val MAX_PREVIEW_SIZE = 1500
        /**
         * Debounce window for crop rect changes in init.
         */
        private const val LOADING_DELAY_MILLIS: Long = 1_000
        /**
         * Marks results that do not come from the whole-image detection list; crop searches drop
         * them.
         */
        private const val NO_POSITION = -1
    }
}
