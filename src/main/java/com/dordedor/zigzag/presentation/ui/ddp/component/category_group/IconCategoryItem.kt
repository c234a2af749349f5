package com.dordedor.zigzag.presentation.ui.ddp.component.category_group

import com.dordedor.zigzag.domain.model.DDPIconCategory
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * An icon category drawn with the category group item layout: the category, its log object and
 * extra data, and what a tap does.
 */
interface IconCategoryItem {
    val iconCategoryItem: DDPIconCategory
    val logObject: LogObject?
    val logExtraData: HashMap<LogExtraKey, Any>?
    val onClick: () -> Unit
}
