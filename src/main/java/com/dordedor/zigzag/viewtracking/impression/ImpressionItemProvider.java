/*
 * Supplies one ImpressionData item for tracking, or null when there is none.
 */
package com.dordedor.zigzag.viewtracking.impression;

import com.dordedor.zigzag.viewtracking.model.ImpressionData;

import org.jetbrains.annotations.Nullable;

public interface ImpressionItemProvider {
    @Nullable ImpressionData getItem();
}
