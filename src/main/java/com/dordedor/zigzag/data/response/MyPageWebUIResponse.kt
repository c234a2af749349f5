/*
 * Wraps the list of WebUi items returned for the my-page.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.WebUi

data class MyPageWebUIResponse(
    val itemList: List<WebUi>,
)
