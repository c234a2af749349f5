package com.dordedor.zigzag.presentation.model

/**
 * A tap on the review list's header that leads to a page of its own: the host activity opens
 * [landingUrl].
 */
interface ReviewHeaderItem {
    val landingUrl: String
}
