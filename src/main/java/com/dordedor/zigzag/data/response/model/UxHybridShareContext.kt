/*
 * Holds the share details used by a hybrid promotion: title, content, actions and a raw Gson
 * JsonObject log, each nullable.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.presentation.model.js.ShareContent
import com.google.gson.JsonObject

@StabilityInferred(parameters = 0)
data class UxHybridShareContext(
    val title: String?,
    val content: ShareContent.Content?,
    val actions: List<ShareContent.ShareAction>?,
    val log: JsonObject?,
)
