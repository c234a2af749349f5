/*
 * Contract for an action option that pairs a non-null CnvActionType with a non-null CrJson value
 * returned by getServerOption.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

import com.dordedor.zigzag.log.model.CrJson;

import org.jetbrains.annotations.NotNull;

public interface CnvActionOption {

    @NotNull
    CnvActionType getType();

    @NotNull
    CrJson getServerOption();
}
