/*
 * Holds the image URL and title text element of one photo guide entry. Its hand-written
 * destructuring, copy, equality, hashing and printing act like a data class over those two fields.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.paris.element.TextElement

class ReviewPhotoGuideItemUIModel(
    val imageUrl: String,
    val title: TextElement,
) {
    operator fun component1(): String = imageUrl

    operator fun component2(): TextElement = title

    fun copy(imageUrl: String = this.imageUrl, title: TextElement = this.title): ReviewPhotoGuideItemUIModel {
        return ReviewPhotoGuideItemUIModel(imageUrl, title)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewPhotoGuideItemUIModel) return false
        return imageUrl == other.imageUrl && title == other.title
    }

    /**
     * Combines the two field hashes with multiplier 31, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewPhotoGuideItemUIModel(imageUrl=$imageUrl, title=$title)"
    }
}
