package com.dordedor.zigzag.service.models

enum class BrowserTooltipType(val value: Int) {

    ZIGZAG_EVENT(2),
    SHOP_EVENT(3),
    GOODS_EVENT(4),
    DEFAULT(1);

    companion object {

        /**
         * Built once from values(); each value must be unique, or associateBy keeps only the last
         * constant sharing it.
         */
        private val map: Map<Int, BrowserTooltipType> = values().associateBy { it.value }

        /**
         * Retrieves a [BrowserTooltipType] with a specified value.
         * @param value An pre-defined integer value representing the retrieved enum.
         * @return A [BrowserTooltipType] if `value` is valid, [DEFAULT] otherwise.
         */
        fun fromInt(value: Int) = map[value] ?: DEFAULT

    }

}
