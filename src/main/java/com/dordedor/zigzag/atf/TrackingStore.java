/*
 * Contract for a store of string tracking ids. Ids can be added singly, in bulk, under one group
 * id or under a parent and child group pair, and removal returns a boolean. Group ids can also be
 * queued as pending, and isTracking2 reports a flag.
 */
package com.dordedor.zigzag.atf;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface TrackingStore {
    boolean removeTrackingId(@NotNull String trackingId);

    void add2(@NotNull String parentGroupId, @NotNull String childGroupId, @NotNull Collection<String> trackingIdList);

    void addAll2(@NotNull String groupId, @NotNull Collection<String> trackingIdList);

    boolean isTracking2();

    void addTrackingId2(@NotNull String trackingId);

    void addPendingGroupId(@NotNull String  groupId);

    void addTrackingIds(@NotNull Collection<String> trackingIdList);

}
