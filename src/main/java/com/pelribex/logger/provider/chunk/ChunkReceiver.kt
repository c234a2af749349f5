/*
 * Outward callback to which a provider forwards finished log batches.
 */
package com.pelribex.logger.provider.chunk

interface ChunkReceiver {

    fun onChunk(data: List<Map<String, Any>>?)

}
