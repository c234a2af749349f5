/*
 * Pairs a story id with a StoryReportType under the report-story mutation string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.StoryReportType

data class ReportStory(
    val storyId: String,
    val reportType: StoryReportType
) : GraphResGraphQueries(R.string.mutation_report_story)
