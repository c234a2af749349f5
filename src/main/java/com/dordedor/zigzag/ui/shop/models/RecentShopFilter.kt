package com.dordedor.zigzag.ui.shop.models

/**
 * A shop filter as last used, by label: the chosen categories (ShopFilter.CATEGORIES names, the
 * lingerie category also under its short name "란제리"), age groups and clothing styles.
 * ShopFilter(RecentShopFilter) turns it back into a selection.
 */
class RecentShopFilter(
    val categories: ArrayList<String>,
    val ages: ArrayList<String>,
    val styles: ArrayList<String>,
)
