/*
 * Contract for a block: a non-null type and action list, plus a ubl value that may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CnvBlockSpec {

    @NotNull
    CnvBlockType getType();

    @NotNull
    List<CnvAction> getActionList();

    @Nullable
    CnvUbl getUbl();
}
