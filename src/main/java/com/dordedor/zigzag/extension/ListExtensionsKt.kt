package com.dordedor.zigzag.extension

/**
 * [predicate]을 만족하면서 가장 앞에 있는 요소의 인덱스 반환 없다면 null리턴
 */
fun <T> List<T>.findIndexOrNull(predicate: (T) -> Boolean): Int? {
    for (i in indices) {
        if (predicate(this[i]))
            return i
    }
    return null
}

/**
 * [predicate]을 만족하면서 가장 앞에 있는 요소의 인덱스 반환 없다면 0리턴
 */
fun <T> List<T>.indexOfFirst(predicate: (T) -> Boolean): Int {
    for (i in indices) {
        if (predicate(this[i]))
            return i
    }
    // Returns 0 when nothing matches, which looks the same as a match at the first element. The
    // standard library returns -1 instead.
    return 0
}

inline fun <T> List<T>.findLastIndex(predicate: (T) -> Boolean): Int? {
    // Scans from the end, so the last match wins. An empty list gives null.
    for (i in lastIndex downTo 0) {
        if (predicate(this[i]))
            return i
    }
    return null
}

fun <T> List<T>.replaceRange(from: Int, to: Int, newList: List<T>): List<T> {
    // The to bound is exclusive: from=1, to=3 replaces elements 1 and 2. If to-1 is outside the
    // list, the list is returned unchanged.
    return if (from in indices && (to - 1) in indices) {
        this
            .toMutableList()
            .apply {
                subList(from, to).clear()
                // newList may be longer or shorter than the removed range.
                addAll(from, newList)
            }.toList()
    } else {
        this
    }
}
