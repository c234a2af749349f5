/*
 * Builds the app-defined business information module, marked so that callers must opt in.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module;

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAppDefinedModule;
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule;
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleSpecMeta;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CnvBusinessInformationModuleKt {
    @CnvAppDefinedModule
    @NotNull
    public static final CnvModule<CnvBusinessInformationModuleBody> defaultBusinessInformationModule() {
        // Each call creates a new module whose meta takes "business_information" as its first
        // three arguments, an empty list and null, paired with a fresh body.
        return new CnvModule<>(new CnvModuleSpecMeta("business_information", "business_information", "business_information", CollectionsKt.emptyList(), null), new CnvBusinessInformationModuleBody());
    }
}
