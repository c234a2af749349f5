/*
 * Unwraps the upload link from the server response and throws IllegalArgumentException when its
 * url is empty, so callers never get a blank upload target.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.CreateUploadLinkData
import com.dordedor.zigzag.domain.model.UploadLink

class CreateUploadLinkMapper : GraphResponseMapper<CreateUploadLinkData, UploadLink> {
    override fun dataToModel(data: CreateUploadLinkData): UploadLink {
        if (data.createUploadLink.url.isEmpty()) {
            throw IllegalArgumentException("invalid upload url")
        }
        return data.createUploadLink
    }
}
