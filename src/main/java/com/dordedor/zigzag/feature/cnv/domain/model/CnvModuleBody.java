/*
 * Contract for a module's body, which only reports its module type.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

import org.jetbrains.annotations.NotNull;

public interface CnvModuleBody {

    @NotNull
    CnvModuleType getType();
}
