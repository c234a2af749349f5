package com.dordedor.zigzag.presentation.ui.ddp.component.quanetec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SINGLE_BANNER: one image banner with its titles, bound by ddp_component_quanetec (variable
 * viewModel); a tap on the banner dispatches [clickAction].
 */
class QuaneTecItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_quanetec

    val space: DDPSpace? = spacing

    private val mutableBannerItem = MutableLiveData<DDPBanner>()
    val bannerItem: LiveData<DDPBanner> = mutableBannerItem

    /**
     * The landing of the loaded banner; null until it is loaded.
     */
    val clickAction: DDPAction?
        get() {
            val banner = bannerItem.value ?: return null
            val logObject = banner.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
            val log = createParamMap(
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.SERVER_LOG to banner.ubl?.serverLog,
            )
            return DDPAction.LandingAction(banner.landingUrl, logObject, log)
        }

    override suspend fun fetchData() {
        mutableBannerItem.postValue(repository.fetchQuaneTec(id).item)
    }
}
