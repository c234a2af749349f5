/*
 * Ties fragment_pdp_text_link to a singleton GraphQL fragment whose dependencies are the common
 * text and button fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPTextLinkFragment extends GraphResFragment {
    @NotNull
    public static final PDPTextLinkFragment INSTANCE = new PDPTextLinkFragment();
    public static final int $stable = 8;

    private PDPTextLinkFragment() {
        // The resource id is the only class-specific constructor argument; the others are the same
        // constants used throughout these files.
        super(R.string.fragment_pdp_text_link, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Gives a two-entry set with text before button.
        GraphFragment[] graphFragmentArr = {UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
