package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCardFootNote
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxFootNoteResponse(
    val text: UxCommonText,
    val textLineNumber: Int?,
) {
    /**
     * A null textLineNumber stays null in the domain model.
     */
    fun toDomain(): UxGoodsCardFootNote = UxGoodsCardFootNote(
        text = this.text,
        textLineNumber = this.textLineNumber
    )
}
