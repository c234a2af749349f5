/*
 * Wraps the query text stored under the social login button list string resource in one shared
 * instance; the private constructor makes INSTANCE the only object passed around as a
 * GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql.user;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetSocialLoginButtonListQuery extends GraphResGraphQueries {
    public static final int $stable = 8;

    @NotNull
    public static final GetSocialLoginButtonListQuery INSTANCE = new GetSocialLoginButtonListQuery();

    private GetSocialLoginButtonListQuery() {
        super(R.string.query_social_login_button_list, null, 2, null);
    }
}
