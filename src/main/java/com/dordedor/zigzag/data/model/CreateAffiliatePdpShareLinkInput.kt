/*
 * Holds a product id and a shop id, either of which may be null.
 */
package com.dordedor.zigzag.data.model

data class CreateAffiliatePdpShareLinkInput(val productId: String?, val shopId: String?)
