/*
 * Carries the activity that sends a browser reload request.
 */
package events

import androidx.appcompat.app.AppCompatActivity

data class ZpayBrowserReloadRequestEvent(val sender: AppCompatActivity)
