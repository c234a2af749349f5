package com.dordedor.zigzag.domain.model

/**
 * Implementers may return null when they have no ubl.
 */
interface UxUblProvider {
    val ubl: UxUbl?
}
