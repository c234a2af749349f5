/*
 * Lists the names of the ProductCard2 fields that hold a value, in a fixed order, by checking each
 * property by hand. A list-typed field counts only when it is non-null and non-empty. The object
 * gives callers a non-extension entry point and just forwards to the extension.
 */
package com.dordedor.zigzag.component.presentation.view.common

import com.pelribex.design.z_components.product.model.ProductCard2

/**
 * Names of the fields that are set on this product card (non-null, and non-empty for lists).
 */
fun ProductCard2.collectPresentFields(): List<String> = buildList {
    // For lists, null and empty both count as absent, so badges = emptyList() adds nothing.
    if (!badges.isNullOrEmpty()) {
        add("badges")
    }
    if (!badgesSmall.isNullOrEmpty()) {
        add("badgesSmall")
    }
    // Non-list fields are checked only for null, so a present but blank value still counts.
    if (brand != null) {
        add("brand")
    }
    if (checkBox != null) {
        add("checkBox")
    }
    if (!colorChips.isNullOrEmpty()) {
        add("colorChips")
    }
    if (debugInfo != null) {
        add("debugInfo")
    }
    if (discountedPrice != null) {
        add("discountedPrice")
    }
    if (express != null) {
        add("express")
    }
    if (fluctuation != null) {
        add("fluctuation")
    }
    if (fomo != null) {
        add("fomo")
    }
    if (like != null) {
        add("like")
    }
    if (nudge != null) {
        add("nudge")
    }
    if (option != null) {
        add("option")
    }
    if (originPrice != null) {
        add("originPrice")
    }
    if (productName != null) {
        add("productName")
    }
    if (ranking != null) {
        add("ranking")
    }
    if (review != null) {
        add("review")
    }
    if (more != null) {
        add("more")
    }
    if (thumbnail != null) {
        add("thumbnail")
    }
    if (!thumbnailEmblems.isNullOrEmpty()) {
        add("thumbnailEmblems")
    }
    if (!thumbnailEmblemsSmall.isNullOrEmpty()) {
        add("thumbnailEmblemsSmall")
    }
    // colorChipCount is checked apart from colorChips, so a count can be listed without any chips.
    // For example, a card with only brand and thumbnail set gives ["brand", "thumbnail"].
    if (colorChipCount != null) {
        add("colorChipCount")
    }
}

object ProductFieldCollector {
    fun collectPresentFields(card: ProductCard2): List<String> = card.collectPresentFields()
}
