package x9

import com.dordedor.zigzag.data.model.SelroVanInput
import com.dordedor.zigzag.domain.model.DDPFilteredList
import com.dordedor.zigzag.domain.model.StylingDetail

interface StylingRepository {

    /** The detail of the styling with this id. */
    suspend fun getStylingDetail(id: String): StylingDetail

    /** A page of the stylings that a DDP list filter selects; after is the previous page's end cursor. */
    suspend fun getFilteredStylingList(input: SelroVanInput, after: String?): DDPFilteredList
}
