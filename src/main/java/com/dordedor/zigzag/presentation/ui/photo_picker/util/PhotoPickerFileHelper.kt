/*
 * Turns user-picked images into downscaled JPEG output: Base64 strings delivered to a listener,
 * JPEG files in a directory with EXIF copied over, or copies in the shared gallery. Each decode
 * takes two passes. readBitmapOptions reads only the image bounds and picks a sample size, then
 * decodeScaledBitmap decodes the pixels and scaleBitmap caps the longer side at maxSize. The batch
 * methods run one async task per URI on an IO dispatcher limited to PARALLELISM_LIMIT tasks and
 * return results in input order. Gallery saving inserts through MediaStore with a pending flag on
 * Q and later, and on older versions writes a file first and then indexes it.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.exifinterface.media.ExifInterface
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.DateFormatUtils
import com.dordedor.zigzag.util.runPraying
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object PhotoPickerFileHelper {

    /**
     * Extension of every file written by copyToFileWithOptimization, and the default suffix for
     * createTempImageUri.
     */
    const val JPG_EXTENSION = ".jpg"
    const val MP4_EXTENSION = ".mp4"

    /**
     * JSON key that showPhotoPicker reads to get the selection limit.
     */
    private const val LIMIT_COUNT_KEY = "limitCount"
    /**
     * Authority given to FileProvider.getUriForFile. If no provider with this authority covers the
     * cache directory, the call throws and createTempImageUri returns null.
     */
    private const val FILE_PROVIDER_AUTHORITY = "com.dordedor.zigzag.fileprovider"
    /**
     * Appended to the Pictures or Movies directory, so gallery saves go into their own subfolder.
     */
    private const val ALBUM_FOLDER_PATH = "/ZigZag"
    /**
     * Default limit, in pixels, for the longer side of a downscaled image.
     */
    private const val MAX_IMAGE_SIZE = 1024
    /**
     * Default JPEG quality (0–100) used when re-encoding downscaled images.
     */
    private const val JPEG_QUALITY = 80
    private const val DEFAULT_MIME_TYPE = "image/jpeg"
    /**
     * Highest number of per-URI decode/encode tasks that a batch call runs at the same time, which
     * bounds how many bitmaps are in memory at once.
     */
    private const val PARALLELISM_LIMIT = 4

    // EXIF 태그 목록은 처음 사용할 때 생성
    private val exifTagsLazy = lazy { createExifTagList() }
    /**
     * Single-tag list used when only orientation is copied. The downscaled pixels are never
     * rotated, so this tag is what keeps the copy displaying the right way up.
     */
    private val orientationTagsLazy = lazy { createOrientationTagList() }

    /**
     * Callback for the Base64 results. It runs on the main thread because the calling coroutine is
     * launched in mainScope.
     */
    fun interface ResultListener {
        fun onFilesReady(files: List<String>)
    }

    /**
     * Main-thread scope shared by every obtainResultWithBase64 call. The SupervisorJob keeps one
     * failed launch from cancelling the others.
     */
    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Returns at once. The work switches to IO inside obtainBase64List, and the listener is called
     * back on the main thread. Photos with no uri, and images that fail to decode, are left out,
     * so the list can be shorter than data.
     */
    @JvmStatic
    fun obtainResultWithBase64(
        context: Context,
        data: List<PhotoPickerResult>,
        listener: ResultListener,
    ) {

        mainScope.launch {
            runPraying {
                val result = PhotoPickerFileHelper.obtainBase64List(
                    context,
                    MAX_IMAGE_SIZE,
                    photos = data,
                )
                listener.onFilesReady(result)
            }
        }
    }

    @JvmStatic
    fun showPhotoPicker(
        context: Context,
        jsonString: String? = null,
    ) {

        // Example: a JSON string with limitCount 5 gives 5. A missing key, 0, a negative value or
        // a null string all give 1. Malformed JSON makes the JSONObject constructor throw.
        val maxCount =
            jsonString?.let { JSONObject(it).optInt(LIMIT_COUNT_KEY) }
                ?.takeIf { it > 0 } ?: 1

        // The dialog needs supportFragmentManager, so any context other than an AppCompatActivity
        // returns without showing anything.
        val activity = context as? AppCompatActivity ?: return

        PhotoPickerBottomSheetDialog.newInstance(maxCount).show(
            activity.supportFragmentManager,
            PhotoPickerBottomSheetDialog.TAG
        )
    }

    // 이미지 스케일 다운
    private fun Bitmap.scaleBitmap(
        maxSize: Int   //최대 px
    ): Bitmap {

        // An image that already fits is returned as the same object, not a copy.
        if (this.width <= maxSize && this.height <= maxSize) return this

        // The longer side is set to maxSize and the shorter side is scaled by the same ratio.
        // Example: 3000x2000 with maxSize 1024 gives width 1024 and height 2000*1024/3000 =
        // 682.67, truncated to 682. A 2000x3000 portrait gives 682x1024.
        val width = when {
            this.width >= this.height -> {
                maxSize
            }

            else -> {
                val ratio = maxSize.toDouble() / this.height
                (this.width * ratio).toInt()
            }
        }

        val height = when {
            this.width >= this.height -> {
                val ratio = maxSize.toDouble() / this.width
                (this.height * ratio).toInt()
            }

            else -> {
                maxSize
            }
        }

        // The final true asks for filtered scaling, which smooths the downscaled result.
        return Bitmap.createScaledBitmap(this, width, height, true)
    }

    // 디코딩 옵션
    private fun readBitmapOptions(
        context: Context,
        fromUri: Uri,
        maxSize: Int
    ): BitmapFactory.Options {

        // This first pass decodes only the header into outWidth/outHeight and uses up the stream,
        // so decodeScaledBitmap opens a second stream for the pixels.
        return context.contentResolver.openInputStream(fromUri).use {
            BitmapFactory.Options().apply {
                inJustDecodeBounds = true   //우선 배치만큼 디코딩(이후 true 가 되면 null return)
                BitmapFactory.decodeStream(it, null, this)
                // The sample size is worked out from the full-size dimensions before any pixels
                // are loaded.
                inSampleSize = calculateSampleSize(this, maxSize)
                // Reset so the same options object decodes real pixels in the second pass, still
                // carrying inSampleSize.
                inJustDecodeBounds = false
            }
        }
    }

    /**
     * Entries with a null uri are skipped before encoding, and null results from failed encodes
     * are filtered out afterwards.
     */
    private suspend fun obtainBase64List(
        context: Context,
        maxSize: Int = MAX_IMAGE_SIZE,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        photos: List<PhotoPickerResult>,
    ): List<String> = withContext(dispatcher) {

        photos.mapNotNull { it.uri }.let {
            copyToBase64WithOptimization(context, it, maxSize).filterNotNull()
        }
    }

    /**
     * bitmap 샘플 사이즈 계산
     */
    private fun calculateSampleSize(
        options: BitmapFactory.Options,
        maxSize: Int
    ): Int {

        // Integer division. For example, 4000x3000 with maxSize 1024 gives 3 and 2, so the sample
        // size is 3. An image smaller than maxSize gives 0, which is clamped to 1. scaleBitmap
        // then trims the sampled bitmap to exactly maxSize.
        val sizeW = (options.outWidth / maxSize)
        val sizeH = (options.outHeight / maxSize)
        //inSampleSize 가 0이 되지 않도록
        return maxOf(maxOf(sizeW, sizeH), 1)
    }

    /**
     * [bitmap]을 [uri]에 저장
     */
    fun saveBitmapToUri(
        contentResolver: ContentResolver,
        bitmap: Bitmap,
        uri: Uri
    ): Boolean = try {
        // Writes the JPEG at full quality. If the resolver returns no stream, nothing is written
        // and the result is still true. false comes only from a thrown exception.
        contentResolver.openOutputStream(uri)?.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        }
        true
    } catch (e: Exception) {
        false
    }

    /**
     * [fromUri]을 [context]의 Picture 폴더/컬렉션에 추가
     */
    fun saveToGallery(
        context: Context,
        fromUri: Uri
    ): Uri? {

        // The file name is the current server time in yyyyMMdd_HHmmss form, followed by the
        // extension found below.
        val createdTime = DateFormatUtils.formatMillis(
            "yyyyMMdd_HHmmss",
            MetadataService.currentServerTimeMillis,
        )

        // File URIs get their MIME type from the extension in the path, and content URIs ask the
        // provider. Any other scheme leaves the type unknown.
        val mimeType: String? = when (fromUri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(fromUri.toString())
                )
            }

            ContentResolver.SCHEME_CONTENT -> {
                context.contentResolver.getType(fromUri)
            }

            else -> null
        }

        // An unknown type falls back to the jpg extension here and to image/jpeg when passed on
        // below.
        val extension =
            mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                ?: "jpg"

        val pictureFileName: String = "$createdTime.$extension"

        // Any exception thrown while saving becomes a null result instead of reaching the caller.
        return runCatching {
            // Q and later save through a MediaStore relative path. Older versions write directly
            // to the public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(
                    context,
                    fromUri,
                    pictureFileName,
                    mimeType ?: DEFAULT_MIME_TYPE,
                )
            } else {
                saveToPictureFolder(
                    context,
                    fromUri,
                    pictureFileName,
                    mimeType ?: DEFAULT_MIME_TYPE
                )
            }
        }.getOrNull()
    }

    /**
     * [fromUri] 이미지의 exif 속성을 읽어서 [toFile] 이미지에 설정.
     */
    fun copyExifAttributes(
        context: Context,
        fromUri: Uri,
        toFile: File,
        copyAllAttributes: Boolean
    ) {
        runPraying {
            context.contentResolver.openInputStream(fromUri)?.use { fromStream ->
                val exifIn = ExifInterface(fromStream)
                // Opened on the file that is already written, so saveAttributes rewrites that file
                // in place. The JPEG must be complete and closed before this call.
                val exifOut = ExifInterface(toFile)
                val tags =
                    if (copyAllAttributes) getExifTagNames()
                    else getOrientationTagNames()

                for (tag in tags) {
                    val tagValue = exifIn.getAttribute(tag)
                    // Tags missing from the source are skipped, so they are not written into the
                    // copy as empty values.
                    if (tagValue != null) {
                        exifOut.setAttribute(tag, tagValue)
                    }
                }

                // Nothing is persisted until this call, and it must follow all of the setAttribute
                // calls.
                exifOut.saveAttributes()
            }
        }
    }

    /**
     * [Uri] 이미지를 base64 알고리즘으로 [maxSize]에 따라 리사이징하여 변환.
     * @return base64 인코딩 결과 리스트
     */
    suspend fun copyToBase64WithOptimization(
        context: Context,
        fromUris: List<Uri>,
        maxSize: Int = MAX_IMAGE_SIZE,
        quality: Int = JPEG_QUALITY,
        flag: Int = Base64.NO_WRAP,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): List<String?> = withContext(dispatcher.limitedParallelism(PARALLELISM_LIMIT)) {

        // One async task per URI. awaitAll keeps the input order, so index i of the result belongs
        // to fromUris[i]. encodeBase64Image catches its own errors, so a failed image gives null
        // at its index and does not cancel the rest.
        fromUris.map { fromUri ->
            async {
                encodeBase64Image(
                    context,
                    fromUri,
                    maxSize,
                    quality,
                    flag
                )
            }
        }.awaitAll()
    }

    /**
     * Uri -> bitmap -> base64(String)
     */
    fun encodeBase64Image(
        context: Context,
        fromUri: Uri,
        maxSize: Int = MAX_IMAGE_SIZE,
        quality: Int = JPEG_QUALITY,
        flag: Int = Base64.NO_WRAP,
    ): String? = runCatching {
        // A decode that returns null makes the whole result null.
        context.decodeScaledBitmap(fromUri, maxSize)?.let { bitmap ->
            val byteArray = ByteArrayOutputStream().use { byteArrayOut ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOut)
                byteArrayOut.toByteArray()
            }
            // Safe to recycle here because the compressed bytes have already been copied out of
            // the stream.
            bitmap.recycle()
            // With the default NO_WRAP flag, the output is one line with no line breaks.
            Base64.encodeToString(byteArray, flag)
        }
    }.getOrNull()

    /**
     * [Uri] 이미지를 [file]의 JPEG 이미지로 변환하여 저장.
     *
     * @param fromUris 복사할 이미지의 [Uri] 리스트.
     * @param file 복사된 파일이 저장될 대상 디렉토리.
     * @param maxSize 변환 시 적용할 최대 크기
     * @param quality 변환 시 적용할 JPEG[quality]
     * @param copyExif EXIF 속성 값도 복사할 지 여부
     * @param dispatcher 이미지 변환 작업을 수행할 코루틴의 문맥
     */
    suspend fun copyToFileListWithImageOptimization(
        context: Context,
        fromUris: List<Uri>,
        file: File,
        maxSize: Int = MAX_IMAGE_SIZE,
        quality: Int = JPEG_QUALITY,
        copyExif: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): List<File?> = withContext(dispatcher.limitedParallelism(PARALLELISM_LIMIT)) {

        // The result has the same size and order as fromUris, with null wherever
        // copyToFileWithOptimization failed.
        fromUris.map { uri ->
            async {
                copyToFileWithOptimization(
                    context,
                    uri,
                    file,
                    maxSize,
                    quality,
                    copyExif
                )
            }
        }.awaitAll()
    }

    /**
     * [Uri] 이미지를 [toDirectory]의 JPEG 이미지로 변환하여 저장.
     *
     * @param fromUri 복사할 이미지의 [Uri].
     * @param toDirectory 복사된 파일이 저장될 대상 디렉토리.
     * @param maxSize 변환 시 적용할 최대 크기
     * @param quality 변환 시 적용할 JPEG[quality]
     * @param copyExif EXIF 속성 값도 복사할 지 여부
     */
    fun copyToFileWithOptimization(
        context: Context,
        fromUri: Uri,
        toDirectory: File,
        maxSize: Int = MAX_IMAGE_SIZE,
        quality: Int = JPEG_QUALITY,
        copyExif: Boolean = false,
    ): File? {
        // Declared outside runCatching so that the failure handler can delete a partly written
        // file.
        var outFile: File? = null

        runCatching {
            outFile = File(
                toDirectory,
                UUID.randomUUID().toString() + JPG_EXTENSION
            )

            // A null decode is turned into an exception so it follows the same cleanup path as an
            // I/O error.
            val bitmap = context.decodeScaledBitmap(fromUri, maxSize) ?: throw NullPointerException()
            FileOutputStream(outFile).use { outStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream)
            }
            bitmap.recycle()
        }.onFailure {
            outFile?.let { file -> runPraying { file.delete() } }
            // onFailure is inline, so this return leaves copyToFileWithOptimization itself and
            // skips the EXIF step.
            return null
        }

        // EXIF is copied only after the JPEG stream is closed. With copyExif false the orientation
        // tag is still copied, and with true the full tag list is.
        outFile?.let {
            copyExifAttributes(
                context = context,
                fromUri = fromUri,
                toFile = it,
                copyAllAttributes = copyExif
            )
        }

        return outFile
    }

    /**
     * [extension] 확장자의 임시 파일을 생성하고, 파일에 대한 [Uri]를 반환합니다.
     */
    fun createTempImageUri(
        context: Context,
        extension: String = JPG_EXTENSION
    ): Uri? {
        // The timestamp is used as a prefix. createTempFile adds its own unique part, so calls
        // made in the same second still get different files.
        val createdTime = DateFormatUtils.formatMillis(
            "yyyyMMdd_HHmmss",
            MetadataService.currentServerTimeMillis,
        )

        // Returns null when external cache storage is unavailable or when the file cannot be
        // created or exposed through the provider.
        return context.externalCacheDir?.let{ cacheDir ->
            runCatching {
                val tempFile =
                    File.createTempFile("${createdTime}_", extension, cacheDir)
                FileProvider.getUriForFile(
                    context,
                    FILE_PROVIDER_AUTHORITY,
                    tempFile,
                )
            }.getOrNull()
        }
    }

    /**
     * [Uri] -> bitmap
     * -> [scaleBitmap]
     */
    private fun Context.decodeScaledBitmap(
        uri: Uri,
        maxSize: Int
    ): Bitmap? {

        // The same uri is opened twice: once here for the bounds, and once below for the pixels.
        val options = readBitmapOptions(this, uri, maxSize)

        return contentResolver.openInputStream(uri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)?.scaleBitmap(maxSize)
        }
    }

    /**
     * The tags copied when copyAllAttributes is true. Tags missing from a source image are skipped
     * one by one.
     */
    private fun createExifTagList() = listOf(
        ExifInterface.TAG_EXIF_VERSION,
        ExifInterface.TAG_MAKE,
        ExifInterface.TAG_MODEL,
        ExifInterface.TAG_SOFTWARE,
        ExifInterface.TAG_APERTURE_VALUE,
        ExifInterface.TAG_MAX_APERTURE_VALUE,
        ExifInterface.TAG_DATETIME,
        ExifInterface.TAG_SUBSEC_TIME,
        ExifInterface.TAG_DATETIME_ORIGINAL,
        ExifInterface.TAG_DATETIME_DIGITIZED,
        ExifInterface.TAG_SUBSEC_TIME_ORIGINAL,
        ExifInterface.TAG_SUBSEC_TIME_DIGITIZED,
        ExifInterface.TAG_OFFSET_TIME_ORIGINAL,
        ExifInterface.TAG_DIGITAL_ZOOM_RATIO,
        ExifInterface.TAG_EXPOSURE_TIME,
        ExifInterface.TAG_EXPOSURE_MODE,
        ExifInterface.TAG_OFFSET_TIME,
        ExifInterface.TAG_FLASH,
        ExifInterface.TAG_X_RESOLUTION,
        ExifInterface.TAG_Y_RESOLUTION,
        ExifInterface.TAG_IMAGE_LENGTH,
        ExifInterface.TAG_IMAGE_WIDTH,
        ExifInterface.TAG_PIXEL_X_DIMENSION,
        ExifInterface.TAG_PIXEL_Y_DIMENSION,
        ExifInterface.TAG_Y_CB_CR_POSITIONING,
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.TAG_RESOLUTION_UNIT,
        ExifInterface.TAG_WHITE_BALANCE,
        ExifInterface.TAG_F_NUMBER,
        ExifInterface.TAG_SHUTTER_SPEED_VALUE,
        ExifInterface.TAG_FOCAL_LENGTH,
        ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM,
        ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY,
        ExifInterface.TAG_EXPOSURE_BIAS_VALUE,
        ExifInterface.TAG_EXPOSURE_PROGRAM,
        ExifInterface.TAG_COLOR_SPACE,
        ExifInterface.TAG_BRIGHTNESS_VALUE,
        ExifInterface.TAG_METERING_MODE,
        ExifInterface.TAG_SCENE_CAPTURE_TYPE,
        ExifInterface.TAG_LIGHT_SOURCE
    )

    private fun createOrientationTagList() = listOf(
        ExifInterface.TAG_ORIENTATION,
    )

    /**
     * The first call builds the list and later calls reuse it. Kotlin's default lazy is
     * synchronized, so concurrent batch tasks share one instance.
     */
    private fun getExifTagNames(): List<String> = exifTagsLazy.value
    private fun getOrientationTagNames(): List<String> = orientationTagsLazy.value

    /**
     * [fromUri]의 파일을 Q 버전 미만에서 [fileName]에 해당하는
     * 파일명으로 [targetContext]의 Picture 폴더에 추가.
     */
    private fun saveToPictureFolder(
        targetContext: Context,
        fromUri: Uri,
        fileName: String,
        mimeType: String,
    ): Uri? {
        //3-1. Q 이전 방법
        val baseDirectory =
            "${Environment.DIRECTORY_PICTURES}$ALBUM_FOLDER_PATH"
        // Resolves to the public Pictures directory with the album subfolder appended.
        val outDirectory =
            Environment.getExternalStoragePublicDirectory(baseDirectory)

        // 3-2 파일 디렉토리 생성
        if (!outDirectory.exists()
            || !outDirectory.isDirectory
        ) {
            // mkdirs also creates any missing parent directories.
            outDirectory.mkdirs()
        }
        val downloadFile =
            File(outDirectory, fileName)
        // The copy goes ahead only if the storage holding the target file is mounted. Otherwise
        // nothing is written and null is returned.
        val storageState =
            EnvironmentCompat.getStorageState(downloadFile)

        // 3-3 파일 읽기 및 응답
        return if (storageState == Environment.MEDIA_MOUNTED) {
            //External Storage에 mount 되었으므로 write 가능
            targetContext.contentResolver.openInputStream(fromUri)?.use { inStream ->
                FileOutputStream(downloadFile).use { outStream ->
                    inStream.copyTo(outStream)
                }
            }

            // The DATA column holds the absolute path, so the new media entry points at the file
            // just written.
            val values =
                ContentValues().apply {
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
                    @Suppress("DEPRECATION")
                    put(MediaStore.Images.ImageColumns.DATA, downloadFile.absolutePath)
                }

            val contentResolver = targetContext.contentResolver
            // Returns the new content Uri, or null if the insert fails.
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } else {
            null
        }
    }

    /**
     * [fromUri]의 파일을 Q 버전 이상에서 [fileName]에 해당하는
     * 파일명으로 [targetContext]의 Picture 폴더 컬렉션에 추가.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveToMediaStore(
        targetContext: Context,
        fromUri: Uri,
        fileName: String,
        mimeType: String,
    ): Uri? {
        // Video MIME types go to Movies and the video collection. Everything else, including
        // unknown types already defaulted to image/jpeg, goes to Pictures and the image
        // collection.
        val isVideo =
            mimeType.startsWith("video/")

        val relativePath =
            if (isVideo) Environment.DIRECTORY_MOVIES + ALBUM_FOLDER_PATH else Environment.DIRECTORY_PICTURES + ALBUM_FOLDER_PATH

        // 1. MediaStore를 통한 영상, 사진 파일 저장 방법
        val values =
            ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
                // Pending = 1 hides the new entry from other apps while its bytes are still being
                // copied.
                put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
            }

        // 2. 생성한 파일의 uri를 응답
        val contentUri =
            if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // If the insert fails, nothing is copied and null is returned.
        val outUri =
            targetContext.contentResolver.insert(contentUri, values) ?: return null

        // 3. 파일 읽기 및 요청
        targetContext.contentResolver.openInputStream(fromUri)?.use { inStream ->
            targetContext.contentResolver.openOutputStream(outUri)?.use { streamOut ->
                inStream.copyTo(streamOut)
            }
        }

        // 4. 요청 후 outUri 업데이트
        values.clear()
        // Setting pending back to 0 publishes the entry. This must happen after the output stream
        // above is closed.
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
        targetContext.contentResolver.update(outUri, values, null, null)

        return outUri
    }

    /**
     * Returns null when the context is null, the query throws or returns no cursor, the cursor is
     * empty, or the MIME column is null. Otherwise returns the first row's MIME type.
     */
    fun getMimeType(context: Context?, uri: Uri) = context?.let { ctx ->

        runCatching {
            ctx.contentResolver?.query(
                uri,
                arrayOf(MediaStore.Images.Media.MIME_TYPE),
                null,
                null,
                null
            )?.use {
                val mimeIndex =
                    it.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                when {
                    !it.moveToFirst() -> null
                    it.isNull(mimeIndex) -> null
                    else -> it.getString(mimeIndex)
                }
            }
        }.getOrNull()
    }
}
