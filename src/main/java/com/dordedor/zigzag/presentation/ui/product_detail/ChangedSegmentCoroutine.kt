/*
 * Signals a segment change by pushing Unit to the shared EventHub subject.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import events.EventHub

internal suspend fun changedSegmentCoroutine() {
    EventHub.segmentChangedSubject.onNext(Unit)
}
