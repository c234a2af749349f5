/*
 * Lets an implementer expose which step the e-pick upload is on.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload

interface EPickUploadStateProvider {
    val uploadState: EPickUploadUIState.UploadStep
}

