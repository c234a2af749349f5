/*
 * Declares the image banner fragment as a singleton. It depends on the shared image fragment and
 * the default graph fragment. The image banner group fragment lists this singleton among its
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPImageBannerFragment extends GraphResFragment {
    @NotNull
    public static final PDPImageBannerFragment INSTANCE = new PDPImageBannerFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPImageBannerFragment() {
        super(R.string.fragment_pdp_image_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Two entries, built from an array typed as GraphFragment, because the shared image
        // fragment and the default fragment come from different packages.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
