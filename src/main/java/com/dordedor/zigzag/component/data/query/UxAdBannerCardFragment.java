/*
 * Defines a GraphQL fragment for an ad banner card. It selects type, background color, thumbnail
 * image, main and sub titles, image ratio, column count, landing URL, a more button and a ubl
 * block. The colors, image, texts and button use shared_model fragments.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxAdBannerCardFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxAdBannerCardFragment INSTANCE = new UxAdBannerCardFragment();

    private UxAdBannerCardFragment() {
        // main_title and sub_title both spread UxCommonText, so the text holds six spreads over
        // five distinct fragment names.
        super("fragment UxAdBannerCard on UxAdBannerCard { type background_color { ...UxCommonColor } thumbnail_image_url { ...UxCommonImageUrl } main_title { ...UxCommonText } sub_title { ...UxCommonText } image_ratio column_count landing_url card_more_button { ...UxCommonButton } ubl { ...UxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The array holds four shared_model fragment instances and DefaultGraphFragment.title, and
        // setOf keeps them in that order.
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.title});
    }
}
