package com.dordedor.zigzag.presentation.ui.sale.component

/**
 * A raffle carousel item view; the sale adapters call [bindRaffle] once when they create its
 * holder, so the view sets up its carousel.
 */
interface RaffleCarouselListener {
    fun bindRaffle()
}
