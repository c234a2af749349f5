/*
 * Gives ShopUxBanner.displayStatus exactly two possible values: visible or hidden.
 */
package com.dordedor.zigzag.data.response

enum class ShopUxBannerDisplayStatus {
	VISIBLE,
	HIDDEN
}
