/*
 * Callbacks for folder actions, each taking its FolderAction event; onShare receives an AddFolder
 * event and onReorderFolder a MoveFolder event.
 */
package com.dordedor.zigzag.presentation.ui.saved.product;

import events.FolderAction;

import org.jetbrains.annotations.NotNull;

public interface SavedProductActionListener {
    void onSelectFolder(@NotNull FolderAction.SelectFolder selectFolder);

    void onRenameFolder(@NotNull FolderAction.RenameFolder renameFolder);

    void onReorderFolder(@NotNull FolderAction.MoveFolder moveFolder);

    void onDeleteFolder(@NotNull FolderAction.RemoveFolder removeFolder);

    void onShare(@NotNull FolderAction.AddFolder addFolder);
}
