/*
 * Defines the UxGoodsCardNudge GraphQL fragment, which selects a background color and a text
 * color, both through UxCommonColor, and a text value; UxGoodsCardItem spreads it on
 * thumbnail_nudge.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGoodsCardNudgeFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxGoodsCardNudgeFragment INSTANCE = new UxGoodsCardNudgeFragment();

    private UxGoodsCardNudgeFragment() {
        super("fragment UxGoodsCardNudge on UxGoodsCardNudge { background_color { ...UxCommonColor } text_color { ...UxCommonColor } text }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Both color fields share UxCommonColor, so the two spreads give a single-element set.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE);
    }
}
