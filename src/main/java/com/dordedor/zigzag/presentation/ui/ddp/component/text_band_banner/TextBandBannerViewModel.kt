package com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPTextBandBanner
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * TEXT_BAND_BANNER: a one-line band with an icon and text on a coloured background, bound by
 * ddp_component_text_band_banner (variable viewModel). SelectedActivity checks bannerLiveData to
 * know whether the page starts with such a band.
 */
class TextBandBannerViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_text_band_banner

    private val mutableItem = MutableLiveData<DDPTextBandBanner>()
    val item: LiveData<DDPTextBandBanner> = mutableItem

    /**
     * The banner with its log, handed to DDPTextBandBannerView.
     */
    private val mutableBanner = MutableLiveData<DDPTextBandBannerViewHolder>()
    val bannerLiveData: LiveData<DDPTextBandBannerViewHolder> = mutableBanner

    override suspend fun fetchData() {
        val banner = repository.fetchTextBandBanner(id)
        val logObject = banner.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
        val log = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.SERVER_LOG to banner.ubl?.serverLog,
        )
        mutableItem.postValue(banner)
        mutableBanner.postValue(DDPTextBandBannerViewHolder(banner, logObject, log))
    }
}
