/*
 * Fragment for one promotion banner block: banner_type and type directly, and actions, button, two
 * images, three texts and ubl through spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvPromotionTcBannerBlockSpecFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvPromotionTcBannerBlockSpecFragment INSTANCE = new CnvPromotionTcBannerBlockSpecFragment();

    private CnvPromotionTcBannerBlockSpecFragment() {
        // Eight spreads name only five distinct fragments: CnvImage appears twice and CnvText
        // three times.
        super("fragment CnvPromotionTcBannerBlockSpec on CnvPromotionTcBannerBlockSpec { banner_type type action_list { ...CnvAction } button { ...CnvButtonBlockSpec } image { ...CnvImage } image_title { ...CnvImage } sub_title { ...CnvText } title1 { ...CnvText } title2 { ...CnvText } ubl { ...CnvUbl } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // setOf keeps one copy of each fragment, so five entries cover all eight spreads. A
        // GraphQL document may contain each fragment definition only once.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvButtonBlockSpecFragment.INSTANCE, CnvImageFragment.INSTANCE, CnvTextFragment.INSTANCE, CnvUblFragment.INSTANCE});
    }
}
