package datasource

import com.dordedor.zigzag.domain.model.Metadata

interface MetadataDataSource {

    /** The app metadata for the device uuid and adid (the advertising id, if any). */
    suspend fun get(uuid: String, adid: String?): Metadata?
}
