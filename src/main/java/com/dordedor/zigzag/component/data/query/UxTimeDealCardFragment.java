/*
 * Defines the GraphQL fragment for a time-deal card, plus the fragments its spreads depend on. It
 * selects titles, an image ratio, a column count, a landing URL, a list of image URLs, an end
 * date, a more button and UBL data.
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

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxTimeDealCardFragment extends GraphFragment {

    @NotNull
    public static final UxTimeDealCardFragment INSTANCE = new UxTimeDealCardFragment();
    public static final int $stable = 8;

    private UxTimeDealCardFragment() {
        super("fragment UxTimeDealCard on UxTimeDealCard { type main_title { ...UxCommonText } sub_title { ...UxCommonText } image_ratio column_count landing_url image_url_list { ...UxCommonImageUrl } end_date card_more_button { ...UxCommonButton } ubl { ...UxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // end_date, image_ratio and column_count are scalars with no selection, so they add
        // nothing here. The two title spreads share one UxCommonTextFragment entry.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.UBL);
    }
}
