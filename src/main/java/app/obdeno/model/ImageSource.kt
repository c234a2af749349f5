/*
 * Maps Glide's DataSource onto four labelled sources for display.
 */
package app.obdeno.model

import com.bumptech.glide.load.DataSource

/**
 * 이미지 로드 소스
 */
enum class ImageSource(val label: String) {
    REMOTE("Remote"),
    DISK_CACHE("Disk Cache"),
    MEMORY_CACHE("Memory Cache"),
    UNKNOWN("Unknown");

    companion object {
        fun fromDataSource(dataSource: DataSource): ImageSource {
            // Any other Glide source, such as RESOURCE_DISK_CACHE or LOCAL, falls to UNKNOWN.
            return when (dataSource) {
                DataSource.DATA_DISK_CACHE -> DISK_CACHE
                DataSource.MEMORY_CACHE -> MEMORY_CACHE
                DataSource.REMOTE -> REMOTE
                else -> UNKNOWN
            }
        }
    }
}
