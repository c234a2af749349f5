/*
 * Resolves Metadata in one suspending call; by Kotlin's suspend convention it returns Object and
 * resumes its Continuation with the result.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.Metadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MetadataRepository {

    /**
     * Suspending lookup by uuid; adid may be null.
     */
    Object get(@NotNull String uuid, @Nullable String adid, @NotNull Continuation<? super Metadata> continuation);
}
