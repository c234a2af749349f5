/*
 * Five display states for a banner, including a toast alternative.
 */
package com.dordedor.zigzag.service.models

enum class BannerShowStatus {
    SHOW_BANNER,
    HIDE_BANNER,
    SHOW_TOAST,
    SHOW_NOW,
    HIDE_NOW,
}
