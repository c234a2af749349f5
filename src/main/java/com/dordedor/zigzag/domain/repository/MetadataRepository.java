package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.Metadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MetadataRepository {

    /**
     * Suspending lookup by metaKey; language may be null.
     */
    Object get(@NotNull String metaKey, @Nullable String language, @NotNull Continuation<? super Metadata> continuation);
}
