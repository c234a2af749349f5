/*
 * Defines the GraphQL fragment for a viewed-product badge, made of a background colour and a text,
 * and reports the two shared_model fragments its spreads use. Only these two fields with spreads
 * are selected.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ViewedProductBadgeFragment extends GraphFragment {

    @NotNull
    public static final ViewedProductBadgeFragment INSTANCE = new ViewedProductBadgeFragment();
    public static final int $stable = 8;

    private ViewedProductBadgeFragment() {
        super("fragment ViewedProductBadge on ViewedProductBadge { background_color { ...UxCommonColor } text { ...UxCommonText } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // If another field with a spread is added to the text, its fragment must be added to this
        // set too.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE, UxCommonTextFragment.INSTANCE);
    }
}
