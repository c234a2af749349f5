package x9

import com.dordedor.zigzag.domain.model.StylingDetail

interface StylingRepository {

    /** The detail of the styling with this id. */
    suspend fun getStylingDetail(id: String): StylingDetail
}
