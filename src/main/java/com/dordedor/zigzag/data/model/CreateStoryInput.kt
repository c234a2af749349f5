/*
 * Plain class rather than a data class, so equality is by reference; type defaults to IMAGE when
 * omitted.
 */
package com.dordedor.zigzag.data.model

class CreateStoryInput(
    val type: StoryType = StoryType.IMAGE,
    val document: String,
    val thumbnailUrl: String,
) {
    enum class StoryType {
        IMAGE,
        VIDEO,
    }
}
