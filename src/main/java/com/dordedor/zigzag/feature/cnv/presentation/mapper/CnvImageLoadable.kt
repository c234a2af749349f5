/*
 * Holds a request URL as an ImageSource, with the fallback URL defaulting to that same request
 * URL.
 */
package com.dordedor.zigzag.feature.cnv.presentation.mapper

import com.pelribex.imageloader.legacy.ImageSource

internal data class CnvImageLoadable(
    override val requestUrl: String,
    override val fallbackUrl: String = requestUrl,
) : ImageSource
