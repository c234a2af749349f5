/*
 * Holds an in-memory, ordered list of saved product folders that stays null until setFolders is
 * called. Until then, every remove, add, rename and move is silently skipped.
 */
package com.dordedor.zigzag.data.cache

import com.dordedor.zigzag.domain.model.SavedProductFolder

class SavedProductFolderCacheDataSource {
    private var folders: MutableList<SavedProductFolder>? = null

    fun setFolders(savedProductFolderList: List<SavedProductFolder>) {
        // Copies into a new mutable list, so later edits here do not change the caller's list.
        folders = savedProductFolderList.toMutableList()
    }

    private fun matchesFolderName(name: String, folder: SavedProductFolder) = name == folder.name

    fun getFolders(): List<SavedProductFolder>? {
        return folders
    }

    fun removeFoldersByName(name: String) {
        folders?.removeAll { matchesFolderName(name, it) }
    }

    fun addFolder(savedProductFolder: SavedProductFolder) {
        folders?.add(savedProductFolder)
    }

    /**
     * Only the first folder named oldName is replaced, and it keeps its position.
     */
    fun renameFolder(oldName: String, newName: String) {
        val folders = folders ?: return
        val index = folders.indexOfFirst { it.name == oldName }
        if (index != -1) {
            val folder = folders.removeAt(index)
            folders.add(index, folder.copy(name = newName))
        }
    }

    /**
     * Removes and then inserts, so moving from 0 to 2 on [A, B, C] gives [B, C, A]. Indexes
     * outside the list throw.
     */
    fun moveFolder(from: Int, to: Int) {
        val folders = folders ?: return
        folders.add(to, folders.removeAt(from))
    }
}
