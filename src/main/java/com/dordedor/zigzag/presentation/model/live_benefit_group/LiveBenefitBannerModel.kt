package com.dordedor.zigzag.presentation.model.live_benefit_group

import com.dordedor.zigzag.presentation.model.GroupItemUiModel

/**
 * An item of the live benefit group: its header, banners and product cards.
 */
interface LiveBenefitBannerModel : GroupItemUiModel
