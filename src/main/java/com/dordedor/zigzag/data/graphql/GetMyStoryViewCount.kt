/*
 * Wraps one required storyId with a string resource id passed to GraphResGraphQueries, with no
 * dependencies override.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetMyStoryViewCount (
    val storyId: String,
) : GraphResGraphQueries(R.string.query_get_my_story_view_count)
