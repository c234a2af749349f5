/*
 * Singleton query definition backed by query_my_page_user_point_menu. Without a getDependencies
 * override, it relies on the one inherited from GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyPageUserPointMenu extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final GetMyPageUserPointMenu INSTANCE = new GetMyPageUserPointMenu();

    static {
        $stable = 8;
    }

    private GetMyPageUserPointMenu() {
        super(R.string.query_my_page_user_point_menu, null, 2, null);
    }
}
