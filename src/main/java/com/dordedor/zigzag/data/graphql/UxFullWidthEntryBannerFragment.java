/*
 * Single shared GraphResFragment object for the full width entry banner string resource, declaring
 * three dependencies: the common image URL and common text fragments from the shared model
 * package, and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxFullWidthEntryBannerFragment extends GraphResFragment {
    @NotNull
    public static final UxFullWidthEntryBannerFragment INSTANCE = new UxFullWidthEntryBannerFragment();
    public static final int $stable = 8;

    private UxFullWidthEntryBannerFragment() {
        super(R.string.fragment_ux_full_width_entry_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // setOf keeps array order, so iteration gives image URL, then text, then
        // DefaultGraphFragment; all three are distinct singletons, so the set always holds three
        // entries, built anew per call.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
