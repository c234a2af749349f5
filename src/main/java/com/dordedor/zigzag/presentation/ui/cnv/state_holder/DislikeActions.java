/*
 * Actions on an item identified by a UUID string: set its dislike check, submit a DislikeType, or
 * dismiss it.
 */
package com.dordedor.zigzag.presentation.ui.cnv.state_holder;

import com.dordedor.zigzag.domain.model.DislikeType;

import org.jetbrains.annotations.NotNull;

public interface DislikeActions {
    void setDislikeChecked(@NotNull String uuid, boolean checked);
    void submitDislike(@NotNull String uuid, @NotNull DislikeType type);
    void dismiss(@NotNull String uuid);
}
