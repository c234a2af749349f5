package com.dordedor.zigzag.service

class ServerTimeService {

    companion object {
        /**
         * The device clock corrected by the offset the last metadata fetch measured.
         */
        @JvmStatic
        fun currentTimeMillis(): Long = MetadataService.getCurrentServerTimeMillis()
    }
}
