package com.dordedor.zigzag.presentation.ui.saved.product;

import events.FolderAction;

import org.jetbrains.annotations.NotNull;

/**
 * Each callback takes one FolderAction subtype, and implementers must provide all five.
 */
public interface SavedProductActionListener {
    void onAddToCart(@NotNull FolderAction.SelectFolder selectFolder);

    void onDelete(@NotNull FolderAction.RenameFolder renameFolder);

    void onMove(@NotNull FolderAction.MoveFolder moveFolder);

    void onRecommend(@NotNull FolderAction.RemoveFolder removeFolder);

    void onShare(@NotNull FolderAction.AddFolder addFolder);
}
