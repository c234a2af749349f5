/*
 * Immutable poll draft: each edit returns a new copy and leaves the receiver unchanged, so callers
 * must keep the result. Index edits work on a mutable copy of the list.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkLoungePoll(
    val allowMultipleAnswer: Boolean = false,
    val optionList: List<TalkLoungePollOption>,
) : Parcelable {
    /**
     * Appends a blank option, so two options become three with the last one empty.
     */
    fun addOption(): TalkLoungePoll = copy(optionList = optionList.plus(TalkLoungePollOption()))

    // Out-of-range indices leave the option list unchanged.
    fun removeOption(index: Int): TalkLoungePoll = copy(
        optionList = optionList.toMutableList().apply {
            if (index in indices) {
                removeAt(index)
            }
        },
    )


    fun toggleAllowingPollDuplication(): TalkLoungePoll = copy(allowMultipleAnswer = !this.allowMultipleAnswer)

    /**
     * An index outside 0 until size, such as 3 on a three-option list, yields an equal poll.
     */
    fun updateOption(index: Int, option: TalkLoungePollOption): TalkLoungePoll = copy(
            optionList = this.optionList.toMutableList().apply {
                if (index in this.indices) {
                    this[index] = option
                }
            }
    )
}
