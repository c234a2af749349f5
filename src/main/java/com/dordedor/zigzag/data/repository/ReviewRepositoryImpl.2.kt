package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.CreateQuickProductReview
import com.dordedor.zigzag.data.graphql.CreateReviewVideoUploadPresignedUrl
import com.dordedor.zigzag.data.graphql.CreateUxReviewUserReplyQuery
import com.dordedor.zigzag.data.graphql.DeleteProductReviewUserReplyQuery
import com.dordedor.zigzag.data.graphql.GeUxReviewSimilarProductReviewListQuery
import com.dordedor.zigzag.data.graphql.GeUxReviewSimilarProductReviewPageInfoQuery
import com.dordedor.zigzag.data.graphql.GenerateAiReview
import com.dordedor.zigzag.data.model.CreateQuickProductReviewInput
import com.dordedor.zigzag.data.model.CreateReviewVideoUploadPresignedUrlInput
import com.dordedor.zigzag.data.model.CreateUxReviewUserReplyResultInput
import com.dordedor.zigzag.data.model.DeleteProductReviewUserReplyInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.CreateQuickProductReviewResponse
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.domain.model.CreateUxReviewUserReply
import com.dordedor.zigzag.domain.model.CreatedQuickProductReview
import com.dordedor.zigzag.domain.model.GenerateAiReviewInput
import com.dordedor.zigzag.domain.model.GenerateAiReviewResult
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewList
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewPageInfo
import com.dordedor.zigzag.domain.model.VideoUploadPresignedUrlInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData

// Sends review requests to the remote GraphQL source and returns their results.
class ReviewRepositoryImpl(private val remoteDataSource: GraphRemoteDataSource) : ReviewRepository {

    override suspend fun createQuickProductReview(orderItemNumber: String, rating: Int): CreatedQuickProductReview {
        // This response is read through CreateQuickProductReviewResponse and its
        // createQuickProductReview field, not through GraphResult.result as the other calls are.
        return remoteDataSource.createQuickProductReview(CreateQuickProductReview(CreateQuickProductReviewInput(orderItemNumber, rating)).toRequestBody()).unwrapData<CreateQuickProductReviewResponse>().createQuickProductReview
    }

    /**
     * Only the extension is sent to the server; the local thumbnail path is attached afterwards to
     * the returned info with copy, so the caller gets it back with the URL.
     */
    override suspend fun createReviewVideoUploadPresignedUrl(localThumbnailPath: String, extension: String): VideoUploadPresignedUrlInfo {
        return remoteDataSource.createReviewVideoUploadPresignedUrl(CreateReviewVideoUploadPresignedUrl(CreateReviewVideoUploadPresignedUrlInput(extension)).toRequestBody())
            .unwrapData<GraphResult<VideoUploadPresignedUrlInfo>>()
            .result
            .copy(localThumbnailPath = localThumbnailPath)
    }

    /**
     * isCheckAlarm is set on the query itself, beside the input that carries only replyId.
     */
    override suspend fun createUxReviewUserReply(isCheckAlarm: Boolean, replyId: String): CreateUxReviewUserReply {
        return remoteDataSource.createUxReviewUserReply(CreateUxReviewUserReplyQuery(isCheckAlarm, CreateUxReviewUserReplyResultInput(replyId)).toRequestBody())
            .unwrapData<GraphResult<CreateUxReviewUserReply>>()
            .result
    }

    override suspend fun deleteProductReviewUserReply(id: String) {
        // A false result is turned into ServerException, so callers only ever see success as a
        // normal return.
        remoteDataSource.deleteProductReviewUserReply(DeleteProductReviewUserReplyQuery(DeleteProductReviewUserReplyInput(id)).toRequestBody()).unwrapData<GraphResult<Boolean>>().result.let {
            if (!it) throw ServerException()
        }
    }

    /**
     * afterKey is passed to the query unchanged, null included.
     */
    override suspend fun geUxReviewSimilarProductReviewList(topic: String, productId: String, afterKey: String?): UxReviewSimilarProductReviewList {
        return remoteDataSource.geUxReviewSimilarProductReviewList(GeUxReviewSimilarProductReviewListQuery(topic, productId, afterKey).toRequestBody()).unwrapData<GraphResult<UxReviewSimilarProductReviewList>>().result
    }

    override suspend fun geUxReviewSimilarProductReviewPageInfo(topic: String, productId: String, afterKey: String?): UxReviewSimilarProductReviewPageInfo {
        // Unlike the list call, this response is unwrapped straight into the page info, with no
        // GraphResult wrapper around it.
        return remoteDataSource.geUxReviewSimilarProductReviewPageInfo(GeUxReviewSimilarProductReviewPageInfoQuery(topic, productId, afterKey).toRequestBody()).unwrapData<UxReviewSimilarProductReviewPageInfo>()
    }

    override suspend fun generateAiReview(input: GenerateAiReviewInput): GenerateAiReviewResult {
        return remoteDataSource.generateAiReview(GenerateAiReview(input).toRequestBody()).unwrapData<GraphResult<GenerateAiReviewResult>>().result
    }
}
