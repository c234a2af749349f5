package com.dordedor.zigzag.data.preference.features

import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.DepartmentFilterInfo
import com.dordedor.zigzag.domain.model.ShopFilterInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * App-wide feature switches kept in [AppPreferenceStore]. The data-store module registers one
 * instance over the app's single store.
 *
 * It also keeps the shop ranking filters per department (ShopRankingRepositoryImpl's local source):
 * one JSON entry per department in the store's department filter set, in the order they were
 * saved, so the last entry is the filter saved most recently.
 */
class FeatureSwitches(private val store: AppPreferenceStore) {

    private val gson = Gson()

    private fun decode(json: String): DepartmentFilterInfo? =
        runCatching { gson.fromJson(json, DepartmentFilterInfo::class.java) }.getOrNull()

    fun getAllDepartmentFilterInfoList(): Flow<List<DepartmentFilterInfo>> =
        store.departmentFilterInfoSet.map { set -> set.mapNotNull { decode(it) } }

    fun getDepartmentFilterInfoList(departmentId: String): Flow<DepartmentFilterInfo?> =
        getAllDepartmentFilterInfoList().map { list -> list.lastOrNull { it.departmentId == departmentId } }

    /** Replaces the department's entry and moves it to the end (the most recent). */
    suspend fun saveDepartmentFilterInfo(info: DepartmentFilterInfo) {
        val others = getAllDepartmentFilterInfoList().first().filter { it.departmentId != info.departmentId }
        store.setDepartmentFilterInfoSet((others + info).map { gson.toJson(it) }.toCollection(LinkedHashSet()))
    }

    suspend fun clearDepartmentFilterInfoList() {
        store.setDepartmentFilterInfoSet(emptySet())
    }

    /**
     * The one app-wide shop filter of the time before filters were kept per department: the filter
     * the user saved last, or null when none is saved.
     */
    suspend fun getLegacyShopFilter(): ShopFilterInfo? =
        getAllDepartmentFilterInfoList().first().lastOrNull()?.filterInfo
}
