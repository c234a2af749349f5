/*
 * Defines a GraphQL fragment for a benefits card. Its selection matches the ad banner card's
 * except that it has no background_color, so it needs no color fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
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
public final class UxBenefitsCardFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxBenefitsCardFragment INSTANCE = new UxBenefitsCardFragment();

    private UxBenefitsCardFragment() {
        // There are five spreads over four names: UxCommonImageUrl, UxCommonText on both titles,
        // UxCommonButton and UxUBL.
        super("fragment UxBenefitsCard on UxBenefitsCard { type thumbnail_image_url { ...UxCommonImageUrl } main_title { ...UxCommonText } sub_title { ...UxCommonText } image_ratio column_count landing_url card_more_button { ...UxCommonButton } ubl { ...UxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three shared_model fragments plus DefaultGraphFragment.title make four entries.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.title});
    }
}
