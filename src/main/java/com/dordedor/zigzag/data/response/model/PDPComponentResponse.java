/*
 * Contract requiring each PDP component response to expose a non-null PDPComponentType.
 */
package com.dordedor.zigzag.data.response.model;

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType;

import org.jetbrains.annotations.NotNull;

public interface PDPComponentResponse {
    @NotNull
    PDPComponentType getType();
}
