/*
 * Linear scans that return the smallest or largest value in an IntArray; for example, [3, -1, 7]
 * gives -1 and 7.
 */
package com.dordedor.zigzag.util

object IntArrayExtremes {
    fun min(array : IntArray): Int {
        // An empty array throws here.
        var sum = array[0]
        for (i in 1 until array.size) {
            if(array[i] < sum) {
                sum = array[i]
            }
        }
        return sum
    }

    fun max(array : IntArray): Int {
        var sum = array[0]
        for (i in 1 until array.size) {
            if(array[i] > sum) {
                sum = array[i]
            }

        }
        return sum
    }

}
