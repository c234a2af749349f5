/*
 * Wraps StoryRepository calls as use cases, one per subclass, each invoked through its invoke
 * operator. Most of them catch any failure and return a default instead: false, 0 or null.
 * UploadStory runs a pipeline in order: it requests upload URLs for the texture backgrounds,
 * uploads each texture, serializes the story document and creates the story. A failure at each
 * stage is rethrown wrapped in its own Throwable type. IssueCoupon turns the repository result, or
 * a ServerException code, into an IssueStatus paired with the UI behavior to show. GetMyStoryList
 * and GetBookmarkStoryCouponList let exceptions reach the caller.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.model.AddAttributeToStoryInput
import com.dordedor.zigzag.data.model.CreateStoryInput
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.data.response.model.ShopStories.Story.StoryCouponInfo.IssueStatus
import com.dordedor.zigzag.data.response.model.StoryPresignedInfoResponse
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.domain.model.StoryReportType
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.domain.model.serialize.deserializeDocument
import com.dordedor.zigzag.domain.model.serialize.serializeDocument
import com.dordedor.zigzag.domain.repository.StoryRepository
import com.dordedor.zigzag.presentation.ui.story.StoryContext
import com.dordedor.zigzag.util.runPraying
import com.orhanobut.logger.Logger
import java.io.File
import java.util.LinkedList

sealed class StoryRepositoryUseCases(
    protected val repository: StoryRepository
) : BaseUseCase() {

    class UploadStory(repository: StoryRepository) : StoryRepositoryUseCases(repository) {

        data class ImageUploadFailed(val failure: Throwable) : Throwable()

        data class SerializeFailed(val failure: Throwable) : Throwable()

        data class StoryUploadFailed(val failure: Throwable) : Throwable()

        /**
         * Keeps the order and length of backgrounds. Non-texture brushes pass through unchanged.
         * Each texture consumes one queue entry, so the pairing relies on the queue order matching
         * the extensions requested in invoke. When texture brushes outnumber the entries,
         * LinkedList.pop throws NoSuchElementException, and invoke reports that as
         * ImageUploadFailed.
         */
        private suspend fun uploadBackgroundImages(
            backgrounds: List<StoryUnit.Brush>,
            presignedUrlQueue: LinkedList<StoryPresignedInfoResponse.GetPresignedStoryImageUrlList.PresignedUrlInfo>
        ): List<StoryUnit.Brush> {
            return backgrounds.map { brush ->
                when (brush) {
                    is StoryUnit.TextureBrush -> {
                        // Each texture brush takes the next presigned URL from the queue
                        val presignedInfo = presignedUrlQueue.pop()
                        repository.uploadStoryBackground(File(brush.resource.refName), presignedInfo.presignedUrl)

                        // Only cfUrl is replaced. refName keeps its local value.
                        val resource = brush.resource.copy(cfUrl = presignedInfo.cfUrl)
                        brush.copy(resource = resource)
                    }
                    else -> brush
                }
            }
        }

        /**
         * Returns the created story's id. Otherwise it throws ImageUploadFailed, SerializeFailed
         * or StoryUploadFailed, depending on which stage failed.
         */
        suspend operator fun invoke(context: StoryContext): String {
            // The backgrounds are taken from this first snapshot of the state.
            val state = context.state.value

            val backgrounds = state.backgroundList
            // File extensions of the texture backgrounds to request upload URLs for
            val extensionList = backgrounds.filterIsInstance<StoryUnit.TextureBrush>()
                .map { it.resource.refName.substringAfterLast(".") }

            val presignedUrlList = try {
                repository.getPresignedStoryImageUrlList(extensionList)
            } catch (error: Throwable) {
                throw ImageUploadFailed(error)
            }

            // Copies the list into a queue so that each upload can take entries from the head in
            // order.
            val presignedUrlQueue = LinkedList(presignedUrlList.itemList)

            val uploadedBackgrounds = try {
                uploadBackgroundImages(backgrounds, presignedUrlQueue)
            } catch (error: Throwable) {
                throw ImageUploadFailed(error)
            }

            // Reads the state again after the suspending uploads. The objects and canvas scale
            // therefore reflect any edits made meanwhile, while the backgrounds still come from
            // the earlier snapshot.
            val stateAfterUpload = context.state.value

            val document = try {
                val document = StoryUnit.Document(
                    version = 1,
                    backgrounds = uploadedBackgrounds,
                    objects = stateAfterUpload.objectList,
                    canvasScale = stateAfterUpload.canvasScale
                ).serializeDocument()

                // Logs the full serialized document before it is sent.
                Logger.d(document)

                document
            } catch (error: Throwable) {
                throw SerializeFailed(error)
            }

            val storyId = try {
                // The thumbnail is the uploaded cfUrl of the last texture background. If there is
                // no texture background, last throws, and the error is reported as StoryUploadFailed.
                val thumbnailName = uploadedBackgrounds.last { it is StoryUnit.TextureBrush }.let {
                    (it as StoryUnit.TextureBrush).resource.cfUrl!!
                }
                // A null cfUrl on that brush makes the !! throw, and that is also reported as
                // StoryUploadFailed.
                val input = CreateStoryInput(document = document, thumbnailUrl = thumbnailName)
                repository.createStory(input).storyId
            } catch (error: Throwable) {
                throw StoryUploadFailed(error)
            }

            return storyId
        }
    }

    class ReadStory(repository: StoryRepository) : StoryRepositoryUseCases(repository) {
        /**
         * Any exception from readStory yields false.
         */
        suspend operator fun invoke(storyIds: List<String>): Boolean = runCatching {
            repository.readStory(storyIds)
        }.getOrDefault(false)
    }

    class DownloadStoryList(repository: StoryRepository) : StoryRepositoryUseCases(repository) {

        /**
         * Deserializes this story's document and asks the repository to preload every texture
         * background in it. The work runs inside runPraying.
         */
        private suspend fun ShopStories.Story.preLoadBackground(immediately: Boolean) {
            runPraying {
                document.deserializeDocument().backgrounds.filterIsInstance<StoryUnit.TextureBrush>().forEach { brush ->
                    repository.preLoadBackground(brush, immediately)
                }
            }
        }

        /**
         * A failure of getStoryList, or any exception escaping the preload loop, makes the result
         * null.
         */
        suspend operator fun invoke(shopId: String): ShopStories? = runCatching {
            repository.getStoryList(shopId).apply {
                // Counts only unread stories, so only the first unread story is preloaded with
                // immediately = true. For [read, unread, unread], count is 0 at the second story
                // (0 < 1 is true), then 1 at the third (false).
                var count = 0
                storyList.forEach { story ->
                    if (!story.isRead) {
                        story.preLoadBackground(immediately = count++ < 1)
                    }
                }
            }
        }.getOrNull()
    }

    class GetMyStoryList(repository: StoryRepository) : StoryRepositoryUseCases(repository) {

        /**
         * Passes endCursor through unchanged and requests pageSize items. Exceptions are not
         * caught here.
         */
        suspend operator fun invoke(endCursor: String? = null): ShopStories {
            return repository.getMyStoryList(endCursor, pageSize)
        }

        companion object {
            const val pageSize: Int = 15
        }
    }

    class AddAttributeToStory(repository: StoryRepository) : StoryRepositoryUseCases(repository) {

        suspend operator fun invoke(input: AddAttributeToStoryInput): Boolean = runCatching {
            repository.addAttributeToStory(input)
        }.getOrDefault(false)
    }

    class IssueCoupon(repository: StoryRepository) : StoryRepositoryUseCases(repository) {

        /**
         * Pairs the coupon state to show with what the UI is expected to do next.
         */
        data class IssueCouponResult(
            val issueStatus: IssueStatus,
            val expectedBehavior: DownloadState
        ) {
            sealed interface DownloadState {
                object Success : DownloadState

                data class ShowError(val errorDescription: String?) : DownloadState {

                    companion object {
                        /**
                         * A null code, or any code other than the three listed, maps to ISSUABLE.
                         */
                        fun toIssueStatus(errorCode: String?): IssueStatus {
                            return when (errorCode) {
                                errorAlreadyIssued -> IssueStatus.ISSUED
                                errorExhausted -> IssueStatus.EXHAUSTED
                                errorIssueExpired -> IssueStatus.ISSUE_EXPIRED
                                else -> IssueStatus.ISSUABLE
                            }
                        }
                    }
                }

                object Confirmation : DownloadState
            }
        }

        suspend operator fun invoke(
            storyId: String, couponId: String, withSaveStore: Boolean
        ): IssueCouponResult {
            // Captures either the Boolean from the repository or the thrown exception, so both
            // outcomes can be mapped below.
            val issueResult = runCatching {
                repository.issueStoryCoupon(storyId, couponId, withSaveStore)
            }

            // When the exception is not a ServerException, the code and description are null. The
            // result is then ISSUABLE with ShowError(null).
            issueResult.exceptionOrNull()?.let { throwable ->
                val e = throwable as? ServerException
                val errorCode = e?.code
                val errorDescription = e?.description

                // The not-saved-store code is handled as a prompt rather than an error. It returns
                // Confirmation and leaves the coupon ISSUABLE.
                return if (e?.code == errorNotSavedStore) {
                    IssueCouponResult(
                        issueStatus = IssueStatus.ISSUABLE,
                        expectedBehavior = IssueCouponResult.DownloadState.Confirmation
                    )
                } else {
                    IssueCouponResult(
                        issueStatus = IssueCouponResult.DownloadState.ShowError.toIssueStatus(errorCode),
                        expectedBehavior = IssueCouponResult.DownloadState.ShowError(errorDescription)
                    )
                }
            }

            if (issueResult.isSuccess) {
                // A true result means the coupon was issued. A false result is shown as an error
                // with no description, and the coupon stays ISSUABLE.
                return if (issueResult.getOrThrow()) {
                    IssueCouponResult(
                        issueStatus = IssueStatus.ISSUED,
                        expectedBehavior = IssueCouponResult.DownloadState.Success
                    )
                } else {
                    IssueCouponResult(
                        issueStatus = IssueStatus.ISSUABLE,
                        expectedBehavior = IssueCouponResult.DownloadState.ShowError(null)
                    )
                }
            }

            return IssueCouponResult(
                issueStatus = IssueStatus.ISSUABLE,
                expectedBehavior = IssueCouponResult.DownloadState.ShowError(null)
            )
        }

        companion object {
            const val errorNotSavedStore = "STORY_COUPON_NOT_SAVED_STORE"
            const val errorAlreadyIssued = "STORY_COUPON_ALREADY_ISSUED"
            const val errorExhausted = "STORY_COUPON_EXHAUSTED"
            const val errorIssueExpired = "STORY_COUPON_ISSUE_EXPIRED"
        }
    }

    class GetBookmarkStoryCouponList(repository: StoryRepository) : StoryRepositoryUseCases(repository) {
        /**
         * Exceptions from the repository reach the caller.
         */
        suspend operator fun invoke(shopId: String): BookmarkStoryCouponList {
            return repository.getBookmarkStoryCouponList(shopId)
        }
    }

    class GetMyStoryViewCount(repository: StoryRepository) : StoryRepositoryUseCases(repository) {

        /**
         * A failure yields 0, so the caller cannot tell an error apart from a story with no views.
         */
        suspend operator fun invoke(storyId: String): Long = runCatching {
            repository.getMyStoryViewCount(storyId)
        }.getOrDefault(0)
    }

    class ReportStory(repository: StoryRepository) : StoryRepositoryUseCases(repository) {
        /**
         * Any failure while reporting yields false.
         */
        suspend operator fun invoke(storyId: String, type: StoryReportType): Boolean = runCatching {
            repository.reportStory(storyId, type)
        }.getOrDefault(false)
    }

    class DeleteStory(repository: StoryRepository) : StoryRepositoryUseCases(repository) {

        /**
         * Any failure while deleting yields false.
         */
        suspend operator fun invoke(storyId: String): Boolean = runCatching {
            repository.deleteStory(storyId)
        }.getOrDefault(false)
    }

    class RemoveProductFromStory(repository: StoryRepository) : StoryRepositoryUseCases(repository) {
        /**
         * Any failure while removing the product yields false.
         */
        suspend operator fun invoke(storyId: String, productId: String): Boolean = runCatching {
            repository.removeProductFromStory(storyId, productId)
        }.getOrDefault(false)
    }

    companion object {
        const val stableA: Int = 1
        const val stableB: Int = 1
    }

}
