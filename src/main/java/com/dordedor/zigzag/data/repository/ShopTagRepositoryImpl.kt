/*
 * Routes shop tag reads and writes between a local store and a GraphQL remote source, based on the
 * migration status held by MigrationRepository. Reads go to the remote only once migration is DONE
 * and otherwise to the local store. Writes go to the remote first while the status is MIGRATING or
 * DONE, then go to the local store in every state. An event is published on AppEventBus only when
 * the whole write succeeds. Status is read again on every call through the getters, so a status
 * change takes effect on the next call.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GraphQueries
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.network.ShopTagLocalDataSource
import com.dordedor.zigzag.data.response.ShopTagListResponse
import com.dordedor.zigzag.data.response.ShopTagMutationResponse
import com.dordedor.zigzag.data.response.ShopTagUpdateInfoResponse
import com.dordedor.zigzag.data.response.ShopTagWithCountResponse
import com.dordedor.zigzag.data.response.TaggedShopListResponse
import com.dordedor.zigzag.domain.model.MigrationStatus
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.ShopTagCount
import com.dordedor.zigzag.domain.model.ShopTagUpdateInfo
import com.dordedor.zigzag.domain.model.TaggedShop
import com.dordedor.zigzag.core.repository.MigrationRepository
import com.dordedor.zigzag.core.repository.ShopTagRepository
import com.dordedor.zigzag.event.AppEventBus
import com.dordedor.zigzag.event.ShopTagRemovedEvent
import com.dordedor.zigzag.event.ShopTagUpdatedEvent
import com.dordedor.zigzag.extension.unwrapData

class ShopTagRepositoryImpl(
    private val localDataSource: ShopTagLocalDataSource,
    private val remoteDataSource: GraphRemoteDataSource,
    private val migrationRepository: MigrationRepository
) : ShopTagRepository {

    /**
     * True for both MIGRATING and DONE, so writes are mirrored to the remote as soon as migration
     * starts, while reads wait for isMigrationDone.
     */
    private val isMigrating: Boolean
        get() = migrationRepository.status.let { it == MigrationStatus.MIGRATING || it == MigrationStatus.DONE }
    private val isMigrationDone: Boolean
        get() = migrationRepository.status == MigrationStatus.DONE

    override suspend fun deleteShopTagList(tags: List<String>) {
        // runCatching gathers any failure so that onSuccess fires the event only when the remote
        // and local steps both complete; getOrThrow then rethrows that failure to the caller.
        runCatching {
            if (isMigrating) {
                remoteDataSource.removeUmdShopTagList(
                    GraphQueries.RemoveUmdShopTagListQuery(tags).toRequestBody()
                ).unwrapData<ShopTagMutationResponse>().let {
                    // A response with isSuccess false becomes an exception, which skips the local
                    // delete and the removal event.
                    if (!it.isSuccess) throw IllegalAccessException()
                }
            }
            // Runs in every migration state, so the local copy keeps tracking changes even after
            // reads have moved to the remote.
            localDataSource.deleteShopTagList(tags)
        }.onSuccess {
            AppEventBus.shopTagRemoved.onNext(ShopTagRemovedEvent(tags))
        }.getOrThrow()
    }

    override suspend fun fetchShopTagList(identifier: ShopIdentifier): List<String> {
        // The two sources are keyed differently: the remote query uses shopId, while the local
        // lookup uses mainDomain.
        return if (isMigrationDone) {
            remoteDataSource.getShopTagList(
                GraphQueries.GetShopTagListQuery(identifier.shopId).toRequestBody()
            ).unwrapData<ShopTagListResponse>().response.itemList
        } else {
            localDataSource.fetchShopTagList(identifier.mainDomain)
        }
    }

    override suspend fun fetchShopTagListWithCount(): List<ShopTagCount> {
        return if (isMigrationDone) {
            remoteDataSource.getUmdShopTagWithCountList(
                GraphQueries.GetUmdShopTagWithCountListQuery.toRequestBody()
            ).unwrapData<ShopTagWithCountResponse>().response.itemList
        } else {
            localDataSource.fetchShopTagListWithCount()
        }
    }

    override suspend fun fetchShopTagUpdateInfo(identifier: ShopIdentifier): ShopTagUpdateInfo {
        return if (isMigrationDone) {
            remoteDataSource.getShopTagUpdateInfo(
                GraphQueries.GetShopTagUpdateInfoQuery(identifier.shopId).toRequestBody()
            ).unwrapData<ShopTagUpdateInfoResponse>().response
        } else {
            // The local fallback builds the update info from two separate local queries: the
            // shop's current tags and the suggestion tag list.
            ShopTagUpdateInfo(
                localDataSource.fetchShopTagList(identifier.mainDomain),
                localDataSource.fetchSuggestionTagList()
            )
        }
    }

    override suspend fun fetchTaggedShopList(shopId: String): List<TaggedShop> {
        return if (isMigrationDone) {
            remoteDataSource.getUmdTaggedShopList(
                GraphQueries.GetUmdTaggedShopListQuery(shopId).toRequestBody()
            ).unwrapData<TaggedShopListResponse>().response.itemList
        } else {
            localDataSource.fetchTaggedShopList(shopId)
        }
    }

    override suspend fun updateShopTagList(identifier: ShopIdentifier, tags: List<String>) {
        runCatching {
            if (isMigrating) {
                remoteDataSource.updateUmdShopTagList(
                    GraphQueries.UpdateUmdShopTagListQuery(
                        identifier.shopId,
                        tags
                    ).toRequestBody()
                ).unwrapData<ShopTagMutationResponse>().let {
                    // Same rule as in the delete path: a reported failure aborts before the local
                    // write and the event.
                    if (!it.isSuccess) throw IllegalAccessException()
                }
            }
            // The local update takes both mainDomain and shopId, while the local tag read uses
            // only mainDomain.
            localDataSource.updateShopTagList(identifier.mainDomain, identifier.shopId, tags)
        }.onSuccess {
            // The update event carries mainDomain rather than shopId.
            AppEventBus.shopTagUpdated.onNext(ShopTagUpdatedEvent(identifier.mainDomain, tags))
        }.getOrThrow()
    }
}
