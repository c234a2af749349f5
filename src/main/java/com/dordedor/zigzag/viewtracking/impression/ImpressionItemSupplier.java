/*
 * Function-style supplier that returns a SubViewImpressionTracker each time it is invoked.
 */
package com.dordedor.zigzag.viewtracking.impression;

import org.jetbrains.annotations.NotNull;

public interface ImpressionItemSupplier {
    @NotNull SubViewImpressionTracker invoke();
}
