package writingmodel

/**
 * Marks the review-writing row the list scrolls to when the AI writing component is asked for.
 */
interface ReviewWritingScrollTargetUIModel
