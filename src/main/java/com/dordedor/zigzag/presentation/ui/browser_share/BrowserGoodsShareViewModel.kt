/*
 * Drives a product share sheet opened from the browser: it fetches affiliate modal metadata and
 * the reward account status in parallel, then publishes the metadata into modalMetaLiveData. The
 * reward text, background colour and presence flag are mapped from the non-member part of that
 * metadata. A mediator rebuilds the share menu whenever the metadata changes, and shareDisabled is
 * derived from that menu. Nothing loads until refreshAffiliateInfo is called, and the mapped and
 * mediated values only update while something observes them.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.AffiliatePdpMemberComponent
import com.dordedor.zigzag.domain.model.AffiliatePdpModalMeta
import com.dordedor.zigzag.domain.model.AffiliatePdpNonMemberComponent
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.RewardUserAccountStatus
import com.dordedor.zigzag.domain.model.ShareLink
import com.dordedor.zigzag.domain.usecase.ActivateAffiliateUserUseCase
import com.dordedor.zigzag.domain.usecase.AffiliatePdpModalUseCase
import com.dordedor.zigzag.domain.usecase.GetProductShareInfoUseCase
import com.dordedor.zigzag.domain.usecase.GetRewardUserAccountStatus as GetRewardUserAccountStatusUseCase
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel
import com.dordedor.zigzag.util.KakaoLinkGoodsSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class BrowserGoodsShareViewModel(
    private val identifier: ProductIdentifier,
    private val goodsInfo: KakaoLinkGoodsSender.GoodsInfo?,
    private val getAffiliatePdpModalMeta: AffiliatePdpModalUseCase,
    private val getRewardUserAccountStatus: GetRewardUserAccountStatusUseCase,
    private val getProductShareInfo: GetProductShareInfoUseCase,
    private val activateAffiliateUser: ActivateAffiliateUserUseCase,
    private val mapper: BrowserGoodsShareUIModelMapper,
) : DisposableViewModel() {

    /**
     * Set by fetchAffiliateInfo and reset to null when that fetch fails, so isRewardAccountStopped
     * reads false until a status has arrived.
     */
    private var rewardAccountStatus: RewardUserAccountStatus? = null

    private val modalMetaLiveData = MutableLiveData<AffiliatePdpModalMeta?>()

    private val nonMemberComponentLiveData: LiveData<AffiliatePdpNonMemberComponent?>

    /**
     * Read directly rather than observed; it is null when the metadata is null or belongs to a
     * member, and also while nonMemberComponentLiveData has no observer.
     */
    val nonMemberLandingUrl: String?
        get() = nonMemberComponentLiveData.value?.landingUrl

    // 적립금
    val rewardText: LiveData<TextElement?>

    val backgroundColor: LiveData<ColorFoundation?>

    private val shareItemsLiveData = MediatorLiveData<AsyncState<List<BrowserShareUiModel>>>()
    /**
     * Kept so that each new metadata value can cancel the share-item load that is still running.
     */
    private var shareItemsJob: Job? = null
    val shareItems: LiveData<AsyncState<List<BrowserShareUiModel>>>
        get() = shareItemsLiveData

    private val loadingLiveData = MediatorLiveData<Boolean>()
    /**
     * Repeated equal values from the mediator are not passed on to observers.
     */
    val loading: LiveData<Boolean> = loadingLiveData.distinctUntilChanged()

    private val errorMessageEvent = SingleLiveEvent<String>()
    val errorMessage: LiveData<String>
        get() = errorMessageEvent

    private val landingUrlEvent = SingleLiveEvent<String>()
    val landingUrl: LiveData<String>
        get() = landingUrlEvent

    val isRewardAccountStopped: Boolean
        get() = rewardAccountStatus == RewardUserAccountStatus.STOPPED

    val shareDisabled: LiveData<Boolean>

    private val hasNonMemberComponent: LiveData<Boolean>

    fun getHasNonMemberComponent(): LiveData<Boolean> = hasNonMemberComponent

    /**
     * True while sharing is possible, the inverse of [shareDisabled]; built on first read, after
     * init has set [shareDisabled].
     */
    val enabled: LiveData<Boolean> by lazy { shareDisabled.map { disabled -> !disabled } }

    init {
        // Members get no non-member component, so the reward text, flag and colour below all
        // reflect only non-member metadata.
        nonMemberComponentLiveData = modalMetaLiveData.map { meta ->
            if (meta == null || meta.isMember) null else meta.nonMemberComponent
        }

        rewardText = nonMemberComponentLiveData.map { component ->
            component?.rewardText
        }

        hasNonMemberComponent = nonMemberComponentLiveData.map { component ->
            component != null
        }

        backgroundColor = nonMemberComponentLiveData.map { component ->
            component?.backgroundColor
        }

        // Each new metadata value, including null after a failed fetch, starts a fresh share-item
        // load.
        shareItemsLiveData.addSource(modalMetaLiveData) { meta ->
            loadShareItems(meta)
        }

        loadingLiveData.addSource(shareItemsLiveData) { state ->
            loadingLiveData.value = state is AsyncState.Loading || loadingLiveData.value == true
        }

        // True when any share menu item is missing the link it needs
        shareDisabled = shareItemsLiveData.map { state ->
            if (state is AsyncState.Success) {
                // For example, a WebLink item whose backUpLink is null, or a ShopLink item whose
                // title is null, makes this true; non-menu items never count.
                state.value.any { item ->
                    val uiModel = item as? BrowserShareUiModel.MenuUiModel ?: return@any false
                    when (val linkTap = uiModel.linkTap) {
                        is BrowserShareUiModel.MenuUiModel.LinkTap.WebLink -> linkTap.backUpLink == null
                        is BrowserShareUiModel.MenuUiModel.LinkTap.ShopLink -> linkTap.title == null
                        else -> false
                    }
                }
            } else {
                // Any state other than Success leaves sharing enabled.
                false
            }
        }
    }

    fun activateAffiliate() {
        // The coroutine raises the loading flag, calls the activation use case, and on either
        // outcome lowers the flag again.
        viewModelScope.launch {
            val result = runCatching {
                loadingLiveData.value = true
                activateAffiliateUser.invoke()
            }
            result.onSuccess { isActivated ->
                val meta = modalMetaLiveData.value
                // Only the member component's isActive changes; a null meta stays null. Posting
                // the copy triggers a share-item reload, so links can change to the
                // active-affiliate variant.
                modalMetaLiveData.value = meta?.copy(memberComponent = meta.memberComponent?.copy(isActive = isActivated))
                // Read after the metadata update above; this is null when the user is not a member
                // or has no member component.
                landingUrlEvent.value = memberLandingUrl
                loadingLiveData.value = false
            }
            result.onFailure { error ->
                errorMessageEvent.value = error.getErrorMessage(showErrorCode = false)
                loadingLiveData.value = false
            }
        }
    }

    private val memberLandingUrl: String?
        get() {
            val meta = modalMetaLiveData.value
            val memberComponent = if (meta?.isMember == true) meta.memberComponent else null
            return memberComponent?.landingUrl
        }

    private fun fetchAffiliateInfo() {
        viewModelScope.launch {
            val result = runCatching {
                loadingLiveData.value = true
                // The two requests run concurrently, and each one turns its own failure into null,
                // so one failing does not discard the other's result.
                val meta = async {
                    runCatching {
                        getAffiliatePdpModalMeta.fetchAffiliatePdpModalMeta(
                            key = identifier.shopId,
                            designKey = identifier.catalogProductId,
                        )
                    }.getOrNull()
                }
                val status = async {
                    runCatching {
                        getRewardUserAccountStatus()
                    }.getOrNull()
                }
                meta.await() to status.await()
            }
            result.onSuccess { (meta, status) ->
                modalMetaLiveData.value = meta
                rewardAccountStatus = status
                loadingLiveData.value = false
            }
            result.onFailure {
                modalMetaLiveData.value = null
                rewardAccountStatus = null
                loadingLiveData.value = false
            }
        }
    }

    fun refreshAffiliateInfo() {
        fetchAffiliateInfo()
    }

    private fun loadShareItems(meta: AffiliatePdpModalMeta?) {
        // Cancelling the previous job stops an older metadata value's result from overwriting a
        // newer one.
        shareItemsJob?.cancel()
        shareItemsJob = viewModelScope.launch {
            val isMember = meta?.isMember == true
            // Both checks must hold: for example, a member whose isActive is false or missing is
            // treated as not active.
            val hasActiveAffiliate = isMember && meta?.memberComponent?.isActive == true
            val result = runCatching {
                getProductShareInfo(
                    isActiveAffiliate = hasActiveAffiliate,
                    deepLink = goodsInfo?.goodsUrl.orEmpty(),
                    shopId = identifier.shopId,
                    catalogProductId = identifier.catalogProductId,
                )
            }
            // This throws if the job was cancelled while the request ran, so a superseded load
            // never publishes.
            ensureActive()
            val memberComponent = if (isMember) meta?.memberComponent else null
            val shareItems = result.map { productShareInfo ->
                buildShareItems(productShareInfo, memberComponent)
            }
            shareItems.onSuccess { items ->
                shareItemsLiveData.value = AsyncState.Success(items)
            }
            shareItems.onFailure {
                // A failed request still produces Success, with a menu built from no share info
                // and no member component, so the sheet stays usable.
                shareItemsLiveData.value = AsyncState.Success(buildShareItems(null, null))
            }
        }
    }

    private fun buildShareItems(
        productShareInfo: ShareLink?,
        memberComponent: AffiliatePdpMemberComponent?,
    ): List<BrowserShareUiModel> {
        // The mapper's list is copied into a mutable list, but callers only see it as a List.
        return mapper.buildShareItems(productShareInfo, memberComponent)
            .toMutableList()
    }
}
