package com.dordedor.zigzag.presentation.model

interface ShopOwnable {

    val isMine: Boolean

    /**
     * The shop id is never null, even when isMine is false.
     */
    val shopId: String

}
