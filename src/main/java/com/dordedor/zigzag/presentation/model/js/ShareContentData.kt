/*
 * Share payload of actions, optional content, a title and an optional raw JSON log object.
 */
package com.dordedor.zigzag.presentation.model.js

import com.google.gson.JsonObject

data class ShareContentData(
    val actions: List<ShareContent.ShareAction>,
    val content: ShareContent.Content?,
    val title: String,
    val log: JsonObject?,
)
