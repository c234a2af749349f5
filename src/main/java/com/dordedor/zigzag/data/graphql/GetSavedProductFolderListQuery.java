/*
 * Holds one shared query object whose text comes from the query_get_saved_product_folder_list
 * string resource and which declares no dependency set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetSavedProductFolderListQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetSavedProductFolderListQuery INSTANCE = new GetSavedProductFolderListQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetSavedProductFolderListQuery() {
        super(R.string.query_get_saved_product_folder_list, null, 2, null);
    }
}
