/*
 * Three states an EPick post can be in: open, closed or deleted.
 */
package com.dordedor.zigzag.domain.model

enum class EPickPostStatus {
    OPEN, CLOSE, DELETE
}
