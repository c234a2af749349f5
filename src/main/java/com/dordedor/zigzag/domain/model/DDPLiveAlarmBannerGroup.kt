/*
 * Models a DDPComponent that groups live-alarm banner items, each carrying its own gradient theme
 * colour, optional texts, alarm button and colour, and a list of DDPBanner entries.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Only id and type are overrides from DDPComponent; header may be null and itemList has no size
 * check here.
 */
@StabilityInferred(parameters = 0)
data class DDPLiveAlarmBannerGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val itemList: List<DDPLiveAlarmBannerItem>,
) : DDPComponent {
    /**
     * Referenced as DDPLiveAlarmBannerGroup.DDPLiveAlarmBannerItem; themeColor and bannerList are
     * its only non-null fields.
     */
    @StabilityInferred(parameters = 0)
    data class DDPLiveAlarmBannerItem(
        val themeColor: UxGradientColor,
        val title: UxCommonText?,
        val subTitle: UxCommonText?,
        val alarmButton: UxLiveAlarmButton?,
        val alarmColor: UxCommonColor?,
        val bannerList: List<DDPBanner>,
        val ubl: UxUbl?,
    )
}
