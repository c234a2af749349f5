/*
 * Contract for one user body input field, with a key, label, string type and int position.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;

public interface UxUserBodyInputComponent {
    @NotNull String getKey();
    @NotNull String getLabel();
    @NotNull String getType();
    int getPosition();
}
