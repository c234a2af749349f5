/*
 * Declares shop ranking data access: new shops per department, legacy and per-department filter
 * info, ranking pages in two paging styles, department lists and the ranking guide flag.
 * Department filter info can be saved, read back as a Flow for one department or for all of them,
 * and deleted through a call that takes no department. The guide flag pairs the direct Flow reader
 * needToShowRankingGuide with the suspending writer saveShownRankingGuide.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.response.model.ShopFilterInfoData;
import com.dordedor.zigzag.domain.model.DepartmentFilterInfo;
import com.dordedor.zigzag.domain.model.ShopFilterInfo;
import com.dordedor.zigzag.domain.model.ShopRanking;
import com.dordedor.zigzag.domain.model.ShopRankingDepartment;
import com.dordedor.zigzag.domain.model.ShopRankingList;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mixes suspend methods with ones that return an Flow directly; the direct ones need no coroutine
 * to call.
 */
public interface ShopRankingRepository {
    /**
     * departmentId is required, and the result is a plain list, not a Flow.
     */
    Object getNewShopList(
            @NotNull String departmentId,
            @NotNull Continuation<? super List<ShopRanking>> continuation
    );

    /**
     * Takes no argument besides the continuation.
     */
    Object getLegacyShopFilter(
            @NotNull Continuation<? super ShopFilterInfo> continuation
    );

    /**
     * Suspends and then yields an Flow, unlike getDepartmentShopFilterList, which returns its Flow
     * without suspending.
     */
    Object getAllDepartmentShopFilterList(
            @NotNull Continuation<? super Flow<? extends List<DepartmentFilterInfo>>> continuation
    );

    /**
     * Emits single DepartmentFilterInfo values for one department, whereas
     * getAllDepartmentShopFilterList yields a Flow of whole lists.
     */
    @NotNull
    Flow<DepartmentFilterInfo> getDepartmentShopFilterList(@NotNull String departmentId);

    /**
     * Saves one DepartmentFilterInfo at a time and yields Unit.
     */
    Object saveDepartmentShopFilterList(
            @NotNull DepartmentFilterInfo departmentFilterInfo,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * Takes no department id, so its arguments do not limit it to one department.
     */
    Object deleteDepartmentShopFilterList(
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * Yields ShopFilterInfoData from data.response.model, while getLegacyShopFilter and
     * getInitialFilterInfo use the domain ShopFilterInfo.
     */
    Object getShopFilterInfo(
            @NotNull String departmentId,
            @NotNull Continuation<? super ShopFilterInfoData> continuation
    );

    /**
     * Pages by skipCount and limitCount, and every argument but departmentId may be null.
     */
    Object getRankingList(
            @NotNull String departmentId,
            @Nullable Integer skipCount,
            @Nullable Integer limitCount,
            @Nullable String category,
            @Nullable List<String> styleList,
            @Nullable List<String> ageList,
            @NotNull Continuation<? super ShopRankingList> continuation
    );

    /**
     * Same parameters and result type as getRankingList, with skipCount paging.
     */
    Object getRankingListMore(
            @NotNull String departmentId,
            @Nullable Integer skipCount,
            @Nullable Integer limitCount,
            @Nullable String category,
            @Nullable List<String> styleList,
            @Nullable List<String> ageList,
            @NotNull Continuation<? super ShopRankingList> continuation
    );

    /**
     * Returns its Flow directly, so it can be called outside a coroutine.
     */
    @NotNull
    Flow<Boolean> needToShowRankingGuide();

    /**
     * isShown is a primitive boolean, so unlike most flags here it can never be null.
     */
    Object saveShownRankingGuide(
            boolean isShown,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * Like getAllDepartmentShopFilterList, it suspends first and then yields a Flow.
     */
    Object getShopRankingDepartmentList(
            @NotNull Continuation<? super Flow<? extends List<ShopRankingDepartment>>> continuation
    );

    /**
     * The V1 forms page by afterCursor, which comes last, in place of skipCount.
     */
    Object getRankingListV1(
            @NotNull String departmentId,
            @Nullable Integer limitCount,
            @Nullable String category,
            @Nullable List<String> styleList,
            @Nullable List<String> ageList,
            @Nullable String afterCursor,
            @NotNull Continuation<? super ShopRankingList> continuation
    );

    /**
     * Same parameter list and cursor paging as getRankingListV1.
     */
    Object getRankingListMoreV1(
            @NotNull String departmentId,
            @Nullable Integer limitCount,
            @Nullable String category,
            @Nullable List<String> styleList,
            @Nullable List<String> ageList,
            @Nullable String afterCursor,
            @NotNull Continuation<? super ShopRankingList> continuation
    );

    /**
     * Like getDepartmentShopFilterList, returns its Flow directly for a departmentId, here of
     * ShopFilterInfo.
     */
    @NotNull Flow<ShopFilterInfo> getInitialFilterInfo(@NotNull String departmentId);
}
