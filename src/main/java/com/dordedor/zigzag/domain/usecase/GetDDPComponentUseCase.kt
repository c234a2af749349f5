package com.dordedor.zigzag.domain.usecase

import app.component.remote.DdpComponentApi

/**
 * Registered in the use case module; no screen calls it yet, so it only holds the component API.
 */
class GetDDPComponentUseCase(
    private val repository: DdpComponentApi
)
