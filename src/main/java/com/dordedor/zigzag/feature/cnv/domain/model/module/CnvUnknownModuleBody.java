/*
 * Singleton body for modules of UNKNOWN type. The private constructor leaves INSTANCE as the only
 * object, so comparing by identity against it works.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody;
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CnvUnknownModuleBody implements CnvModuleBody {
    public static final int $stable = 0;

    @NotNull
    public static final CnvUnknownModuleBody INSTANCE = new CnvUnknownModuleBody();

    /**
     * Fixed to UNKNOWN, so every getType call returns the same value.
     */
    @NotNull
    private static final CnvModuleType type = CnvModuleType.UNKNOWN;

    private CnvUnknownModuleBody() {
    }

    @Override
    @NotNull
    public CnvModuleType getType() {
        return type;
    }
}
