package com.dordedor.zigzag.atf

/**
 * A component that first-render tracking knows by its tracking id.
 */
interface DeepLinkStore {
    fun getTrackingId(): String
}
