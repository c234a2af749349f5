/*
 * Requires every PDP component to report a non-null PDPComponentType on top of the common
 * component contract.
 */
package com.dordedor.zigzag.domain.model.pdp;

import com.dordedor.zigzag.domain.model.CommonComponent;

import org.jetbrains.annotations.NotNull;

public interface PDPComponent extends CommonComponent {
    @NotNull PDPComponentType getType();
}
