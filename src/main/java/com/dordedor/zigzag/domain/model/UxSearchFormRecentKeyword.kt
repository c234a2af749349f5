/*
 * Represents the search form's recent-keyword section as a UxItem that carries only an optional
 * content header.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxSearchFormRecentKeyword(
    val searchContentHeader: UxSearchFormContentHeader?
) : UxItem
