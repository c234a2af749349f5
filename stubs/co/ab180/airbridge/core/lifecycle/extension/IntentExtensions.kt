// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.lifecycle.extension.
// dispose, isDisposed and getReferrer; the SDK is not served): marks an intent's deep link as handled
// for one channel (an extra on the intent), tells whether it was, and reads the intent's referrer.
package co.ab180.airbridge.core.lifecycle.extension

import android.content.Intent
import android.net.Uri
import android.os.Build

private const val DISPOSED_KEY_PREFIX = "co.ab180.airbridge.disposed."

fun Intent.dispose(name: String) {
    putExtra(DISPOSED_KEY_PREFIX + name, true)
}

fun Intent.isDisposed(name: String): Boolean = getBooleanExtra(DISPOSED_KEY_PREFIX + name, false)

fun Intent.getReferrer(): Uri? {
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(Intent.EXTRA_REFERRER, Uri::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(Intent.EXTRA_REFERRER)
    }
    return uri ?: getStringExtra(Intent.EXTRA_REFERRER_NAME)?.let(Uri::parse)
}
