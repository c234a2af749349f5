/*
 * Defines the ShopUxFilterItem fragment, which selects scalar fields such as id, name, description
 * and disabled, plus html_name and ubl objects filled through the two spread fragments that
 * getDependencies lists.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxFilterItemFragment extends GraphFragment {

    @NotNull
    public static final ShopUxFilterItemFragment INSTANCE = new ShopUxFilterItemFragment();

    public static final int $stable = 8;

    private ShopUxFilterItemFragment() {
        super("fragment ShopUxFilterItem on ShopUxFilterItem { id name selected description image_url disabled log html_name { ...ShopUxCommonHtmlText } ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // One entry for each distinct spread in the text: ShopUxCommonHtmlText for html_name and
        // ShopUxUBL for ubl.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonHtmlTextFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
