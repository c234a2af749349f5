/*
 * Defines the largest goods card GraphQL fragment, covering the identity, shop, pricing, image,
 * review, ranking and badge fields of one product card. Its nested objects are either spread from
 * other fragments or selected inline. The text is handed to GraphFragment once, when INSTANCE is
 * built, and getDependencies lists the fragments it spreads.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGoodsCardItemFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxGoodsCardItemFragment INSTANCE = new UxGoodsCardItemFragment();

    private UxGoodsCardItemFragment() {
        // final_price_with_currency, ranking_fluctuation and foot_note select their subfields
        // inline rather than through fragments. coupon_badge_component_list carries two spreads,
        // so each element is selected by whichever fragment's type condition it satisfies.
        super("fragment UxGoodsCardItem on UxGoodsCardItem { type position browsing_type shop_id shop_name catalog_product_id column_count image_url webp_image_url product_url jpeg_image_url title final_price final_price_with_currency { currency decimal price_without_decimal display_currency is_currency_prefix } is_saved_product discount_rate is_zonly is_brand free_shipping zpay ranking log image_ratio similar_search sellable_status one_day_delivery { ...UxCommonText } review_score predicated_review_score display_review_count ranking_fluctuation { ranking_fluctuation_status offset color { ...UxCommonColor } } is_exclusive fomo { ...UxGoodsCardFomo } brand_name_badge_list { ...UxDisplayBadge } metadata_emblem_badge_list { ...UxDisplayBadge } thumbnail_emblem_badge_list { ...UxDisplayBadge } thumbnail_nudge_badge_list { ...UxDisplayBadge } thumbnail_emblem_list metadata_emblem_list thumbnail_nudge { ...UxGoodsCardNudge } badge_list { ...UxDisplayBadge } ubl { ...UxUBL } title_line_number has_recommend_item color_option_list { ...UxGoodsCardColorChip } color_option_remain_count coupon_badge_component_list { ...UxImageBadgeComponent ...UxIconTextBadgeComponent } card_item_style is_enabled_not_my_tasty foot_note { text { ...UxCommonText } text_line_number } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Fourteen spreads use nine fragment names, and the set holds nine entries: eight named
        // after those fragments plus DefaultGraphFragment.title. UxDisplayBadge, used on five
        // badge fields, and UxCommonText, used on one_day_delivery and on foot_note's text, each
        // appear once.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxGoodsCardFomoFragment.INSTANCE, UxDisplayBadgeFragment.INSTANCE, UxGoodsCardNudgeFragment.INSTANCE, DefaultGraphFragment.title, UxGoodsCardColorChipFragment.INSTANCE, UxImageBadgeComponentFragment.INSTANCE, UxIconTextBadgeComponentFragment.INSTANCE});
    }
}
