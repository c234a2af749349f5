/*
 * Singleton graph fragment from one string resource that depends only on the shared text and color
 * fragments. PDPComponentsFragment includes it among its entries.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPCenterAlignedTextBannerFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPCenterAlignedTextBannerFragment INSTANCE = new PDPCenterAlignedTextBannerFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The same text and color pair also appears in PDPBottomButtonFragment and
        // PDPBottomGroupFragment. Each class builds its own set, so editing one list leaves the
        // others unchanged.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE});
    }

    private PDPCenterAlignedTextBannerFragment() {
        super(R.string.fragment_pdp_center_aligned_text_banner, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
