/*
 * Splits a list into at most maxChunkCount consecutive sublist views. The first size %
 * maxChunkCount chunks each get one extra element.
 */
package com.dordedor.zigzag.util

@Throws(IllegalArgumentException::class)
fun <T> List<T>.splitIntoChunks(maxChunkCount: Int): List<List<T>> {
    if (maxChunkCount <= 1 || maxChunkCount > size) {
        return listOf(this)
    }
    val minimumChunkSize = size / maxChunkCount
    val remainder = size % maxChunkCount
    val chunks = mutableListOf<List<T>>()
    var start = 0
    repeat(maxChunkCount) {
        // With 7 items and 3 chunks, the minimum size is 2 and the remainder is 1, giving [0,3),
        // [3,5) and [5,7).
        val end = start + minimumChunkSize + if (it < remainder) 1 else 0
        if (start < size) {
            chunks.add(subList(start, end))
        }
        start = end
    }
    return chunks
}
