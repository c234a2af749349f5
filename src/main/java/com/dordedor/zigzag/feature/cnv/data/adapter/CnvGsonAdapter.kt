/*
 * Wires the CNV deserializers into a GsonBuilder. Module, block-spec and action-option JSON go
 * through their routing deserializers, and the four CNV enum types go through
 * UnknownEnumDeserializer, each given its own UNKNOWN entry.
 */
package com.dordedor.zigzag.feature.cnv.data.adapter

import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionOption
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec
import com.google.gson.GsonBuilder
import app.config.impact.SchemaImpactTracker

/**
 * Returns the builder chain so it can be used inline before the Gson instance is created, and the
 * tracker goes only to CnvModuleDeserializer. Each registration binds one exact type, so
 * subclasses of CnvBlockSpec other than CnvHeaderBlockSpec do not come through
 * CnvBlockSpecDeserializer.
 */
fun GsonBuilder.registerCnvTypeAdapter(tracker: SchemaImpactTracker): GsonBuilder {
    return registerTypeAdapter(CnvModule::class.java, CnvModuleDeserializer(tracker))
        .registerTypeAdapter(CnvBlockSpec::class.java, CnvBlockSpecDeserializer())
        .registerTypeAdapter(CnvHeaderBlockSpec::class.java, CnvBlockSpecDeserializer())
        .registerTypeAdapter(CnvActionOption::class.java, CnvActionOptionDeserializer())
        .registerTypeAdapter(CnvActionType::class.java, UnknownEnumDeserializer(CnvActionType.UNKNOWN))
        .registerTypeAdapter(CnvTriggerType::class.java, UnknownEnumDeserializer(CnvTriggerType.UNKNOWN))
        .registerTypeAdapter(CnvModuleType::class.java, UnknownEnumDeserializer(CnvModuleType.UNKNOWN))
        .registerTypeAdapter(CnvBlockType::class.java, UnknownEnumDeserializer(CnvBlockType.UNKNOWN))
}
