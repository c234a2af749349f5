/*
 * Hybrid promotion share data; every field is nullable and the log stays raw JSON.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.presentation.model.js.ShareContent
import com.google.gson.JsonObject

data class UxHybridShareContext(
    val title: String?,
    val content: ShareContent.Content?,
    val actions: List<ShareContent.ShareAction>?,
    val log: JsonObject?,
)
