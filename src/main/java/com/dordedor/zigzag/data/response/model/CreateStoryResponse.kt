/*
 * Gson reads the createStory JSON object into a holder of its storyId.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class CreateStoryResponse(
    @SerializedName("createStory") val createdStory: CreatedStory,
) {
    data class CreatedStory(val storyId: String)
}
