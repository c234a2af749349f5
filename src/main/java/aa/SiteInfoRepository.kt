package aa

import com.dordedor.zigzag.domain.model.SiteInfo

interface SiteInfoRepository {

    /** The current site and the names of all sites, or null when none came back. */
    suspend fun getSiteInfo(): SiteInfo?
}
