package events

import androidx.appcompat.app.d_2

/**
 * Sender is the only field, so two events are equal exactly when their senders are.
 */
data class ZpayBrowserReloadRequestEvent(val sender: d_2)
