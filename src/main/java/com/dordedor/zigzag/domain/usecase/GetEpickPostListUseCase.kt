package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.EPickPost
import com.dordedor.zigzag.domain.repository.EPickRepository

class GetEpickPostListUseCase(
    private val repository: EPickRepository
) {

    /** The posts the ids name, in the same order; one request per post. */
    suspend operator fun invoke(postIdList: List<String>): List<EPickPost> =
        postIdList.map { postId -> repository.getEPickPost(postId) }
}
