/*
 * Loads one styling, keeps the result in detail and components, and publishes it through publish,
 * which rebuilds the card items and the Success ui model from the kept detail. Later changes never
 * reload. A confirmed save or unsave of the styling, and the app-wide saved-product events, edit
 * the kept detail by copying it and publish again with withChangedData false. Until a load has
 * succeeded, detail is null and those changes are dropped. All LiveData writes run on the main
 * thread: coroutines on viewModelScope and Rx events observed on the main scheduler.
 */
package stylingdetail

import action.ActionRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.component.domain.model.DDPComponentType as ComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.domain.model.StylingDetail
import com.dordedor.zigzag.domain.model.StylingIdentifiable
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.presentation.model.StylingCardItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DdpBaseViewModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.SavedStylingRepository
import savelog.StylingSaveLog
import uimodel.Resource
import uimodel.StylingDetailUiModel
import uimodel.TaggedImageUIModel
import x9.StylingRepository

/**
 * The styling detail of [stylingId]: the styling's tagged picture, the cards of its tagged
 * products and the page's DDP components, mapped with [parameters]. Saving or unsaving the
 * styling is sent to the server and shown once it has taken the change; the product cards follow
 * the app's saved-product events. The components' and cards' taps come out as [ddpActionEvent].
 */
class StylingDetailViewModel(
    private val stylingId: String?,
    private val parameters: DDPUIModelMapper.Parameters,
    private val stylingRepository: StylingRepository,
    private val savedStylingRepository: SavedStylingRepository,
) : DdpBaseViewModel(parameters.delegator) {

    /**
     * Each reload sets Loading, then Success or Failure; a later mark step publishes Success again
     * without passing through Loading.
     */
    private val mutableUiModel = MutableLiveData<AsyncState<StylingDetailUiModel>>()
    val uiModel: LiveData<AsyncState<StylingDetailUiModel>> get() = mutableUiModel

    /** True while the last load failed; the error view shows only then. */
    private val mutableHasError = MutableLiveData(false)
    val hasError: LiveData<Boolean> get() = mutableHasError

    val ddpActionEvent: LiveData<Event2<ActionRequest>> get() = actionRequests

    /**
     * One LiveData is handed to every StylingDetailCardListViewModel built by publish, so a
     * republish updates the list the card view already holds; its flag is true only right after a
     * load.
     */
    private val cardList = MutableLiveData<Resource<List<StylingCardItem>>>()
    /**
     * Null until the first successful load; every change is applied to a copy that replaces it.
     */
    private var detail: StylingDetail? = null
    /**
     * Mapped once per load and reused unchanged by every later publish.
     */
    private var components: List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem> = emptyList()
    private var loadJob: Job? = null

    /**
     * Both subscriptions start before the first load; events that come before it ends find detail
     * null and are ignored.
     */
    init {
        // An added event carries one product, while a removed event carries a list, so both reach
        // markProductsSaved as a list.
        EventHub.savedProductAdded.observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> markProductsSaved(listOf(event.savedProduct.product), true) }
            .addToDisposables()
        EventHub.savedProductRemoved.observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> markProductsSaved(event.productIdList, false) }
            .addToDisposables()
        reload()
    }

    fun reload() {
        val id = stylingId
        // Cancelling the previous load stops an older, slower request from overwriting the newer
        // result.
        loadJob?.cancel()
        mutableUiModel.value = AsyncState.Loading
        mutableHasError.value = false
        loadJob = viewModelScope.launch {
            try {
                // A null or empty id goes down the same Failure path as a failed request.
                if (id.isNullOrEmpty()) throw NoDataException()
                val loaded = stylingRepository.getStylingDetail(id)
                detail = loaded
                // Only image carousels survive toCarousel; every other component kind is dropped
                // by mapNotNull.
                components = DDPUIModelMapper(parameters).createComponents(componentList = loaded.componentList.mapNotNull { it.toCarousel() })
                publish(loaded, withChangedData = true)
            } catch (e: CancellationException) {
                // Rethrown so that a load cancelled by a newer reload is not shown as a failure.
                throw e
            } catch (e: Throwable) {
                mutableHasError.value = true
                mutableUiModel.value = AsyncState.Failure(e)
            }
        }
    }

    private fun publish(loaded: StylingDetail, withChangedData: Boolean) {
        val styling = loaded.styling
        // The card items get this lambda, so their actions reach the same dispatcher that the
        // picture's save tap uses.
        val dispatch: (com.dordedor.zigzag.presentation.ui.ddp.DDPAction) -> Unit = { parameters.delegator.dispatcher.dispatch(it) }
        // New card items are built on each publish; each item's index is its tag's position, e.g.
        // the third tag gets 2.
        cardList.value = Resource(
            styling.productTags.orEmpty().mapIndexed { index, tag -> StylingCardItem(tag.item, index, dispatch) },
            withChangedData,
        )
        // Width over height, e.g. 300 by 400 gives 0.75; a height of 0 or less gives 0 instead of
        // an infinite or NaN ratio.
        val ratio = styling.thumbnailRatio.let { if (it.height > 0f) it.width / it.height else 0f }
        mutableUiModel.value = AsyncState.Success(
            StylingDetailUiModel(
                taggedImageUIModel = TaggedImageUIModel.of(styling, ratio) {
                    // Carries the saved flag of the styling captured by this publish; after a mark
                    // step republishes, the new picture carries the updated flag.
                    parameters.delegator.dispatcher.dispatch(
                        com.dordedor.zigzag.presentation.ui.ddp.DDPAction.ToggleSaveStyling(styling, styling.isSavedStyling, null, null)
                    )
                },
                stylingDetailCardListViewModel = StylingDetailUiModel.StylingDetailCardListViewModel(cardList),
                ddpComponentViewModelList = components,
                storeType = styling.storeType,
            )
        )
    }

    /**
     * The page's image carousels in the form the DDP mapper draws (the only component kind it
     * maps); the header keeps its title and subtitle text.
     */
    private fun DDPComponent.toCarousel(): com.dordedor.zigzag.domain.model.DDPImageCarousel? {
        val carousel = this as? DDPComponent.DDPImageCarousel ?: return null
        // The type is matched by name into ComponentType; a name it lacks drops the whole
        // carousel.
        val type = runCatching { ComponentType.valueOf(carousel.type.name) }.getOrNull() ?: return null
        // Of the header only the title and subtitle text are kept; image and button are always
        // null here.
        return com.dordedor.zigzag.domain.model.DDPImageCarousel(
            id = carousel.id,
            type = type,
            header = carousel.header?.let { header ->
                DDPHeader(
                    title = UxCommonText(header.title.text),
                    subtitle = header.subtitle?.let { UxCommonText(it.text) },
                    image = null,
                    button = null,
                )
            },
            itemList = carousel.itemList.map {
                com.dordedor.zigzag.domain.model.DDPImageCarouselItem(it.id, it.imageUrl, it.landingUrl, it.ubl)
            },
        )
    }

    /**
     * A ServerException shows its own message; any other error, or a ServerException with a null
     * message, shows the general server error string.
     */
    private fun errorMessage(e: Throwable): String =
        (e as? ServerException)?.message ?: ResourceUtils.getResourceProvider().getString(R.string.server_error_message)

    /** Saves the styling; the picture shows it saved once the server has taken it. */
    fun saveStyling(styling: StylingIdentifiable, log: StylingSaveLog.Params, onError: (String) -> Unit) {
        viewModelScope.launch {
            try {
                // If this call throws, neither the log nor the saved state runs, and onError gets
                // the message.
                savedStylingRepository.createSaveStyling(styling.stylingId)
                StylingSaveLog.send(log)
                markStylingSaved(listOf(styling.stylingId), true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(errorMessage(e))
            }
        }
    }

    /** Removes the stylings from the saved ones; the picture shows it unsaved once the server agrees. */
    fun removeStyling(ids: List<String>, log: StylingSaveLog.Params, onError: (String) -> Unit) {
        viewModelScope.launch {
            try {
                // A false result becomes an exception so it shares the error path; not being a
                // ServerException, it shows the general message.
                if (!savedStylingRepository.removeSaveStyling(ids)) throw IllegalStateException("styling not removed")
                StylingSaveLog.send(log)
                markStylingSaved(ids, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(errorMessage(e))
            }
        }
    }

    private fun markStylingSaved(ids: List<String>, saved: Boolean) {
        val loaded = detail ?: return
        // A list that does not include the shown styling changes nothing and publishes nothing.
        if (loaded.styling.stylingId !in ids) return
        detail = loaded.copy(styling = loaded.styling.copy(isSavedStyling = saved))
        publish(detail!!, withChangedData = false)
    }

    private fun markProductsSaved(products: List<ProductIdentifiable>, saved: Boolean) {
        val loaded = detail ?: return
        val tags = loaded.styling.productTags ?: return
        // If no tag matches, it returns before publishing. For example, with tags A, B and C and B
        // removed, only B is copied with isSavedProduct false, and A and C stay the same objects.
        if (tags.none { tag -> products.any { it.isSameId(tag.item.product) } }) return
        val updatedTags = tags.map { tag ->
            if (products.any { it.isSameId(tag.item.product) }) tag.copy(item = tag.item.copy(isSavedProduct = saved)) else tag
        }
        detail = loaded.copy(styling = loaded.styling.copy(productTags = updatedTags))
        publish(detail!!, withChangedData = false)
    }
}
