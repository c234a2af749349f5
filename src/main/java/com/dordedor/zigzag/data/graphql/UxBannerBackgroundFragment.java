/*
 * Single shared GraphResFragment object for the banner background string resource, declaring the
 * common color and common image URL fragments from the shared model package as dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxBannerBackgroundFragment extends GraphResFragment {
    @NotNull
    public static final UxBannerBackgroundFragment INSTANCE = new UxBannerBackgroundFragment();
    public static final int $stable = 8;

    private UxBannerBackgroundFragment() {
        super(R.string.fragment_ux_banner_background, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // setOf keeps array order, so the color fragment comes first and the image URL fragment
        // second; a new set is built per call.
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE});
    }
}
