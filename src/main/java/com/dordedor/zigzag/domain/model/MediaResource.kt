/*
 * A media item with a numeric id, located by a Uri.
 */
package com.dordedor.zigzag.domain.model

import android.net.Uri

interface MediaResource {

    val uri: Uri

    val id: Long
}

