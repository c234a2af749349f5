/*
 * Defines a shared GraphResGraphQueries definition from a string resource and declares one
 * dependency, ShopUxCommonTextFragment from the component query package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.ShopUxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CreateAllSavedShopAlarmQuery extends GraphResGraphQueries {

    @NotNull
    public static final CreateAllSavedShopAlarmQuery INSTANCE = new CreateAllSavedShopAlarmQuery();
    public static final int $stable = 8;

    private CreateAllSavedShopAlarmQuery() {
        super(R.string.mutation_create_all_saved_shop_alarm, null, 2, null);
    }

    /**
     * Typed as Set<GraphElements>, so any GraphElements subtype fits; it holds one element and is
     * rebuilt on each call.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(ShopUxCommonTextFragment.INSTANCE);
    }
}
