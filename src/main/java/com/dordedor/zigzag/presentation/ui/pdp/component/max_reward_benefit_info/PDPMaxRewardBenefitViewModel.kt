package com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPComponentRenderingType
import com.dordedor.zigzag.domain.model.pdp.PDPMaxRewardBenefitInfo
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The PDP's maximum-reward benefit section. The info is fetched again for the product's price
 * input (as the estimated-lowest-price section does) and replaces the one the page came with.
 */
class PDPMaxRewardBenefitViewModel(
    parameters: PDPComponentViewModel.Parameters,
    info: PDPMaxRewardBenefitInfo?,
    private val productId: String,
    priceInput: CrJson,
) : PDPComponentViewModel<PDPMaxRewardBenefitInfo>(parameters, info),
    KoinComponent {

    override val layoutRes: Int = R.layout.view_pdp_component_max_reward_benefit_info

    private val repository: PdpRepository by inject()

    /** Null benefits give no model, so the last shown one stays. */
    val uiModelLiveData = MediatorLiveData<MaxRewardBenefitInfoUIModel>()

    /** The benefit view shows once there is a model. */
    val visibleLiveData: LiveData<Boolean> = uiModelLiveData.map { true }

    private val goneData = MutableLiveData(false)

    /** The section is gone when there is no benefit to show. */
    val goneLiveData: LiveData<Boolean> = goneData

    init {
        uiModelLiveData.addSource(componentLiveData) { component ->
            val uiModel = MaxRewardBenefitInfoUIModel.fromBenefit(component.maxRewardBenefit, component.dividerColor)
            if (uiModel != null) uiModelLiveData.value = uiModel
            goneData.value = uiModelLiveData.value == null
        }

        scope.launch {
            runCatching {
                repository.getPDPMaxRewardBenefitInfo(productId, priceInput)
            }.onSuccess { refetched ->
                if (refetched != null) {
                    applyRefetchedComponent(PDPRefetchedComponent(PDPComponentRenderingType.RELOAD, refetched))
                } else {
                    goneData.value = uiModelLiveData.value == null
                }
            }.onFailure {
                goneData.value = uiModelLiveData.value == null
            }
        }
    }

    /** Expands or collapses the benefit contents; a section that cannot expand stays as it is. */
    fun onExpandClick() {
        val current = uiModelLiveData.value ?: return
        if (!current.isExpandable) return
        uiModelLiveData.value = current.copy(isCollapsed = current.isCollapsed.not())
    }

    /** An info button opens its landing page in the web view sheet; without one nothing happens. */
    fun onButtonClick(buttonElement: ButtonElement) {
        buttonElement.landingUrl?.let {
            action.attach(ComponentAction.OpenWebViewBottomSheet(it, false))
        }
    }
}
