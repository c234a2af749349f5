/*
 * Keeps the attachment list for a review being written: one header item first, then image and
 * video items, stored in SavedStateHandle LiveData so it can be restored. Picked media go through
 * createUploadFileList to become files, with images compressed. upload then gets presigned URLs
 * from generatePresignedUrlList, uploads the files concurrently, and passes the results to
 * applyUploadResult, which puts new items ahead of old ones and rebuilds the header count.
 * updateLoadingState drives the loading event and every item's isUploading flag, and upload is
 * ignored while loading is true. Swap and remove treat index 0 as the header and never touch it.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.content.attachment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.model.PresignedUrlProvider
import com.dordedor.zigzag.domain.model.SavableReviewAttachmentInfo
import com.dordedor.zigzag.domain.model.UploadPresignedUrlInfo
import com.dordedor.zigzag.domain.model.VideoUploadPresignedUrlInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.repository.UploadRepository
import com.dordedor.zigzag.extension.extensionOrDefault
import com.dordedor.zigzag.extension.getMimeType
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.isImageMimeType
import com.dordedor.zigzag.presentation.util.isVideoMimeType
import com.orhanobut.logger.Logger
import java.io.File
import java.util.Collections
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ReviewWritingAttachmentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val resources: ResourceProvider,
    private val reviewRepository: ReviewRepository,
    private val fileUploadRepository: UploadRepository,
) : DisposableViewModel() {
    companion object {
        /**
         * Key under which the item list is kept in SavedStateHandle, so the list is restored
         * together with the saved state.
         */
        private const val SAVED_STATE_KEY_ITEMS = "savedStateKeyItems"

        /**
         * Limits every attachment item, videos included, since getRemainingImageCount counts all
         * AttachmentItemModel entries.
         */
        const val MAX_IMAGE_COUNT = 5
        /**
         * Size limit handed to the image optimization helper in createUploadFileList, together
         * with COMPRESSION_QUALITY.
         */
        const val MAX_IMAGE_SIZE = 2048
        private const val COMPRESSION_QUALITY = 100
        const val MAX_VIDEO_COUNT = 1
    }

    private val mutableAttachmentItems = savedStateHandle.getLiveData<List<ReviewWritingAttachmentItemModel>>(
        SAVED_STATE_KEY_ITEMS)
    val attachmentItems: LiveData<List<ReviewWritingAttachmentItemModel>> = mutableAttachmentItems

    private val errorMessageEvent = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = errorMessageEvent

    private val loadingEvent = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = loadingEvent

    /**
     * Returns -1 both when the list has not been set yet and when the item is not in it.
     */
    fun indexOfAttachmentItem(attachmentItem: ReviewWritingAttachmentItemModel): Int =
        mutableAttachmentItems.value?.indexOf(attachmentItem) ?: -1

    /**
     * Videos count against the image limit too: with 3 images and 1 video this returns 5 - 4 = 1.
     */
    fun getRemainingImageCount(): Int {
        val size = mutableAttachmentItems.value?.count {
            it is ReviewWritingAttachmentItemModel.AttachmentItemModel
        } ?: 0
        return MAX_IMAGE_COUNT - size
    }

    /**
     * Only video items count here, so once one video is attached this returns 0.
     */
    fun getRemainingVideoCount(): Int {
        val size = mutableAttachmentItems.value?.count {
            (it is ReviewWritingAttachmentItemModel.AttachmentItemModel) && (it.info is SavableReviewAttachmentInfo.Video)
        } ?: 0
        return MAX_VIDEO_COUNT - size
    }

    fun removeAttachmentItem(attachmentItem: ReviewWritingAttachmentItemModel) {
        val attachmentList = mutableAttachmentItems.value ?: return

        val index = attachmentList.indexOf(attachmentItem)
        // Requiring index >= 1 skips both the header at index 0 and items not found (-1).
        if (index >= 1) {
            val itemList = attachmentList.toMutableList()
            itemList.removeAt(index)

            // The header is always the first item; replace it with one holding the new count
            val headerItem = itemList.firstOrNull()
            if (headerItem is ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel) {
                itemList.remove(headerItem)
            }
            // Rebuilding the header from the remaining size keeps its count correct: removing B
            // from [H(3), A, B, C] leaves [A, C], so the new header is H(2).
            itemList.add(0,
                ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel(count = itemList.size))

            mutableAttachmentItems.value = itemList
        }
    }

    /**
     * Rebuilds the whole list from the given infos and does nothing when they equal the infos
     * already shown, so repeated calls with the same data don't notify observers.
     */
    fun replaceAttachmentInfoList(attachmentInfoList: List<SavableReviewAttachmentInfo>) {
        val oldInfoList = mutableAttachmentItems.value
            ?.filterIsInstance<ReviewWritingAttachmentItemModel.AttachmentItemModel>()
            ?.mapNotNull {
                it.info
            }

        if (attachmentInfoList == oldInfoList) return

        val attachmentItems = mutableListOf<ReviewWritingAttachmentItemModel>()
        attachmentItems += ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel(attachmentInfoList.size)
        attachmentItems += attachmentInfoList
            .map {
                ReviewWritingAttachmentItemModel.AttachmentItemModel(info = it,
                    isVideo = it is SavableReviewAttachmentInfo.Video
                )
            }

        mutableAttachmentItems.value = attachmentItems

        // updateList is false because the list was just built and only the loading event needs
        // clearing.
        updateLoadingState(loading = false, updateList = false)
    }

    fun swapAttachmentItems(from: Int, to: Int) {
        val items = mutableAttachmentItems.value?.toMutableList()
        if (items != null) {
            // Both indices must lie in 1 until size, so the header can never be moved and
            // out-of-range positions cause no swap.
            val isValidFrom = from in 1 until items.size
            val isValidTo = to in 1 until items.size
            if (items.size > 1 /* header */ && isValidFrom && isValidTo) {
                Collections.swap(items, from, to)
            }
        }
        // Runs whether or not a swap happened, so observers receive the list in either case.
        mutableAttachmentItems.value = items
    }

    fun upload(files: List<File>) = viewModelScope.launch {
        if (loading.value == true) return@launch

        // header plus the maximum number of attachments
        val listSize = mutableAttachmentItems.value?.size ?: 0
        // The size includes the header, so once 5 attachments are shown (size 6) no new upload
        // starts.
        if (listSize >= MAX_IMAGE_COUNT + 1) return@launch

        // Missing or zero-length files are dropped before any URL is requested.
        val uploadFiles = files.filter {
            it.exists() && it.length() > 0
        }
        if (uploadFiles.isEmpty()) return@launch

        // Sets the loading event and marks every current item as uploading until applyUploadResult
        // or a URL failure clears it.
        updateLoadingState(true)

        val urlInfoList = runCatching {
            generatePresignedUrlList(uploadFiles)
        }.getOrElse { throwable ->
            updateLoadingState(false)
            errorMessageEvent.value = throwable.resolveErrorMessage()
            return@launch
        }

        var networkErrorOccurred = false
        val uploadedMap = mutableMapOf<String, PresignedUrlProvider>()
        // urlInfoList lines up with uploadFiles by index, so a null or missing URL means that file
        // is skipped and later counts as a failure. Each async catches its own errors, so one
        // failed upload does not cancel the others or make awaitAll throw.
        uploadFiles.mapIndexed { index, file ->
            async {
                try {
                    urlInfoList.getOrNull(index)?.let { urlInfo ->
                        fileUploadRepository.uploadToPresignedUrl(
                            urlInfo.presignedUrl,
                            file,
                            { percent ->
                                Logger.d("upload progress: $percent, index: $index, urlInfo: $urlInfo")
                            }
                        )
                        uploadedMap.put(file.path, urlInfo)
                    }
                } catch (throwable: Throwable) {
                    // Each failure overwrites this flag, so it keeps the value from whichever
                    // failure was handled last.
                    networkErrorOccurred = throwable.isNetworkError
                }
            }
        }.awaitAll()

        // Walking uploadFiles instead of the map keeps results in input order, no matter which
        // upload finished first.
        val uploadedFileList = uploadFiles.mapNotNull {
            uploadedMap[it.path]
        }

        applyUploadResult(uploadFiles, uploadedFileList, networkErrorOccurred)
    }

    /**
     * Puts newly uploaded items right after the header and keeps old items after them, with their
     * isUploading reset here rather than through updateLoadingState.
     */
    private fun applyUploadResult(
        allFileList: List<File>,
        fileList: List<PresignedUrlProvider>,
        isNetworkError: Boolean
    ) {
        val oldAttachmentItmes =
            mutableAttachmentItems.value
                ?.filterIsInstance<ReviewWritingAttachmentItemModel.AttachmentItemModel>()
                ?.map {
                    it.copy(isUploading = false)
                } ?: emptyList()

        val uploadedAttachmentItems = fileList.mapNotNull {
            // Only the two known presigned types become items; any other provider is dropped.
            // Videos show the local thumbnail path, or an empty string when there is none.
            val info: SavableReviewAttachmentInfo? = when (it) {
                is UploadPresignedUrlInfo -> {
                    SavableReviewAttachmentInfo.Image(objectKey = it.objectKey, uriString = it.cfUrl)
                }
                is VideoUploadPresignedUrlInfo -> {
                    SavableReviewAttachmentInfo.Video(mediaId = it.mediaId,
                        uriString = it.localThumbnailPath ?: "",
                        isLocal = true)
                }
                else -> null
            }
            info?.let { info ->
                ReviewWritingAttachmentItemModel.AttachmentItemModel(info = info,
                    isVideo = info is SavableReviewAttachmentInfo.Video
                )
            }
        }

        val attachmentItems = mutableListOf<ReviewWritingAttachmentItemModel>()
        // The header counts old and new items alike, e.g. 2 existing plus 3 uploaded gives a
        // header count of 5.
        val attachmentItemCount = oldAttachmentItmes.size + uploadedAttachmentItems.size
        attachmentItems += ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel(attachmentItemCount)
        attachmentItems += uploadedAttachmentItems
        attachmentItems += oldAttachmentItmes
        mutableAttachmentItems.value = attachmentItems

        updateLoadingState(loading = false, updateList = false)

        // The difference between files attempted and files uploaded; for example, 3 files with 2
        // uploaded gives the partial-failure message with 1.
        val failureCount = allFileList.size - fileList.size
        if (failureCount > 0) {
            errorMessageEvent.value =
                if (isNetworkError && failureCount == allFileList.size) {
                    resources.getString(R.string.network_error_message)
                } else {
                    resources.getString(R.string.review_writing_photo_upload_failed_partially, failureCount)
                }
        }
    }

    /**
     * With updateList true, every item, header included, is copied with isUploading equal to
     * loading.
     */
    private fun updateLoadingState(loading: Boolean, updateList: Boolean = true) {
        loadingEvent.value = loading

        if (updateList) {
            mutableAttachmentItems.value = mutableAttachmentItems.value?.map {
                when (it) {
                    is ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel -> {
                        it.copy(isUploading = loading)
                    }
                    is ReviewWritingAttachmentItemModel.AttachmentItemModel -> {
                        it.copy(isUploading = loading)
                    }
                }
            }
        }
    }

    /**
     * All images are compressed in one batch, and the results are handed out in order to the image
     * entries in picker order. Images beyond the number of produced files get no file, and videos
     * use their optimizedUri path and are skipped when it is null.
     */
    suspend fun createUploadFileList(context: Context, photoImageList: List<PhotoPickerResult>): List<File> {
        val imageUris = photoImageList.filterIsInstance<PhotoPickerResult.Image>().map { it.finalUri }
        // Falls back to the internal cache directory when external storage is unavailable and
        // externalCacheDir returns null.
        val directory = context.externalCacheDir ?: context.cacheDir
        val compressedUriFileIterator = PhotoPickerFileHelper
            .copyToFileListWithImageOptimization(
                context,
                imageUris,
                directory,
                MAX_IMAGE_SIZE,
                COMPRESSION_QUALITY,
                copyExif = true
            )
            .filterNotNull()
            .iterator()

        val fileList = mutableListOf<File>()
        for (item in photoImageList) {
            val file: File? = when (item) {
                is PhotoPickerResult.Image -> {
                    if (compressedUriFileIterator.hasNext()) {
                        compressedUriFileIterator.next()
                    } else null
                }
                is PhotoPickerResult.Video -> item.optimizedUri?.path?.let { File(it) }
            }
            if (file != null) {
                fileList += file
            }
        }
        return fileList
    }

    /**
     * Returns one entry per file in the same order. All image extensions go out in a single batch
     * request, while each video gets its own request one after another. Any exception propagates
     * to the runCatching in upload.
     */
    private suspend fun generatePresignedUrlList(fileList: List<File>): List<PresignedUrlProvider?> = coroutineScope {
        val photoExtensionList = fileList
            .filter { it.getMimeType().isImageMimeType() }
            .map { it.extensionOrDefault() }

        val imagePresignedUrls = if (photoExtensionList.isNotEmpty()) {
            reviewRepository.getReviewUploadPresignedUrlList(photoExtensionList)
        } else emptyList()

        val imagePresignedUrlIterator = imagePresignedUrls.iterator()
        val resultList = mutableListOf<PresignedUrlProvider?>()

        for (file in fileList) {
            val mimeType = file.getMimeType()

            // Files that are neither image nor video get a null entry.
            val result: PresignedUrlProvider? = when {
                mimeType.isImageMimeType() -> {
                    // When fewer URLs come back than there are images, the remaining images get a
                    // null entry.
                    if (imagePresignedUrlIterator.hasNext()) {
                        imagePresignedUrlIterator.next()
                    } else null
                }

                mimeType.isVideoMimeType() -> {
                    val result =
                        reviewRepository.createReviewVideoUploadPresignedUrl(file.path, file.extension)
                    result
                }

                else -> null
            }
            resultList.add(result)
        }
        resultList
    }
}
