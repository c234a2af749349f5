/*
 * A review upload candidate: whether it is a video, and its possibly null Uri.
 */
package com.dordedor.zigzag.domain.model.review

import android.net.Uri

interface ReviewUploadableCandidate {
    val isVideo: Boolean

    val uri: Uri?
}

