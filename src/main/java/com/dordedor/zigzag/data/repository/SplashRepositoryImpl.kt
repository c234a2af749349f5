/*
 * Loads the custom splash image through a remote GraphQL query and keeps a list of splash entries
 * in the preference store as a set of JSON strings, written and parsed with one shared Gson
 * instance.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetCustomSplashImage
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.splash.DynamicSplashData
import com.dordedor.zigzag.domain.repository.DynamicSplashRepository
import com.dordedor.zigzag.extension.unwrapData
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class SplashRepositoryImpl(
    private val prefDataStore: AppPreferenceStore,
    private val remoteDataSource: GraphRemoteDataSource
) : DynamicSplashRepository {

    private val gson = Gson()

    override suspend fun getCustomSplashImage(): DynamicSplashData? {
        val request = GetCustomSplashImage.INSTANCE.toRequestBody()
        // A missing result gives null instead of a splash entry.
        return remoteDataSource.getCustomSplashImage(request).unwrapData().result?.toDynamicSplashData()
    }

    /**
     * Takes only the flow's first value, so this returns once. A null set gives an empty list, and
     * strings that Gson parses to null are dropped.
     */
    override suspend fun getDynamicSplashData(): List<DynamicSplashData> =
        prefDataStore.dynamicSplashDataSet.first()?.mapNotNull { gson.fromJson(it, DynamicSplashData::class.java) }
            ?: emptyList()

    override suspend fun saveDynamicSplashData(list: List<DynamicSplashData>) {
        // Turning the list into a set stores entries with identical JSON only once.
        prefDataStore.setDynamicSplashDataSet(list.map { gson.toJson(it) }.toSet())
    }
}
