/*
 * Implements the saved-product-folder repository by calling the GraphQL remote source for each
 * folder operation, copying the result into the folder cache and publishing a matching EventHub
 * event. Each remote method runs inside runCatching in a fixed order: remote call, unwrap, cache
 * update. The event fires only from onSuccess, and getOrThrow hands any failure back to the
 * caller. The name check reads only the cache, so it reflects whatever the last fetch and later
 * mutations left there.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.cache.SavedProductFolderCacheDataSource
import com.dordedor.zigzag.data.graphql.CrateSavedProductFolderQuery
import com.dordedor.zigzag.data.graphql.GetSavedProductFolderListQuery
import com.dordedor.zigzag.data.graphql.RemoveSavedProductFolderByIdQuery
import com.dordedor.zigzag.data.graphql.RenameSavedProductFolderQuery
import com.dordedor.zigzag.data.graphql.ReorderSavedProductFolderQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.SavedProductFolderListResponse
import com.dordedor.zigzag.data.response.model.SavedProductFolderMutationResponse
import com.dordedor.zigzag.data.response.model.SavedProductFolderRemoveResponse
import com.dordedor.zigzag.data.response.model.SavedProductFolderResponse
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.domain.repository.SavedProductFolderRepository
import com.dordedor.zigzag.extension.unwrapData
import events.EventHub
import events.SavedProductEvents

class SavedProductFolderRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val cacheDataSource: SavedProductFolderCacheDataSource,
) : SavedProductFolderRepository {

    override suspend fun createSavedProductFolder(name: String): SavedProductFolder {
        return runCatching {
            val query = CrateSavedProductFolderQuery(name)
            val response = remoteDataSource.createSavedProductFolder(query.toRequestBody()).unwrapData<SavedProductFolderResponse>()
            // The model gets only id and name, so thumbnailUrl takes whatever SavedProductFolder
            // defaults to. A separate instance with the same three fields goes into the cache.
            val model = SavedProductFolder(response.savedProductFolder.id, response.savedProductFolder.name)
            cacheDataSource.addFolder(SavedProductFolder(model.id, model.name, model.thumbnailUrl))
            model
        }.onSuccess {
            EventHub.savedProductFolderAdded.onNext(events.FolderAction.AddFolder(it))
        }.getOrThrow()
    }

    override suspend fun fetchSavedProductFolderList(): List<SavedProductFolder>? {
        return runCatching {
            val response = remoteDataSource.getSavedProductFolderList(GetSavedProductFolderListQuery.INSTANCE.toRequestBody()).unwrapData<SavedProductFolderListResponse>()
            val list = response.savedProductFolderList?.itemList
            // A null item list resets the cache to empty, but the method still returns null to the
            // caller.
            cacheDataSource.setFolders(list ?: emptyList())
            list
        }.getOrThrow()
    }

    override fun hasSavedProductFolderName(folderName: String): Boolean {
        // Compares names exactly. Returns false when the cache holds no list (null).
        return cacheDataSource.getFolders()?.any { it.name == folderName } == true
    }

    override suspend fun removeSavedProductFolder(folderId: String?, folderName: String) {
        return runCatching {
            val response = remoteDataSource
                .removeSavedProductFolder(RemoveSavedProductFolderByIdQuery(folderId, folderName).toRequestBody())
                .unwrapData<SavedProductFolderRemoveResponse>()
            // Products from the removed folder are announced before the cache update and before
            // the folder-removed event. If the cache step throws, this product event has already
            // gone out. Each product gets an empty first identifier field plus its returned
            // catalog id.
            if (response.catalogProductIdList.isNotEmpty()) {
                val productIdList = response.catalogProductIdList.map {
                    ProductIdentifier("", it)
                }
                EventHub.savedProductRemoved.onNext(SavedProductEvents.RemoveSavedProductEvent(productIdList))
            }
            // The cache removes by name, not id, so a null folderId still updates the cache.
            cacheDataSource.removeFoldersByName(folderName)
        }.onSuccess {
            EventHub.savedProductFolderRemoved.onNext(events.FolderAction.RemoveFolder(folderId, folderName))
        }.getOrThrow()
    }

    override suspend fun renameSavedProductFolder(folderId: String?, oldName: String, newName: String) {
        runCatching {
            val response = remoteDataSource
                .renameSavedProductFolder(RenameSavedProductFolderQuery(folderId, oldName, newName).toRequestBody())
                .unwrapData<SavedProductFolderMutationResponse>()
            // A false isSuccess becomes an exception. That leaves the cache untouched, skips the
            // rename event and makes getOrThrow raise IllegalAccessException.
            if (response.isSuccess) {
                cacheDataSource.renameFolder(oldName, newName)
            } else {
                throw IllegalAccessException()
            }
        }.onSuccess {
            EventHub.savedProductFolderRenamed.onNext(events.FolderAction.RenameFolder(oldName, newName))
        }.getOrThrow()
    }

    override suspend fun reorderSavedProductFolder(fromIdx: Int, toIdx: Int) {
        runCatching {
            val response = remoteDataSource
                .reorderSavedProductFolder(ReorderSavedProductFolderQuery(fromIdx, toIdx).toRequestBody())
                .unwrapData<SavedProductFolderMutationResponse>()
            if (response.isSuccess) {
                // The cache moves by the same indices sent to the server. Its order must match the
                // server's for both to move the same folder.
                cacheDataSource.moveFolder(fromIdx, toIdx)
            } else {
                throw IllegalAccessException()
            }
        }.onSuccess {
            EventHub.savedProductFolderMoved.onNext(events.FolderAction.MoveFolder(fromIdx, toIdx))
        }.getOrThrow()
    }
}
