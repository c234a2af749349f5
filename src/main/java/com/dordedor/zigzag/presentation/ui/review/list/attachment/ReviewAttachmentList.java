/*
 * Attachment list paged through loadMore and getHasMore. Its selected index is nullable when read
 * but is set as a plain int.
 */
package com.dordedor.zigzag.presentation.ui.review.list.attachment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewAttachmentList {
    void loadMore();

    boolean getHasMore();

    void setSelectedIndex(int index);

    @NotNull
    List<ReviewAttachmentItemUiModel> getAttachments();

    @Nullable
    Integer getSelectedIndex();
}
