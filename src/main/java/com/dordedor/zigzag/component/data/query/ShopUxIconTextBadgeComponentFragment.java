/*
 * Defines the ShopUxIconTextBadgeComponent fragment: type is a plain field, and text, icon_url,
 * background_color, border and ubl are each filled by a different spread fragment. getDependencies
 * returns all five, one for each spread.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxIconTextBadgeComponentFragment extends GraphFragment {

    @NotNull
    public static final ShopUxIconTextBadgeComponentFragment INSTANCE = new ShopUxIconTextBadgeComponentFragment();

    public static final int $stable = 8;

    private ShopUxIconTextBadgeComponentFragment() {
        super("fragment ShopUxIconTextBadgeComponent on ShopUxIconTextBadgeComponent { type text { ...ShopUxCommonText } icon_url { ...ShopUxCommonImageUrl } background_color { ...ShopUxCommonColor } border { ...ShopUxBadgeBorder } ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Five distinct spreads give five entries in the same order as the text;
        // ShopUxCommonTextFragment declares its own color and html dependencies.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonTextFragment.INSTANCE, ShopUxCommonImageUrlFragment.INSTANCE, ShopUxCommonColorFragment.INSTANCE, ShopUxBadgeBorderFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
