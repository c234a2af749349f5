package com.dordedor.zigzag.domain.usecase.my_page

import com.dordedor.zigzag.domain.repository.MyPageRepository

/**
 * Registered in the use case module; no screen calls it yet, so it only holds the repository.
 */
class GetMyPageInfoUseCase(
    private val repository: MyPageRepository
)
