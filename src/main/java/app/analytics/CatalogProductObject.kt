package app.analytics

import com.dordedor.zigzag.service.Identifiable

/**
 * A catalog product as the id of a logged object: the id sent is the catalog product id.
 */
data class CatalogProductObject(val catalogProductId: String) : Identifiable {
    override val id: String
        get() = catalogProductId
}
