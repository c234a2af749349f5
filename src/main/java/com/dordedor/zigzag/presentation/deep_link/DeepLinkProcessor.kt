package com.dordedor.zigzag.presentation.deep_link

/**
 * A screen that reads the deep link from its own intent and routes it.
 */
interface DeepLinkProcessor {
    fun processDeepLink()
}
