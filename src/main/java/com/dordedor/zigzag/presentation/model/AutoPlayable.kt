package com.dordedor.zigzag.presentation.model

/**
 * A list item that plays its media on its own; setAutoPlay(false) stops it.
 */
interface AutoPlayable {
    fun setAutoPlay(autoPlay: Boolean)
}
