package com.dordedor.zigzag.presentation.ui.my_page

import java.util.Comparator
import kotlin.Pair

class StringKeyComparator<T> : Comparator<T> {

    /**
     * Both arguments must be Pair with a String from first; otherwise the cast throws.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as Pair<*, *>).first as String, (b as Pair<*, *>).first as String)
}
