/*
 * Gson maps the createStory key onto createdStory, which holds only the new story's ID.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class CreateStoryResponse(
    @SerializedName("createStory")
    val createdStory: CreatedStory
) {
    data class CreatedStory(
        val storyId: String
    )
}
