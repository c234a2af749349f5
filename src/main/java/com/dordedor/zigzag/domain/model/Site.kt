/*
 * Site identifier with a display name, compared by value.
 */
package com.dordedor.zigzag.domain.model

data class Site(val id: String, val name: String)
