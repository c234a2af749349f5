/*
 * Exposes one item's impression data, which may be null.
 */
package com.dordedor.zigzag.viewtracking.impression

import com.dordedor.zigzag.viewtracking.model.ImpressionData

interface ImpressionItemProvider {
    val item: ImpressionData?
}
