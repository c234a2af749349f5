/*
 * Lists the two UI variants an image banner response can name.
 */
package com.dordedor.zigzag.data.response

enum class UxImageBannerUiTypeResponse {
    DEFAULT,
    CLP,
}
