/*
 * Builds string log keys from a LogIndex; component 2 with item 5 gives g_2_5.
 */
package app.cnv.util

import com.dordedor.zigzag.log.model.LogIndex

fun LogIndex.toGroupKey(): String {
    return "g_${componentIndex}_${itemIndex}"
}

fun LogIndex.toTextKey(): String {
    return "t_${componentIndex}_${itemIndex}"
}
