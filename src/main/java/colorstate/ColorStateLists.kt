package colorstate

import android.content.res.ColorStateList

/**
 * A ColorStateList from (state set, colour) pairs, in the order given: the first pair whose state
 * set matches wins, so an empty state set (which matches everything) belongs last.
 */
fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList =
    ColorStateList(
        mapping.map { it.first }.toTypedArray(),
        mapping.map { it.second }.toIntArray(),
    )
