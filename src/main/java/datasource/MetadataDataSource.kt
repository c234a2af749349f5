package datasource

import com.dordedor.zigzag.domain.model.Metadata

interface MetadataDataSource {

    /** The app metadata for the key (the device uuid) and subKey (the advertising id, if any). */
    suspend fun get(key: String, subKey: String?): Metadata?
}
