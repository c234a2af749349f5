/*
 * Implements CnvRepository by turning domain request models into query objects, sending their
 * toRequestBody result through CnvDataSource, and returning the decoded response. getCnvPage wraps
 * the page id and converted render params in CnvPageInput inside GetCnvPageQuery. getCnvPageAction
 * wraps the layout id and converted action params in GetCnvPageActionQuery and returns only the
 * response's moduleSpecUpdateList. Both calls assert a non-null response with !!, so a null result
 * throws NullPointerException. Gson is used only to convert action options into CrJson.
 */
package com.dordedor.zigzag.feature.cnv.data.repository

import com.dordedor.zigzag.feature.cnv.data.datasource.CnvDataSource
import com.dordedor.zigzag.feature.cnv.data.model.request.CnvActionTargetInput
import com.dordedor.zigzag.feature.cnv.data.model.request.CnvPageActionInput
import com.dordedor.zigzag.feature.cnv.data.model.request.CnvPageInput
import com.dordedor.zigzag.feature.cnv.data.model.request.CnvRenderParamInput
import com.dordedor.zigzag.feature.cnv.data.query.GetCnvPageActionQuery
import com.dordedor.zigzag.feature.cnv.data.query.GetCnvPageQuery
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionOption
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionTarget
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.domain.model.CnvPageActionParam
import com.dordedor.zigzag.feature.cnv.domain.model.CnvPageResult
import com.dordedor.zigzag.feature.cnv.domain.model.CnvRenderParam
import com.dordedor.zigzag.log.model.CrJson
import com.google.gson.Gson
import repository.CnvRepository

class CnvRepositoryImpl(
    private val dataSource: CnvDataSource,
    private val gson: Gson
) : CnvRepository {

    /**
     * Render params keep their order, and each one's option map is copied into a fresh CrJson.
     */
    override suspend fun getCnvPage(id: String, paramList: List<CnvRenderParam>): CnvPageResult = dataSource.getCnvPage(
        GetCnvPageQuery(
            CnvPageInput(
                id,
                paramList.map { it.toRenderParamInput() }
            )
        ).toRequestBody()
    )!!

    /**
     * Each action param keeps its id and type, and its option and target go through the converters
     * below.
     */
    override suspend fun getCnvPageAction(layoutId: String, paramList: List<CnvPageActionParam>): List<CnvModuleUpdate> {
        return dataSource.getCnvPageAction(
            GetCnvPageActionQuery(
                layoutId,
                paramList.map { param ->
                    CnvPageActionInput(
                        param.actionId,
                        param.option.toActionOptionJson(),
                        param.target.toActionTargetInput(),
                        param.type
                    )
                }
            ).toRequestBody()
        )!!.moduleSpecUpdateList
    }

    /**
     * Slot id and module id list are passed through unchanged, so a null module id list stays
     * null.
     */
    private fun CnvActionTarget.toActionTargetInput(): CnvActionTargetInput = CnvActionTargetInput(
        moduleSlotId,
        moduleIdList
    )

    // Serializes the option through Gson so it can be sent as a generic JSON object.
    private fun CnvActionOption?.toActionOptionJson(): CrJson {
        // A missing option is sent as an empty CrJson rather than null.
        if (this == null) {
            return CrJson()
        }
        val jsonElement = gson.toJsonTree(this)
        // Round-tripping through a JSON tree yields the option's serialized fields as CrJson, and
        // a null parse result also falls back to an empty CrJson.
        return gson.fromJson(jsonElement, CrJson::class.java) ?: CrJson()
    }

    private fun CnvRenderParam.toRenderParamInput(): CnvRenderParamInput = CnvRenderParamInput(
        type = type,
        option = option.toCrJsonMap()
    )

    /**
     * The new CrJson receives every entry of the receiver map, and the receiver map itself is not
     * modified.
     */
    private fun Map<String, Any>.toCrJsonMap(): CrJson = CrJson().apply {
        putAll(this@toCrJsonMap)
    }
}
