/*
 * Pairs a module's shared metadata with a typed body, surfacing the metadata fields as direct
 * properties.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvModule<T : CnvModuleBody>(
    val meta: CnvModuleSpecMeta,
    val body: T,
) {
    val moduleId
        get() = meta.moduleId

    val moduleSpecId
        get() = meta.moduleSpecId

    val moduleSlotId
        get() = meta.moduleSlotId

    val actionList
        get() = meta.actionList

    /**
     * The type is read from the body, not the metadata.
     */
    val moduleType
        get() = body.type
}
