/*
 * Contract for anything that exposes the CnvModule it holds, with any body type.
 */
package com.dordedor.zigzag.feature.cnv.presentation;

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule;

import org.jetbrains.annotations.NotNull;

public interface CnvModuleHolder {

    @NotNull
    CnvModule<?> getModule();
}
