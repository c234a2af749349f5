/*
 * A contract for types that can supply a non-null search filter value input.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;

public interface HasFilterInput {

    @NotNull
    SearchFilterValueInput getInput();
}
