/*
 * Exposes an optional UxUbl value from any implementing type.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

interface UxUblProvider {
    val ubl: UxUbl?
}
