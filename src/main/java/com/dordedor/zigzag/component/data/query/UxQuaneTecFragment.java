/*
 * Holds the GraphQL fragment for a UxQuaneTec block, together with the fragments its spreads rely
 * on. It selects three text fields, a single banner image, UBL data, two flags and a landing URL.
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
public final class UxQuaneTecFragment extends GraphFragment {

    @NotNull
    public static final UxQuaneTecFragment INSTANCE = new UxQuaneTecFragment();
    public static final int $stable = 8;

    private UxQuaneTecFragment() {
        super("fragment UxQuaneTec on UxQuaneTec { type title_first { ...UxCommonText } title_second { ...UxCommonText } subtitle { ...UxCommonText } single_banner_image { ...UxCommonImage } ubl { ...UxUBL } use_dim use_more_button landing_url }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The three text spreads collapse into one UxCommonTextFragment entry, and
        // DefaultGraphFragment.UBL is listed for the ...UxUBL spread. use_dim, use_more_button and
        // landing_url are scalars, so they need no entry.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, DefaultGraphFragment.UBL);
    }
}
