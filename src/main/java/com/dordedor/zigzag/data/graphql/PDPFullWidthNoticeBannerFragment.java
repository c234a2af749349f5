/*
 * Declares the full-width notice banner fragment as an eagerly created singleton. It is keyed by
 * its string resource id, and its dependency set names four shared Ux common fragments. The
 * private constructor ensures INSTANCE is the only object, so fragments that list it always refer
 * to the same one.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPFullWidthNoticeBannerFragment extends GraphResFragment {
    @NotNull
    public static final PDPFullWidthNoticeBannerFragment INSTANCE = new PDPFullWidthNoticeBannerFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPFullWidthNoticeBannerFragment() {
        super(R.string.fragment_pdp_full_width_notice_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Shared text, image, color and button fragments. Kotlin's setOf keeps this listing order
        // when the set is iterated, and it would merge any entry that was repeated.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxCommonButtonFragment.INSTANCE);
    }
}
