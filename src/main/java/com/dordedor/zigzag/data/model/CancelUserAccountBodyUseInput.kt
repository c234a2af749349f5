/*
 * Carries one optional category, which stays null unless the caller supplies one.
 */
package com.dordedor.zigzag.data.model

data class CancelUserAccountBodyUseInput(val category: String? = null)
