/*
 * Models a button block with text, an optional icon token, image and background color, and turns
 * its raw position string into a typed position when read.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvColor
import com.dordedor.zigzag.feature.cnv.domain.model.CnvIconToken
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

data class CnvButtonBlockSpec(
    override val type: CnvBlockType = CnvBlockType.BUTTON,
    override val actionList: List<CnvAction> = listOf(),
    override val ubl: CnvUbl? = null,
    val tokenIcon: CnvIconToken?,
    val image: CnvImage?,
    private val position: String?,
    val text: CnvText,
    val backgroundColor: CnvColor?,
) : CnvBlockSpec {
    /**
     * Recomputed on each read: a null position gives null, and any string that is not exactly an
     * enum name, such as "bottom" or "LEFT", is caught and also gives null.
     */
    val buttonPosition
        get() = position?.let {
            try {
                CnvButtonPosition.valueOf(it)
            } catch(e: IllegalArgumentException) {
                null
            }
        }

    enum class CnvButtonPosition {
        BOTTOM, RIGHT
    }
}
