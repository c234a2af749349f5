/*
 * Reads image rows from the device's shared external image store through the content resolver and
 * turns each row into a PhotoPickerImage holding its id, content URI, MIME type and a screenshot
 * flag. Both public loaders hand off to private overloads that switch to the IO dispatcher. Those
 * overloads query with a shared projection and a newest-modified-first sort, and close the cursor
 * through use. The single-image path filters by id and non-zero size and reads only the first row,
 * while the list path filters by bucket or takes every bucket for -1. A null cursor becomes
 * IOException and an empty result becomes NoDataException.
 */
package com.dordedor.zigzag.data.repository

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.dordedor.zigzag.domain.model.PhotoPickerImage
import com.dordedor.zigzag.domain.exception.NoDataException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.PhotoPickerRepository

internal class PhotoPickerRepositoryImpl(private val context: Context) : PhotoPickerRepository {
    /**
     * The public entry points pin the dispatcher to Dispatchers.IO, so a caller may suspend from
     * the main thread while the blocking query runs elsewhere.
     */
    override suspend fun loadImage(imageId: Long): PhotoPickerImage {
        return loadImage(imageId, Dispatchers.IO)
    }

    override suspend fun loadImageList(bucketId: Long): List<PhotoPickerImage> {
        return loadImageList(bucketId, Dispatchers.IO)
    }

    private suspend fun loadImage(imageId: Long, dispatcher: CoroutineDispatcher): PhotoPickerImage {
        return withContext(dispatcher) {
            val selection = getImageSelection()
            val selectionArguments = getImageSelectionArguments(imageId)
            (context.contentResolver.query(contentUri, projection, selection, selectionArguments, sortOrder) ?: throw IOException()).use { cursor ->
                val idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                // BUCKET_DISPLAY_NAME is read only to derive the screenshot flag; it is not kept
                // in the result.
                val displayNameColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                // Only the first row is read; the selection binds a single _ID, so later rows are
                // not looked at.
                val hasFirst = cursor.moveToFirst()
                if (!hasFirst) {
                    throw NoDataException()
                }
                val id = cursor.getLong(idColumnIndex)
                // The local contentUri shadows the field, but the right-hand contentUri still
                // names the collection field, so id 42 yields the collection URI with /42
                // appended.
                val contentUri = ContentUris.withAppendedId(contentUri, id)
                // A null bucket name becomes an empty string, which isScreenShot treats as not a
                // screenshot.
                val bucketDisplayName =
                    if (cursor.isNull(displayNameColumnIndex)) "" else cursor.getString(displayNameColumnIndex) ?: ""
                val mimeType = if (cursor.isNull(mimeTypeColumnIndex)) "" else cursor.getString(mimeTypeColumnIndex) ?: ""
                PhotoPickerImage(
                    id,
                    contentUri,
                    mimeType,
                    isScreenShot(bucketDisplayName)
                )
            }
        }
    }

    private suspend fun loadImageList(bucketId: Long, dispatcher: CoroutineDispatcher): List<PhotoPickerImage> {
        return withContext(dispatcher) {
            val selection = getSelection(bucketId)
            val selectionArguments = getSelectionArguments(bucketId)
            (context.contentResolver.query(contentUri, projection, selection, selectionArguments, sortOrder) ?: throw IOException()).use { cursor ->
                val list = mutableListOf<PhotoPickerImage>()
                val idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val displayNameColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                // The cursor starts before the first row, so moveToNext visits every row in
                // sortOrder, newest modification first.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumnIndex)
                    val contentUri = ContentUris.withAppendedId(contentUri, id)
                    val bucketDisplayName =
                        if (cursor.isNull(displayNameColumnIndex)) "" else cursor.getString(displayNameColumnIndex) ?: ""
                    val mimeType = if (cursor.isNull(mimeTypeColumnIndex)) "" else cursor.getString(mimeTypeColumnIndex) ?: ""
                    list.add(
                        PhotoPickerImage(
                            id,
                            contentUri,
                            mimeType,
                            isScreenShot(bucketDisplayName)
                        )
                    )
                }
                // An empty bucket is reported as NoDataException rather than an empty list, so
                // callers must handle the exception.
                if (list.isEmpty()) {
                    throw NoDataException()
                }
                list
            }
        }
    }

    private val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * Sorting by DATE_MODIFIED descending puts the most recently changed images first in both
     * loaders.
     */
    private val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
    private val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.MIME_TYPE
    )

    // A bucket id of -1 selects images from every bucket
    private fun getSelection(bucketId: Long): String? {
        return if (bucketId == -1L) null else "${MediaStore.Images.Media.BUCKET_ID} = ?"
    }

    private fun getSelectionArguments(bucketId: Long): Array<String>? {
        return if (bucketId == -1L) null else arrayOf(
            bucketId.toString()
        )
    }

    /**
     * SIZE > 0 leaves out zero-byte entries, so an id whose file is empty ends in NoDataException.
     */
    private fun getImageSelection(): String {
        return "${MediaStore.Images.Media._ID} = ? AND ${MediaStore.Images.Media.SIZE} > 0"
    }

    private fun getImageSelectionArguments(imageId: Long): Array<String> {
        return arrayOf(imageId.toString())
    }

    /**
     * This is a case-insensitive substring test on the bucket name, not the file name, so buckets
     * named "Screenshots" or "ScreenShot_x" both match.
     */
    private fun isScreenShot(bucketDisplayName: String): Boolean {
        return bucketDisplayName.contains("screenshot", true)
    }

    companion object {
        internal const val PATH_SCREENSHOT = "screenshot"
    }
}
