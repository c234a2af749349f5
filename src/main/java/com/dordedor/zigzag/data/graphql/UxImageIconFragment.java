/*
 * Single shared GraphResFragment object for the image icon string resource, declaring the image
 * size fragment from the component package and the common image URL fragment from the shared model
 * package as dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxImageSizeFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxImageIconFragment extends GraphResFragment {
    @NotNull
    public static final UxImageIconFragment INSTANCE = new UxImageIconFragment();
    public static final int $stable = 8;

    private UxImageIconFragment() {
        super(R.string.fragment_ux_image_icon, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // setOf keeps array order, so size comes before image URL; the two are distinct
        // singletons, so the set always has two entries.
        return SetsKt.setOf(new GraphFragment[]{UxImageSizeFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE});
    }
}
