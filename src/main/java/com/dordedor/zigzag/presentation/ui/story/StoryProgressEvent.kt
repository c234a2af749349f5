package com.dordedor.zigzag.presentation.ui.story

/**
 * The story progress screen's event holder; its view model creates one and nothing reads it yet.
 */
class StoryProgressEvent
