/*
 * Builds the album list for a photo picker from the device's image MediaStore. A single query
 * returns each image's id, bucket id and bucket name, newest modification first.
 * getBucketIdCountMap first walks the whole cursor to count images per bucket. loadAlbumList then
 * rewinds the cursor and emits one album per bucket, using the first and newest row of each bucket
 * as its cover. An all-photos album with id -1 goes at the front, covered by the newest image
 * overall and counting every image.
 */
package com.dordedor.zigzag.data.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PhotoPickerAlbum
import com.dordedor.zigzag.domain.model.PhotoPickerAlbum.PhotoAlbumCoverImage
import com.dordedor.zigzag.domain.exception.NoDataException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.PhotoAlbumRepository

class PhotoAlbumRepositoryImpl(private val context: Context) : PhotoAlbumRepository {

    /**
     * Runs the MediaStore query and cursor walk on Dispatchers.IO rather than the caller's
     * dispatcher.
     */
    override suspend fun loadAlbumList(): List<PhotoPickerAlbum> {
        return loadAlbumList(Dispatchers.IO)
    }

    private suspend fun loadAlbumList(dispatcher: CoroutineDispatcher): List<PhotoPickerAlbum> = withContext(dispatcher) {
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection: Array<String> = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val resolver: ContentResolver = context.contentResolver
        // Sorting by DATE_MODIFIED descending makes the first row seen for each bucket its newest
        // image, which becomes that album's cover.
        val cursor: Cursor? = resolver.query(uri, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")
        if (cursor == null) {
            // A null cursor is reported as IOException rather than as an empty list.
            throw IOException()
        } else {
            cursor.use {
                val albumList: ArrayList<PhotoPickerAlbum> = arrayListOf()
                // This must run before moveToFirst. It advances the cursor until moveToNext fails,
                // and the loop below then rewinds it to the first row.
                val bucketIdCountMap: Map<Long, Long> = getBucketIdCountMap(cursor)
                val idColumnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val bucketIdColumnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                val bucketNameColumnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                var allCount: Long = 0
                val allCoverId: Long
                val allCoverImageUri: Uri
                var allCoverImage: PhotoAlbumCoverImage? = null

                // An empty result skips the loop and leaves allCoverImage null, which leads to
                // NoDataException below.
                if (cursor.moveToFirst()) {
                    allCoverId = cursor.getLong(idColumnIndex)
                    allCoverImageUri = ContentUris.withAppendedId(uri, cursor.getLong(idColumnIndex))
                    allCoverImage = PhotoAlbumCoverImage(allCoverId, allCoverImageUri)

                    // Holds bucket ids already turned into albums, so later, older rows of the
                    // same bucket are skipped.
                    val existMap: MutableSet<Long> = mutableSetOf()
                    do {
                        val bucketId: Long = cursor.getLong(bucketIdColumnIndex)
                        if (!existMap.contains(bucketId)) {
                            val coverId: Long = cursor.getLong(idColumnIndex)
                            val coverImage: PhotoAlbumCoverImage = PhotoAlbumCoverImage(coverId, ContentUris.withAppendedId(uri, coverId))
                            // A null bucket display name becomes an empty album name.
                            val name: String = (if (!cursor.isNull(bucketNameColumnIndex)) cursor.getString(bucketNameColumnIndex) else null) ?: ""
                            val photoCount: Long = bucketIdCountMap[bucketId] ?: 0
                            val album: PhotoPickerAlbum = PhotoPickerAlbum(bucketId, photoCount, name, coverImage)
                            albumList.add(album)
                            existMap.add(bucketId)
                            // Adding each bucket's count once gives the total row count. For
                            // example, rows in buckets A, B, A give counts {A=2, B=1}, albums A(2)
                            // and B(1), and allCount 3.
                            allCount += photoCount
                        }
                    } while (cursor.moveToNext())
                }
                if (allCoverImage == null || allCount == 0.toLong()) {
                    throw NoDataException()
                } else {
                    // The all-photos album uses -1 as its id and the app's recent-album string as
                    // its name. It is inserted at index 0 so it comes before every bucket album.
                    val album: PhotoPickerAlbum = PhotoPickerAlbum(-1L,
                        allCount, context.getString(R.string.photo_picker_recent_album), allCoverImage)
                    albumList.add(0, album)
                }
                return@withContext albumList
            }
        }
    }

    /**
     * Counts rows per bucket id by calling moveToNext from the cursor's current position. It
     * leaves the cursor past the last row, so callers must reposition it before reading again.
     */
    private fun getBucketIdCountMap(cursor: Cursor): Map<Long, Long> {
        val bucketIdCountMap: MutableMap<Long, Long> = mutableMapOf()
        val bucketIdColumnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
        while (cursor.moveToNext()) {
            val bucketId: Long = cursor.getLong(bucketIdColumnIndex)
            val count: Long = (bucketIdCountMap[bucketId] ?: 0L) + 1
            bucketIdCountMap[bucketId] = count
        }
        return bucketIdCountMap
    }

}
