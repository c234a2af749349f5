/*
 * The view model holds the story document being edited in a shared StoryContext and sends most
 * edits to that context through object and brush use cases. A separate UiState flow tracks editing
 * modes, upload progress and whether another text object fits under the limit. The selected coupon
 * is kept in one nullable flow, from which a preview model and an info model are derived. The
 * document can be exported to JSON and imported from JSON. Upload sends the document, attaches any
 * chosen products or coupon, emits an EventHub signal and reports the outcome through a callback,
 * while the canvas view calls back through the ObjectUpdateDelegator methods.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.model.AddAttributeToStoryInput
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.domain.model.serialize.deserializeDocument
import com.dordedor.zigzag.domain.model.serialize.serializeDocument
import com.dordedor.zigzag.domain.usecase.ObjectUseCases
import com.dordedor.zigzag.domain.usecase.StoryRepositoryUseCases as StoryUseCases
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.presentation.model.CouponPreviewUiModel
import com.dordedor.zigzag.presentation.model.mapper.BookmarkStoryCouponModelMapper
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper
import com.dordedor.zigzag.presentation.ui.story.StoryContext
import com.dordedor.zigzag.service.StorySellerService
import com.orhanobut.logger.Logger
import events.EventHub
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoryEditorViewModel(
    private val uploadStory: StoryUseCases.UploadStory,
    private val addAttributeToStory: StoryUseCases.AddAttributeToStory,
    private val addObject: ObjectUseCases.AddObjectUseCase,
    private val updateObject: ObjectUseCases.UpdateObjectUseCase,
    private val deleteObject: ObjectUseCases.DeleteObjectUseCase,
    private val brushAddToBackground: ObjectUseCases.BrushAddToBackgroundUseCase,
    private val updateBrushToBackground: ObjectUseCases.UpdateBrushToBackgroundUseCase,
    private val storySellerService: StorySellerService,
    private val couponPreviewMapper: BookmarkStoryCouponModelMapper,
    private val couponInfoItemMapper: StoryCouponUIModelMapper,
) : ViewModel(), StoryEditorCanvasView.ObjectUpdateDelegator {

    /**
     * Every use case receives this context, and the current backgroundList and objectList are read
     * from its state.value.
     */
    val documentState = StoryContext()

    data class UiState(
        val isDragging: Boolean = false,
        val isGesturing: Boolean = false,
        val isTextEditMode: Boolean = false,
        val isTextBgColorPickingMode: Boolean = false,
        val isUploading: Boolean = false,
        val isTextObjectAddable: Boolean = true,
    )

    private val mutableUiState = MutableStateFlow(UiState())

    val uiStateFlow = mutableUiState.asStateFlow()

    private val mutableSelectedCoupon = MutableStateFlow<BookmarkStoryCouponList.BookmarkStoryCoupon?>(null)

    val selectedCouponFlow = mutableSelectedCoupon.asStateFlow()

    /**
     * The flow is recomputed in viewModelScope whenever the selected coupon changes, and a null
     * coupon is passed to the mapper as null.
     */
    val couponPreviewFlow: StateFlow<CouponPreviewUiModel?> = mutableSelectedCoupon.mapState(viewModelScope, ::toCouponPreview)

    private fun toCouponPreview(coupon: BookmarkStoryCouponList.BookmarkStoryCoupon?): CouponPreviewUiModel? = couponPreviewMapper.map(coupon)

    val couponInfoItemFlow: StateFlow<CouponInfoItemUIModel?> = mutableSelectedCoupon.mapState(viewModelScope, ::toCouponInfoItem)

    /**
     * The coupon is wrapped in a default StoryCouponInfo only when it is non-null, so clearing the
     * selection gives the mapper null.
     */
    private fun toCouponInfoItem(coupon: BookmarkStoryCouponList.BookmarkStoryCoupon?): CouponInfoItemUIModel? =
        couponInfoItemMapper.map(coupon?.let { ShopStories.Story.StoryCouponInfo.default(it) })

    fun setSelectedCoupon(coupon: BookmarkStoryCouponList.BookmarkStoryCoupon?) {
        mutableSelectedCoupon.value = coupon
    }

    fun addBrush(newBrush: StoryUnit.Brush) = brushAddToBackground(documentState, newBrush)

    /**
     * A new text object starts with empty text and timestamp -1L. It is added to the document at
     * once, so it counts toward the text object limit immediately.
     */
    fun addNewTextObject(): StoryUnit.TextObject =
        StoryUnit.TextObject(text = "", timestamp = -1L).also { addObjectToDocument(it) }

    fun addObjectToDocument(newObject: StoryUnit.Object) {
        addObject(documentState, newObject)
        // The addable flag is recomputed after every add. Adding the tenth text object turns it
        // false.
        mutableUiState.update { it.copy(isTextObjectAddable = hasTextObjectRoom()) }
    }

    /**
     * Only TextObject entries are counted. With a limit of 10, nine objects give true and ten give
     * false.
     */
    fun hasTextObjectRoom(): Boolean =
        documentState.state.value.objectList.count { it is StoryUnit.TextObject } < maxTextObjectCount

    fun removeObject(targetObject: StoryUnit.Object) {
        deleteObject(documentState, targetObject)
        mutableUiState.update { it.copy(isTextObjectAddable = hasTextObjectRoom()) }
    }

    /**
     * A fresh document at scale 1f receives the current backgrounds and objects, and its other
     * fields keep their defaults. Any failure returns an empty string instead of throwing.
     */
    fun exportDocumentJson(): String = runCatching {
        val state = documentState.state.value

        StoryUnit.Document.createNewDocument(1f).copy(backgrounds = state.backgroundList, objects = state.objectList).let {
            it.serializeDocument()
        }
    }.getOrDefault("")

    /**
     * If parsing fails, the context is left untouched and a fresh document at scale 1f is
     * returned. If it succeeds, both lists replace the context's lists and the text room is
     * recalculated.
     */
    fun importDocumentJson(json: String): StoryUnit.Document = runCatching {
        json.deserializeDocument().also {
            documentState.setState(
                documentState.state.value.copy(
                    backgroundList = it.backgrounds,
                    objectList = it.objects,
                )
            )
            mutableUiState.update { ui -> ui.copy(isTextObjectAddable = hasTextObjectRoom()) }
        }
    }.getOrDefault(StoryUnit.Document.createNewDocument(1f))

    fun getStoryIdOfSeller(): String? = storySellerService.sellerShopId

    fun setGesturing(value: Boolean) = mutableUiState.update { it.copy(isGesturing = value) }

    fun setDragging(value: Boolean) = mutableUiState.update { it.copy(isDragging = value) }

    override fun canAddTextObject(): Boolean = hasTextObjectRoom()

    fun setTextBgColorPickingMode(value: Boolean) = mutableUiState.update { it.copy(isTextBgColorPickingMode = value) }

    /**
     * Leaving text edit mode also switches off background colour picking, so picking mode does not
     * stay on after editing ends.
     */
    fun setTextEditMode(value: Boolean) = mutableUiState.update {
        it.copy(isTextEditMode = value)
    }.also {
        if (!value) setTextBgColorPickingMode(false)
    }

    fun updateBrush(targetBrush: StoryUnit.Brush) = updateBrushToBackground(documentState, targetBrush)

    fun updateObjectInDocument(targetObject: StoryUnit.Object)  {
        updateObject(documentState, targetObject)
    }

    fun uploadDocument(
        selectedProductIdList: List<String>,
        couponId: String? = null,
        onFinished: (Boolean) -> Unit
    ): Job = viewModelScope.launch {
        // isUploading is true while the story uploads and false afterwards, whatever the outcome.
        // It is set true again for the attribute step.
        mutableUiState.update { it.copy(isUploading = true) }

        runCatching { uploadStory(documentState) }.also {
            mutableUiState.update { it.copy(isUploading = false) }
        }.onSuccess { storyId ->
            mutableUiState.update { it.copy(isUploading = true) }

            // The attribute call runs only when there are products or a coupon id. With neither,
            // the result is simply true.
            val result = if (selectedProductIdList.isNotEmpty() || couponId != null) {
                addAttributeToStory(
                    AddAttributeToStoryInput(
                        storyId,
                        selectedProductIdList,
                        couponId
                    )
                )
            } else {
                true
            }

            mutableUiState.update { it.copy(isUploading = false) }

            // The signal carries the new story id and is emitted whenever the story upload
            // succeeded, even if the attribute result is false.
            EventHub.storyTypeUploadedSignal().onNext(storyId)

            onFinished(result)
        }.onFailure {
            // If the story upload fails, the error is logged, no signal is sent and the callback
            // receives false.
            Logger.d(it)

            onFinished(false)
        }
    }

    companion object {
        const val maxTextObjectCount = 10
    }

    override fun updateTextObject(textObject: StoryUnit.TextObject) {
        // The stored text object is found by referenceId. If there is no match, nothing changes.
        documentState.state.value.objectList
            .filterIsInstance<StoryUnit.TextObject>()
            .firstOrNull { it.referenceId == textObject.referenceId }
            ?.let { target ->
                if (textObject.text().isNotEmpty())
                    // Only the text and frameSize are copied onto the stored object. Empty text
                    // removes the object instead, which also refreshes the addable flag.
                    updateObjectInDocument(target.copy(text = textObject.text(), frameSize = textObject.frameSize))
                else removeObject(target)
            }
    }

    override fun createTextObject(): StoryUnit.TextObject = addNewTextObject()

    /**
     * Objects are routed to the object update and TextureBrush values to the brush update. Any
     * other Transformable is ignored.
     */
    override fun selectStoryObject(transformable: StoryUnit.Transformable) {
        when (transformable) {
            is StoryUnit.Object -> updateObjectInDocument(transformable)
            is StoryUnit.TextureBrush -> updateBrush(transformable as StoryUnit.Brush)
        }
    }
}
