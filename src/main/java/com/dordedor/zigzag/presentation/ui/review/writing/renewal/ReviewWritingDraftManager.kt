/*
 * Saves, restores and discards a review-writing draft held in an ObjectStorage under the
 * "review_writing" namespace, keyed by an order item number. Each method launches a coroutine in
 * the caller's scope, wraps its work in runPraying and passes Dispatchers.IO to the storage call.
 * Clearing a draft also deletes file-scheme video attachments stored under the app's cache
 * directory.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import android.content.ContentResolver
import androidx.core.net.toFile
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.domain.model.ReviewWritingState
import com.dordedor.zigzag.domain.model.SavableReviewAttachmentInfo
import com.dordedor.zigzag.domain.repository.ObjectStorage
import com.dordedor.zigzag.service.media.utils.safeDelete
import com.dordedor.zigzag.util.runPraying
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewWritingDraftManager(
    orderItemNumber: String,
    fileCacheRepository: ObjectStorage,
) {
    private val repository = fileCacheRepository
    private val key = orderItemNumber

    fun save(
        scope: CoroutineScope,
        stateProvider: () -> ReviewWritingState
    ) {
        scope.launch {
            runPraying {
                // The provider runs inside the coroutine, so the state saved is the one current
                // when the coroutine runs; its key is the state's own orderItemNumber, not the
                // constructor key.
                val state = stateProvider()
                repository.saveObject(state, "review_writing", state.orderItemNumber, Dispatchers.IO)
            }
        }
    }

    fun load(
        scope: CoroutineScope,
        onRestored: (ReviewWritingState) -> Unit,
        onComplete: () -> Unit = {}
    ) {
        scope.launch {
            runPraying {
                // onRestored is called only when getObject returns a non-null object, so a missing
                // draft simply skips it.
                repository.getObject("review_writing", key, ReviewWritingState::class.java, Dispatchers.IO)
                    ?.also { onRestored(it) }
            }
            // Placed outside runPraying, so it runs after the load attempt whether or not a draft
            // was restored.
            onComplete()
        }
    }

    fun clear(scope: CoroutineScope, attachmentInfos: List<SavableReviewAttachmentInfo>?) {
        scope.launch {
            runPraying {
                repository.deleteFile("review_writing", key, Dispatchers.IO)

                // Runs only after the deleteFile call for the draft has returned.
                deleteVideoCache(attachmentInfos)
            }
        }
    }

    // Removes local video files of the attachments that live in the app's cache directory.
    private suspend fun deleteVideoCache(attachmentInfos: List<SavableReviewAttachmentInfo>?) {
        if (attachmentInfos == null) return
        attachmentInfos
            .filterIsInstance<SavableReviewAttachmentInfo.Video>()
            .filter { it.isVideo }
            .filter { it.uri.scheme == ContentResolver.SCHEME_FILE }
            .mapNotNull { it.uri.toFile().path }
            .filter { it.startsWith(ZigZag.appContext.cacheDir.path) }
            .forEach {
                File(it).safeDelete()
            }
    }
}
