/*
 * A review component typed by a string and placed at an int position; clearSelected returns a
 * component.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;

public interface UxReviewComponent {
    @NotNull String getType();
    int getPosition();
    @NotNull UxReviewComponent clearSelected();
}
