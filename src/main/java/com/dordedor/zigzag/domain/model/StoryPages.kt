/*
 * Groups the story documents that make up one set of pages for display.
 */
package com.dordedor.zigzag.domain.model

data class StoryPages(val stories: List<StoryUnit.Document>)
