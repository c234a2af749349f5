/*
 * Callback receiving each batch of log maps a chunker releases.
 */
package com.pelribex.logger.provider.chunk

interface ChunkListener {

    fun onChunk(data: List<Map<String, Any>>?)

}
