/*
 * Gson reads the createTalkLoungeTalk key directly into the domain model that describes the
 * created talk.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.CreatedTalkLoungeInfo
import com.google.gson.annotations.SerializedName

data class CreateTalkLoungeTalkResponse(
    @SerializedName("createTalkLoungeTalk")
    val createTalkLoungeTalk: CreatedTalkLoungeInfo
)
