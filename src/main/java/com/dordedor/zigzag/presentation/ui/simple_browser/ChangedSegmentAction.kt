/*
 * Pushes a Unit value into EventHub.signalJ so that its subscribers are notified.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import events.EventHub

internal fun changedSegmentAction() {
    EventHub.signalJ.onNext(Unit)
}
