/*
 * Declares what a short-form player screen works through: the items as a StateFlow of Result, the
 * current position and playing state as state flows, progress as a shared flow, and play, pause,
 * sound and release controls with log parameters.
 */
package com.dordedor.zigzag.presentation.ui.short_form

import com.dordedor.zigzag.presentation.model.Result
import com.pelribex.logger.ks_log.LogExtraKey

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ShortFormController {
    val currentItem: ShortFormItem?

    val currentVideoId: String?

    val currentPosition: StateFlow<Int>

    val impressionParams: HashMap<LogExtraKey, Any>

    /**
     * The return type is nullable, so a position may yield no item.
     */
    fun getItemAt(position: Int): ShortFormItem?

    val itemCount: Int

    val itemsFlow: StateFlow<Result<List<ShortFormItem>>>

    val logParams: HashMap<LogExtraKey, Any>

    val progressFlow: SharedFlow<Int>

    val playingState: StateFlow<Boolean>

    fun hasNext(): Boolean

    fun isPlaying(): Boolean

    fun pause()

    fun play()

    fun toggleSound()

    fun release()

    fun setCurrentPosition(position: Int)
}

