/*
 * Builds the GraphQL fragment for a TC event promotion item and lists the fragments its spreads
 * need. It uses aliases so that several server fields come back under new keys.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxPromotionTCEventItemFragment extends GraphFragment {

    @NotNull
    public static final UxPromotionTCEventItemFragment INSTANCE = new UxPromotionTCEventItemFragment();
    public static final int $stable = 8;

    private UxPromotionTCEventItemFragment() {
        // With GraphQL aliases, the response key is the name before the colon. So main_title_1
        // returns as main_title_top, main_title_2 as main_title_bottom, sub_title as
        // tc_item_optional_sub_title, and landing_url as promotion_landing_url. Code that reads
        // the result must use these alias names.
        super("fragment UxPromotionTCEventItem on UxPromotionTCEventItem { type id promotion_landing_url: landing_url promotion_image_url: image_url { ...UxCommonImage } ubl { ...UxUBL } main_title_top: main_title_1 { ...UxCommonText } main_title_bottom: main_title_2 { ...UxCommonText } tc_item_optional_sub_title: sub_title { ...UxCommonText } button { ...UxButton } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxCommonImageFragment.INSTANCE, DefaultGraphFragment.UBL, UxCommonTextFragment.INSTANCE, UxButtonFragment.INSTANCE);
    }
}
