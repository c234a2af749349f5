/*
 * Keeps the state of one review being written or edited and sends it. setEditMode has to come
 * before fetch, because fetch restores a saved draft only outside edit mode, and the edit review
 * decides whether submit updates or creates. fetch loads the order item, restores any draft into
 * rating and contents, then publishes the item and the alert that showLimits picks. saveState
 * stores the typed rating and text as a draft. submit checks them and sends the create or the
 * update; on success it marks the writing completed, deletes the draft and emits completed.
 */
package com.dordedor.zigzag.presentation.ui.review.writing

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CreateProductReviewInput
import com.dordedor.zigzag.domain.model.OrderItem
import com.dordedor.zigzag.domain.model.ProductReviewCreateNotification
import com.dordedor.zigzag.domain.model.ProductReviewType
import com.dordedor.zigzag.domain.model.UpdateProductReviewInput
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.repository.ObjectStorage
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Writing (or editing) the review of one order item (ReviewWritingActivity and its write form): the
 * order item with what writing needs, the limits the server sets (a restriction ends the writing, a
 * warning is shown once), the rating and text typed so far, kept as a draft when the screen closes
 * unfinished, and the review created or updated on submit.
 */
class ReviewWritingViewModel(
    private val orderItemNumber: String,
    reviewId: String?,
    private val reviewRepository: ReviewRepository,
    private val objectStorage: ObjectStorage,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * showLimits emits at most one of these, preferring RESTRICTION, then WARNING, then INFO.
     */
    enum class AlertType {
        RESTRICTION,
        WARNING,
        INFO,
    }

    /**
     * For INFO, the title comes from resources and the message is the notice html turned into
     * plain text.
     */
    data class AlertMessage(val type: AlertType, val title: String, val message: String)

    /** Whether this writing started from a draft saved before. */
    enum class DraftStatus {
        NONE,
        RESTORED,
    }

    /** What is saved when the screen closes unfinished, per order item. */
    data class Draft(val orderItemNumber: String = "", val rating: Int = 0, val contents: String = "")

    /**
     * Starts as the constructor argument; setEditMode replaces it with the edit review's id, and a
     * successful create replaces it with the new review's id.
     */
    var reviewId: String? = reviewId
        private set

    private val orderItemMutable = MutableLiveData<OrderItem>()
    val orderItem: LiveData<OrderItem> = orderItemMutable

    /**
     * Receives the load failure's throwable at the same time as isErrorVisible turns true.
     */
    private val orderItemErrorMutable = SingleLiveEvent<Throwable>()
    val orderItemError: LiveData<Throwable> = orderItemErrorMutable

    private val toastMessageMutable = SingleLiveEvent<String>()
    val toastMessage: LiveData<String> = toastMessageMutable

    private val alertMessageMutable = SingleLiveEvent<AlertMessage>()
    val alertMessage: LiveData<AlertMessage> = alertMessageMutable

    private val completedMutable = SingleLiveEvent<Boolean>()
    /** The review was created or updated. */
    val completed: LiveData<Boolean> = completedMutable

    /**
     * True only while fetch waits on the repository.
     */
    private val isLoadingMutable = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = isLoadingMutable

    private val isErrorVisibleMutable = MutableLiveData(false)
    val isErrorVisible: LiveData<Boolean> = isErrorVisibleMutable

    /**
     * True from the start of a submit request until the request ends, whether it succeeds or
     * fails; submit returns early while it is true.
     */
    private val isSubmittingMutable = MutableLiveData(false)
    val isSubmitting: LiveData<Boolean> = isSubmittingMutable

    /** The rating typed so far, 0 for none. */
    val rating = MutableLiveData(0)

    /** The text typed so far. */
    val contents = MutableLiveData("")

    /**
     * Set only by setEditMode; edit mode skips the draft restore and the draft save, and submit
     * sends an update when the edit review is present.
     */
    var isEditMode: Boolean = false
        private set

    private var editReview: UxReview? = null

    /**
     * Set after a successful submit; from then on, submit and saveState do nothing.
     */
    var isCompleted: Boolean = false
        private set

    /**
     * True only after a create succeeds, never after an update.
     */
    var isCreated: Boolean = false
        private set

    /** The created review's type, for the logs. */
    var reviewResultEventType: ProductReviewType? = null
        private set

    /**
     * Becomes RESTORED only when restoreDraft finds a draft with a rating or some text.
     */
    private var draftStatus = DraftStatus.NONE

    private var bodyInfoIntroSkipped = false

    /**
     * Null until fetch has loaded the order item.
     */
    val catalogProductId: String?
        get() = orderItemMutable.value?.catalogProductId

    /** The server's notice for leaving unfinished, shown in place of the plain close alert. */
    val notification: ProductReviewCreateNotification?
        get() = orderItemMutable.value?.productReviewCreateInfo?.notification

    /** The body info page comes first when a new review is written and the account holds no body info. */
    val isShouldShowBodyInfoIntro: Boolean
        get() = !isEditMode && !bodyInfoIntroSkipped &&
            orderItemMutable.value?.productReviewCreateInfo?.let { it.userAccountBody == null } == true

    /** The least number of characters the text needs. */
    val minContentsLength: Int
        get() = orderItemMutable.value?.productReviewCreateInfo?.createCondition?.minLength ?: DEFAULT_MIN_LENGTH

    /**
     * The review's rating and contents fill the form only when editMode is true and a review is
     * given.
     */
    fun setEditMode(editMode: Boolean, review: UxReview?) {
        isEditMode = editMode
        editReview = review
        if (editMode && review != null) {
            reviewId = review.id
            rating.value = review.rating
            contents.value = review.contents
        }
    }

    fun getDraftStatus(): DraftStatus = draftStatus

    /**
     * Clears the error flag and shows loading during the request. On success, a draft is restored
     * before orderItem is set, so observers of the item already find the restored rating and text.
     */
    fun fetch() = viewModelScope.launch {
        isLoadingMutable.value = true
        isErrorVisibleMutable.value = false
        runCatching { reviewRepository.getReviewOrderItem(orderItemNumber) }
            .onSuccess { item ->
                if (!isEditMode) restoreDraft()
                orderItemMutable.value = item
                showLimits(item)
            }
            .onFailure {
                isErrorVisibleMutable.value = true
                orderItemErrorMutable.value = it
            }
        isLoadingMutable.value = false
    }

    fun reload() = fetch()

    /**
     * Only the first limit present is shown: a restriction hides any warning, and a non-blank
     * notice is shown only when neither exists; with none of them, nothing is emitted.
     */
    private fun showLimits(item: OrderItem) {
        val info = item.productReviewCreateInfo
        val restriction = info.restriction
        val warning = info.warning
        when {
            restriction != null -> alertMessageMutable.value = AlertMessage(AlertType.RESTRICTION, restriction.title, restriction.message)
            warning != null -> alertMessageMutable.value = AlertMessage(AlertType.WARNING, warning.title, warning.message)
            !info.noticeHtml.isNullOrBlank() -> alertMessageMutable.value = AlertMessage(
                AlertType.INFO,
                resourceProvider.getString(R.string.review_writing_notice_title),
                HtmlCompat.fromHtml(info.noticeHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            )
        }
    }

    /** Tells the server the user saw the account warning. */
    fun checkUserAccountWarning() = viewModelScope.launch {
        // A failed request is dropped; nothing is reported to the screen.
        runCatching { reviewRepository.checkProductReviewUserAccountWarning() }
    }

    fun skipBodyInfoIntro() {
        bodyInfoIntroSkipped = true
    }

    /**
     * A missing or unreadable draft leaves the form as it is, and so does a stored draft with
     * rating 0 and empty text.
     */
    private suspend fun restoreDraft() {
        val draft = runCatching {
            objectStorage.getObject(DRAFT_FOLDER, orderItemNumber, Draft::class.java, Dispatchers.IO)
        }.getOrNull() ?: return
        if (draft.rating == 0 && draft.contents.isEmpty()) return
        rating.value = draft.rating
        contents.value = draft.contents
        draftStatus = DraftStatus.RESTORED
    }

    /** Keeps what was typed for the next writing of this order item. */
    fun saveState() {
        // Nothing is written while editing or after the review was sent.
        if (isEditMode || isCompleted) return
        val draft = Draft(orderItemNumber, rating.value ?: 0, contents.value.orEmpty())
        // A form with rating 0 and no text is not saved.
        if (draft.rating == 0 && draft.contents.isEmpty()) return
        viewModelScope.launch {
            // A failed save is ignored.
            runCatching { objectStorage.saveObject(draft, DRAFT_FOLDER, orderItemNumber, Dispatchers.IO) }
        }
    }

    fun submit() = viewModelScope.launch {
        // viewModelScope runs this on the main thread, so this check and setting isSubmitting
        // below both happen before the request suspends, and a second tap during the request
        // returns here.
        if (isSubmittingMutable.value == true || isCompleted) return@launch
        val score = rating.value ?: 0
        // Only the trimmed text is checked and sent: with the default minimum of 10, "  nice bag
        // " trims to 8 characters and is rejected.
        val text = contents.value.orEmpty().trim()
        // A rating of 0 (none chosen) or one above MAX_RATING asks for a rating first.
        if (score !in 1..MAX_RATING) {
            toastMessageMutable.value = resourceProvider.getString(R.string.review_writing_rating_required)
            return@launch
        }
        if (text.length < minContentsLength) {
            toastMessageMutable.value = resourceProvider.getString(R.string.review_writing_min_text_required, minContentsLength)
            return@launch
        }
        isSubmittingMutable.value = true
        val review = editReview
        runCatching {
            // An update needs both edit mode and the review given to setEditMode; otherwise a new
            // review is created for the order item.
            if (isEditMode && review != null) {
                reviewRepository.updateProductReview(
                    UpdateProductReviewInput(review.id, score, text, emptyList(), emptyList())
                )
            } else {
                // The created review's id and type are kept for the screen, and isCreated marks
                // that this was the create path.
                val created = reviewRepository.createProductReview(
                    CreateProductReviewInput(orderItemNumber, score, text, emptyList(), null, null, null, null)
                )
                reviewId = created.id
                reviewResultEventType = created.type
                isCreated = true
            }
        }.onSuccess {
            // Completion is marked first, so saveState writes no new draft from here on; a failed
            // draft delete is ignored.
            isCompleted = true
            runCatching { objectStorage.deleteFile(DRAFT_FOLDER, orderItemNumber, Dispatchers.IO) }
            // The toast follows edit mode: the updated message for an edit, the created message
            // otherwise.
            toastMessageMutable.value = resourceProvider.getString(
                if (isEditMode) R.string.review_writing_updated else R.string.review_writing_created
            )
            completedMutable.value = true
        }.onFailure {
            // A failure shows the error's message and leaves isCompleted false, so the user can
            // submit again.
            toastMessageMutable.value = it.getErrorMessage()
        }
        // Reset after both success and failure.
        isSubmittingMutable.value = false
    }

    companion object {
        /**
         * The upper end of the accepted rating range 1..MAX_RATING.
         */
        const val MAX_RATING = 5
        /**
         * Used when the order item has no minimum length condition, and while the item is not yet
         * loaded.
         */
        private const val DEFAULT_MIN_LENGTH = 10
        /**
         * Drafts are stored in this folder under the order item number as their key.
         */
        private const val DRAFT_FOLDER = "review_write_draft"
    }
}
