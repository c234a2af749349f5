/*
 * Carries only a list of extensions; with no dependencies override, whatever the parent defines
 * applies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetReviewUploadPresignedUrlListQuery(
    val extensionList: List<String>
) : GraphResGraphQueries(R.string.query_get_review_upload_presigned_url_list) {

}
