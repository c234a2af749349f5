package aa

import com.dordedor.zigzag.domain.model.WebUi
import com.dordedor.zigzag.domain.model.WebUiType

interface WebUiRepository {

    /** The web UI entries of the given types. */
    suspend fun getWebUiList(list: List<WebUiType>): List<WebUi>
}
