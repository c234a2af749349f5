/*
 * Bundles a private list of product identifier inputs into one request value.
 */
package com.dordedor.zigzag.data.model

data class UmdProductInfoInput(
    private val productIdsList: List<UmdProductIdentifiersInput>,
)
