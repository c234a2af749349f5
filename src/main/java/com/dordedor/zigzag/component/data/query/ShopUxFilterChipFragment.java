/*
 * Defines the ShopUxFilterChip fragment: id, name, selected and type are plain fields, while the
 * status text, icon and ubl objects are filled by spreading three other fragments, which
 * getDependencies returns.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxFilterChipFragment extends GraphFragment {

    @NotNull
    public static final ShopUxFilterChipFragment INSTANCE = new ShopUxFilterChipFragment();

    public static final int $stable = 8;

    private ShopUxFilterChipFragment() {
        super("fragment ShopUxFilterChip on ShopUxFilterChip { id name common_status_text { ...ShopCommonStatusText } selected icon { ...ShopUxCommonImage } type ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The set keeps the order of the spreads in the text, and each spread name must have its
        // matching INSTANCE here.
        return SetsKt.setOf(new GraphFragment[]{ShopCommonStatusTextFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
