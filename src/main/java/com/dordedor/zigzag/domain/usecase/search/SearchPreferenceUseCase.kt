package com.dordedor.zigzag.domain.usecase.search

import com.dordedor.zigzag.data.preference.ZigZagPreference

/**
 * Registered in the use case module; no screen calls it yet, so it only holds the preference.
 */
class SearchPreferenceUseCase(
    private val preference: ZigZagPreference
)
