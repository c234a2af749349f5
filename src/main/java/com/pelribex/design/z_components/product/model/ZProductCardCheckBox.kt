package com.pelribex.design.z_components.product.model

/**
 * @param isChecked 체크 여부
 * @param isVisible 체크 보여주는 여부
 */
data class ProductCardCheckBox(val isChecked: Boolean = false, val isEnable: Boolean = true, val isVisible: Boolean = false)
