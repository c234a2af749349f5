package com.dordedor.zigzag.atf;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Every parameter, including each collection, is declared non-null; callers pass empty collections
 * rather than null.
 */
public interface TrackingStore {
    boolean contains(@NotNull String key);

    void add2(@NotNull String item, @NotNull String key, @NotNull Collection<String> error);

    void addAll2(@NotNull String keys, @NotNull Collection<String> error);

    boolean isEmpty2();

    void remove2(@NotNull String error);

    void clearKey(@NotNull String  error);

    void removeAll(@NotNull Collection<String> error);

}
