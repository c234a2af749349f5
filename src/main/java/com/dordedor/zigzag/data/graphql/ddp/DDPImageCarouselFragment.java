/*
 * Declares one shared graph fragment object tied to a single string resource that depends on the
 * header fragment and on DDPImageCarouselItemFragment. That item fragment depends only on the
 * default fragment, which gives a two-level chain.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPImageCarouselFragment extends GraphResFragment {

    @NotNull
    public static final DDPImageCarouselFragment INSTANCE = new DDPImageCarouselFragment();
    public static final int $stable = 8;

    private DDPImageCarouselFragment() {
        super(R.string.fragment_ddp_image_carousel, null, 2, null);
    }

    /**
     * The set is typed on GraphFragment, so any GraphFragment may be added here.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(DDPHeaderFragment.INSTANCE, DDPImageCarouselItemFragment.INSTANCE);
    }
}
