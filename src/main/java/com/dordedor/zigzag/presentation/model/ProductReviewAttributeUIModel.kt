/*
 * Pairs a review attribute question with its answer rows and a toggle. The data-class members are
 * written by hand so that only question and answerList feed destructuring, copy, hashing and
 * printing.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.UxReviewAttributeQuestion

class ProductReviewAttributeUIModel(
    val question: UxReviewAttributeQuestion,
    val answerList: List<ProductReviewAnswerUIModel>,
) {
    // Mutable UI state; not part of equality
    var isExpanded: Boolean = false

    /**
     * True only with two or more answers; an empty or single-answer list gives false.
     */
    val hasMultipleAnswers: Boolean
        get() = answerList.size > 1

    operator fun component1(): UxReviewAttributeQuestion = question

    operator fun component2(): List<ProductReviewAnswerUIModel> = answerList

    /**
     * The copy always starts collapsed, because isExpanded is not passed to the new instance.
     */
    fun copy(
        question: UxReviewAttributeQuestion = this.question,
        answerList: List<ProductReviewAnswerUIModel> = this.answerList,
    ): ProductReviewAttributeUIModel {
        return ProductReviewAttributeUIModel(question, answerList)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductReviewAttributeUIModel) return false
        return question == other.question && answerList == other.answerList
    }

    /**
     * Equal objects get equal hashes here even when their isExpanded values differ.
     */
    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + answerList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductReviewAttributeUIModel(question=$question, answerList=$answerList)"
    }
}
