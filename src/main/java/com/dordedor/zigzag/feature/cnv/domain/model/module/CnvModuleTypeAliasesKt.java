/*
 * Empty holder class in the module package; it declares no members.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module;

public final class CnvModuleTypeAliasesKt {
}
