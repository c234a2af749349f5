/*
 * Defines the ShopUxFullWidthEntryBanner fragment, which reads landing_url directly and fills
 * image_url, title, sub_title and ubl from spread fragments.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxFullWidthEntryBannerFragment extends GraphFragment {

    @NotNull
    public static final ShopUxFullWidthEntryBannerFragment INSTANCE = new ShopUxFullWidthEntryBannerFragment();

    public static final int $stable = 8;

    private ShopUxFullWidthEntryBannerFragment() {
        super("fragment ShopUxFullWidthEntryBanner on ShopUxFullWidthEntryBanner { image_url { ...ShopUxCommonImageUrl } title { ...ShopUxCommonText } sub_title { ...ShopUxCommonText } landing_url ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three entries for four spreads: title and sub_title both spread ShopUxCommonText, and a
        // set holds that fragment once, so another text field spreading it would need no change
        // here.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonImageUrlFragment.INSTANCE, ShopUxCommonTextFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
