/*
 * Defines a shared GraphResGraphQueries definition from the query_pages string resource whose only
 * dependency is UxPageItemFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetPages extends GraphResGraphQueries {

    @NotNull
    public static final GetPages INSTANCE = new GetPages();
    public static final int $stable = 8;

    private GetPages() {
        super(R.string.query_pages, null, 2, null);
    }

    /**
     * Narrows the element type to UxPageItemFragment and returns a new one-element set on each
     * call.
     */
    @Override
    @NotNull
    public Set<UxPageItemFragment> getDependencies() {
        return SetsKt.setOf(UxPageItemFragment.INSTANCE);
    }
}
