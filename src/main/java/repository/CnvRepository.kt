package repository

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.domain.model.CnvPageActionParam
import com.dordedor.zigzag.feature.cnv.domain.model.CnvPageResult
import com.dordedor.zigzag.feature.cnv.domain.model.CnvRenderParam

interface CnvRepository {

    /** The page the id names, rendered with the given params. */
    suspend fun getCnvPage(id: String, paramList: List<CnvRenderParam>): CnvPageResult

    /** The module updates the actions of the given layout produce, one param per action. */
    suspend fun getCnvPageAction(layoutId: String, paramList: List<CnvPageActionParam>): List<CnvModuleUpdate>
}
