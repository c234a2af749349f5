/*
 * Supplies the GraphQL fragment for a badge built from an icon, text, a background colour and a
 * border, and the set of fragments its spreads refer to. Three of these come from the shared_model
 * package, while UxBadgeBorderFragment comes from this package.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxIconTextBadgeComponentFragment extends GraphFragment {

    @NotNull
    public static final UxIconTextBadgeComponentFragment INSTANCE = new UxIconTextBadgeComponentFragment();
    public static final int $stable = 8;

    private UxIconTextBadgeComponentFragment() {
        super("fragment UxIconTextBadgeComponent on UxIconTextBadgeComponent { type text { ...UxCommonText } background_color { ...UxCommonColor } border { ...UxBadgeBorder } icon_url { ...UxCommonImageUrl } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The entries follow the field order in the text: text, background_color, border and
        // icon_url each map to one entry.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxBadgeBorderFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE);
    }
}
