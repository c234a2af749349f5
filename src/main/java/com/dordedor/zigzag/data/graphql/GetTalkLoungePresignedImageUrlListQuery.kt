/*
 * Query whose only input is extensionList, bound to query_talk_lounge_presigned_image_url_list.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetTalkLoungePresignedImageUrlListQuery(
    val extensionList: List<String>,
) : GraphResGraphQueries(R.string.query_talk_lounge_presigned_image_url_list)
