/*
 * Receiver of module view models to display; submitModules takes a list whose elements may have
 * any CnvModuleBody subtype.
 */
package com.dordedor.zigzag.feature.cnv.presentation;

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody;
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CnvModuleListListener {

    void submitModules(@NotNull List<? extends CnvModuleViewModel<? extends CnvModuleBody>> modules);
}
