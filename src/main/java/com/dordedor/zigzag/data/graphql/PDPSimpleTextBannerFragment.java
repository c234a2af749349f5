/*
 * Ties fragment_pdp_simple_text_banner to a singleton GraphQL fragment that depends on the common
 * text, button and color fragments plus DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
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
public final class PDPSimpleTextBannerFragment extends GraphResFragment {
    @NotNull
    public static final PDPSimpleTextBannerFragment INSTANCE = new PDPSimpleTextBannerFragment();
    public static final int $stable = 8;

    private PDPSimpleTextBannerFragment() {
        // The string resource id is the only constructor argument that differs from the sibling
        // fragment classes.
        super(R.string.fragment_pdp_simple_text_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Four distinct singletons, so the returned set has four entries in array order; among
        // these files UxCommonColorFragment is pulled in only here and by PDPTabInfoFragment.
        GraphFragment[] graphFragmentArr = {UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
