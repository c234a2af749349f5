/*
 * Page kinds, each carrying its lowercase string as its type.
 */
package com.dordedor.zigzag.domain.model

enum class UxPageType(val type: String) {
    HOME("home"), BEST("best")
}
