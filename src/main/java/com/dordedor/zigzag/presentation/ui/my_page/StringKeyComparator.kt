package com.dordedor.zigzag.presentation.ui.my_page

import java.util.Comparator
import kotlin.z0_2

class StringKeyComparator<T> : Comparator<T> {

    /**
     * Both arguments must be z0_2 with a String from e(); otherwise the cast throws.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as z0_2<*, *>).e() as String, (b as z0_2<*, *>).e() as String)
}
