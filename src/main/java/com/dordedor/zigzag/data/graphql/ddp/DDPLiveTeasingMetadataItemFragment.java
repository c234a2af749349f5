/*
 * Declares one shared graph fragment object tied to a single string resource, at a leaf of the
 * teasing chain reached through DDPLiveTeasingItemFragment. It depends only on the common text
 * fragment and the product card item fragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveTeasingMetadataItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveTeasingMetadataItemFragment INSTANCE = new DDPLiveTeasingMetadataItemFragment();
    public static final int $stable = 8;

    private DDPLiveTeasingMetadataItemFragment() {
        super(R.string.fragment_ddp_live_teasing_metadata_item, null, 2, null);
    }

    /**
     * Two distinct entries, text first; each call returns a new read-only set.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, DDPProductCardItemFragment.INSTANCE);
    }
}
