/*
 * Provides one shared GraphResGraphQueries definition from the query_my_page_mileage_menu string
 * resource, without overriding dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyPageMileageMenu extends GraphResGraphQueries {

    @NotNull
    public static final GetMyPageMileageMenu INSTANCE = new GetMyPageMileageMenu();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetMyPageMileageMenu() {
        super(R.string.query_my_page_mileage_menu, null, 2, null);
    }
}
