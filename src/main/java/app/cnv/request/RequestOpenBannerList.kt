/*
 * Carries a list of main banner block specs as a user behavior request.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvMainBannerBlockSpec
import com.dordedor.zigzag.viewtracking.model.ImpressionData

/**
 * clickLog fulfils ClickLogSource and defaults to null, so it may be left out.
 */
data class RequestOpenBannerList(
    val bannerList: List<CnvMainBannerBlockSpec>,
    override val clickLog: ImpressionData? = null,
) : CnvUserBehavior, ClickLogSource
