/*
 * Describes one selectable option in a review form as a UxReviewComponent.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewOption(
    override val type: String,
    override val position: Int,
    val value: String,
    val label: String,
    val code: String?
) : UxReviewComponent {
    /**
     * Returns itself unchanged, because an option has no selection field to reset.
     */
    override fun clearSelected(): UxReviewComponent = this
}
