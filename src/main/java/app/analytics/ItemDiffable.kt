package app.analytics

import com.dordedor.zigzag.log.model.UxUbl

/**
 * A list item that carries its ubl (the server's log payload for the item); null when it has none.
 */
interface ItemDiffable {
    val ubl: UxUbl?
}
