/*
 * Holds one shared query object whose text comes from the query_get_user_account string resource
 * and which names UserAccountFragment as its single dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.feature.login.data.query.UserAccountFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUserAccountQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetUserAccountQuery INSTANCE = new GetUserAccountQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUserAccountQuery() {
        super(R.string.query_get_user_account, null, 2, null);
    }

    /**
     * Narrows the return type to Set<UserAccountFragment>; setOf with one element builds a new
     * read-only single-element set on each call.
     */
    @Override
    @NotNull
    public Set<UserAccountFragment> getDependencies() {
        return SetsKt.setOf(UserAccountFragment.INSTANCE);
    }
}
