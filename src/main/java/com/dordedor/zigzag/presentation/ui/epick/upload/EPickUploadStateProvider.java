/*
 * One-method interface whose implementors report the current upload step, which is never null.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload;

import org.jetbrains.annotations.NotNull;

public interface EPickUploadStateProvider {
    @NotNull
    EPickUploadUIState.UploadStep getUploadState();
}
