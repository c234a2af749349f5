/*
 * Describes the create-upload-link mutation by its string resource id and carries one input
 * object.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CreateUploadLinkInput

data class CreateUploadLink(
    val input: CreateUploadLinkInput,
) : GraphResGraphQueries(
    resId = R.string.mutation_create_upload_link,
)
