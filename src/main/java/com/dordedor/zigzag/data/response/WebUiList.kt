/*
 * Wraps the list of WebUi domain models carried inside a web UI response.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.WebUi

data class WebUiList(
    val itemList: List<WebUi>
)
