package com.dordedor.zigzag.service.log

import com.dordedor.zigzag.service.Identifiable

/**
 * The language a user picked on the language setting screen, logged by its language code.
 */
data class LanguageSelectedLog(val code: String) : Identifiable {
    override val id: String
        get() = code
}
