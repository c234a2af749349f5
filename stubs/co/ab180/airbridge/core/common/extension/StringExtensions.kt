// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.extension.
// isUUID and toUri; the SDK is not served): whether a string is a UUID, and a string as a Uri.
package co.ab180.airbridge.core.common.extension

import android.net.Uri
import java.util.UUID

fun String?.isUUID(): Boolean = this != null && runCatching { UUID.fromString(this) }.isSuccess

fun String.toUri(): Uri = Uri.parse(this)
