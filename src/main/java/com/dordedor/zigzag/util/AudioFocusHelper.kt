/*
 * Requests or abandons audio focus for media playback. It looks up the AudioManager from a Context
 * and passes it to a private helper, which wraps the chosen focus gain in an AudioFocusRequest
 * with media usage and music content attributes.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

object AudioFocusHelper {
    fun setAudioFocus(
        context: Context,
        requestFocus: Boolean,
        focusGain: Int = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
    ) {
        // If the system service is missing or is not an AudioManager, the call returns without
        // doing anything.
        val audioManager = (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager) ?: return

        applyAudioFocusRequest(
            audioManager = audioManager,
            requestFocus = requestFocus,
            focusGain = focusGain
        )
    }

    private fun applyAudioFocusRequest(
        audioManager: AudioManager,
        requestFocus: Boolean,
        focusGain: Int
    ) {
        val audioFocusRequest = AudioFocusRequest.Builder(focusGain)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .build()

        // The result code of either call is dropped, so callers get no signal about whether focus
        // was granted.
        if (requestFocus) {
            audioManager.requestAudioFocus(audioFocusRequest)
        } else {
            audioManager.abandonAudioFocusRequest(audioFocusRequest)
        }
    }
}
