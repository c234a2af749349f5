/*
 * Forwards the resume, next, previous, reset and pause commands to the handler's progress
 * indicator view. Each command launches a coroutine in the handler's scope, so the call returns at
 * once and the view changes later. When the view is null or the handler is not visible, nothing
 * happens.
 */
package com.dordedor.zigzag.presentation.ui.common.slide_progress

import kotlinx.coroutines.launch

fun SlideProgressHandler.resumeProgress() {
    this.coroutineScope.launch {
        this@resumeProgress.progressIndicatorView?.let {
            // Resume also needs isPaused, while the other commands check only visibility.
            if (this@resumeProgress.isVisible && isPaused) {
                it.resumeProgress()
            }
        }
    }
}

fun SlideProgressHandler.next() {
    this.coroutineScope.launch {
        this@next.progressIndicatorView?.let {
            if (this@next.isVisible) {
                it.nextStep()
            }
        }
    }
}

fun SlideProgressHandler.prev() {
    this.coroutineScope.launch {
        this@prev.progressIndicatorView?.let {
            if (this@prev.isVisible) {
                it.previousStep()
            }
        }
    }
}

fun SlideProgressHandler.resetProgress() {
    this.coroutineScope.launch {
        this@resetProgress.progressIndicatorView?.let {
            if (this@resetProgress.isVisible) {
                it.resetProgress()
            }
        }
    }
}

fun SlideProgressHandler.pauseProgress() {
    this.coroutineScope.launch {
        this@pauseProgress.progressIndicatorView?.let {
            if (this@pauseProgress.isVisible) {
                it.pauseProgress()
            }
        }
    }
}
