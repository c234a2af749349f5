/*
 * Each of type, id, section, idx and url is taken from ubl.ublObject when it is non-null,
 * otherwise from this LogObject, and all five are passed to copy; a null ubl returns this
 * unchanged.
 */
package log.ext

import com.dordedor.zigzag.log.model.UxUbl
import com.pelribex.logger.ks_log.LogObject

fun LogObject.applyUbl(ubl: UxUbl?): LogObject {
    if (ubl == null) return this

    val ublObject = ubl.ublObject

    val type = ublObject?.type ?: typeName
    val id = ublObject?.id ?: this.id
    val section = ublObject?.section ?: sectionValue
    val idx = ublObject?.idx ?: idxValue
    val url = ublObject?.url ?: urlValue

    return copy(type, id, section, idx, url)
}
