/*
 * Holds one shared query object whose text comes from the query_get_zzim_folder_list_for_post
 * string resource and which names ZzimFolderFragment as its single dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetZzimFolderListForPostQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetZzimFolderListForPostQuery INSTANCE = new GetZzimFolderListForPostQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetZzimFolderListForPostQuery() {
        super(R.string.query_get_zzim_folder_list_for_post, null, 2, null);
    }

    /**
     * Narrows the return type to Set<ZzimFolderFragment>; setOf with one element builds a
     * read-only single-element set.
     */
    @Override
    @NotNull
    public Set<ZzimFolderFragment> getDependencies() {
        return SetsKt.setOf(ZzimFolderFragment.INSTANCE);
    }
}
