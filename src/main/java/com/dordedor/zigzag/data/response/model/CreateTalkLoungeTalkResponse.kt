/*
 * Gson fills the domain CreatedTalkLoungeInfo directly from the createTalkLoungeTalk JSON key.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.CreatedTalkLoungeInfo
import com.google.gson.annotations.SerializedName

data class CreateTalkLoungeTalkResponse(
    @SerializedName("createTalkLoungeTalk") val createTalkLoungeTalk: CreatedTalkLoungeInfo,
)
