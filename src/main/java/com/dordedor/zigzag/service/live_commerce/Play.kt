/*
 * Prepares the service for the context before starting its player.
 */
package com.dordedor.zigzag.service.live_commerce

import android.content.Context

/**
 * 라이브 커머스 재생하기.
 */
internal class Play(private val context: Context) {
    suspend fun run() {
        LiveCommerceService.prepare(context)
        LiveCommerceService.startPlayer(context)
    }
}
