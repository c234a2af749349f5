package com.dordedor.zigzag.service

/**
 * The current time in milliseconds as the server counts it: the device clock corrected by the
 * offset MetadataService learns from the last metadata fetch.
 */
object CurrentTime {
    @JvmStatic
    fun now(): Long = MetadataService.getCurrentServerTimeMillis()
}
