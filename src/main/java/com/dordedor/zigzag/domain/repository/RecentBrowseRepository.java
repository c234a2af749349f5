/*
 * Suspending read of the recently browsed goods, and removal of chosen entries from it.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.RecentBrowsedGoodsInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecentBrowseRepository {

   Object getRecentBrowseGoodsList(@NotNull kotlin.coroutines.Continuation<? super RecentBrowsedGoodsInfo> continuation);

   /**
    * Takes a non-null list of ids to remove and resumes with a Boolean.
    */
   Object removeRecentBrowseGoodsList(@NotNull java.util.List<String> ids, @NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);
}
