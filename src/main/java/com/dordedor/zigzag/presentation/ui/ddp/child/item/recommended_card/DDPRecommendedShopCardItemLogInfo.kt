/*
 * Groups what card logging needs: the log navigation, the recommended component type and the log
 * index.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.log.model.LogIndex
import com.pelribex.logger.ks_log.LogNavigation

data class DDPRecommendedShopCardItemLogInfo(val navigation: LogNavigation, val recommendedType: DDPComponentType, val logIndex: LogIndex)
