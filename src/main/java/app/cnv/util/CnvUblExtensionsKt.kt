/*
 * Picks and converts the click-log data (ubl) from cnv models into log models. resolveUbl chooses
 * the most specific ubl available, and toUxUbl with toUxUblObject copy its fields into UxUbl form.
 */
package app.cnv.util

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUblObject
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.log.model.UxUblObject

/**
 * The action's ubl wins over the spec's, which wins over the module meta's. For example, an action
 * with a null ubl and a spec with a ubl yields the spec's. With no arguments the result is null.
 */
fun resolveUbl(
    action: CnvAction? = null,
    spec: CnvBlockSpec? = null,
    module: CnvModule<*>? = null,
): CnvUbl? {
    return action?.ubl ?: spec?.ubl ?: module?.meta?.ubl
}

/**
 * A null ublObject stays null, while serverLog is copied as is.
 */
fun CnvUbl.toUxUbl(): UxUbl {
    return UxUbl(
        ublObject = ublObject?.toUxUblObject(),
        serverLog = serverLog,
    )
}

fun CnvUblObject.toUxUblObject(): UxUblObject {
    return UxUblObject(
        section = section,
        type = type,
        id = id,
        idx = idx,
        url = url,
    )
}
