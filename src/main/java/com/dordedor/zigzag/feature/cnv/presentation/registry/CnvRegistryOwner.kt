package com.dordedor.zigzag.feature.cnv.presentation.registry

import com.dordedor.zigzag.feature.cnv.presentation.CnvModuleHolder

/**
 * A screen hosting a CnvFragment. The child looks it up (parent fragment or activity), passes
 * [cnvOwnerKey] to its view model and hands over its registry once the default modules are in, so
 * the host adds its own modules through [registerModules].
 */
interface CnvRegistryOwner {

    /**
     * Key of the host for the child's view model; null when the host keeps none.
     */
    val cnvOwnerKey: String?
        get() = null

    /**
     * Source of the business information module the host shows below the page.
     */
    fun getBusinessInformationProvider(): CnvModuleHolder

    fun CnvModuleRegistry.registerModules()

    fun bindRegistry(registry: CnvModuleRegistry) {
        registry.registerModules()
    }
}
