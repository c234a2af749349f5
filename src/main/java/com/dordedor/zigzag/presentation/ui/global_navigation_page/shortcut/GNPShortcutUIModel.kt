/*
 * Holds one global navigation page shortcut: label text, optional display id, list position and
 * optional log data.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.shortcut

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement

data class GnpShortcutUiModel(
    val name: TextElement,
    val displayId: String?,
    /**
     * 아이템 인덱스
     */
    val index: Int,
    val ubl: UxUbl?,
)
