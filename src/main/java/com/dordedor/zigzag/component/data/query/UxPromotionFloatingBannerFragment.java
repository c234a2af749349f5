/*
 * Defines the GraphQL fragment for a floating promotion banner, along with the fragments its
 * spreads need. It selects an icon with a lottie flag, a title, a button, a landing URL, two
 * colours, a nudge and UBL data. The nudge is selected inline rather than through a named
 * fragment, yet its icon and text spreads reuse the same shared fragments as the top-level fields.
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

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxPromotionFloatingBannerFragment extends GraphFragment {

    @NotNull
    public static final UxPromotionFloatingBannerFragment INSTANCE = new UxPromotionFloatingBannerFragment();
    public static final int $stable = 8;

    private UxPromotionFloatingBannerFragment() {
        super("fragment UxPromotionFloatingBanner on UxPromotionFloatingBanner { id type icon { ...UxCommonImageUrl } is_lottie_icon main_title { ...UxCommonText } button { ...UxCommonButton } landing_url key_color { ...UxCommonColor } background_color { ...UxCommonColor } nudge { type icon { ...UxCommonImageUrl } text { ...UxCommonText } end_date } ubl { ...UxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Five entries cover eight spreads, since UxCommonImageUrl, UxCommonText and UxCommonColor
        // each occur twice. DefaultGraphFragment.UBL is listed for the ...UxUBL spread.
        return SetsKt.setOf(UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DefaultGraphFragment.UBL);
    }
}
