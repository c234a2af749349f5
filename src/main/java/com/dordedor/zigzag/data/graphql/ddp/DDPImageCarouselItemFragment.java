/*
 * Declares one shared graph fragment object tied to a single string resource, whose only
 * dependency is the default fragment. DDPImageCarouselFragment lists it as its item dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPImageCarouselItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPImageCarouselItemFragment INSTANCE = new DDPImageCarouselItemFragment();
    public static final int $stable = 8;

    private DDPImageCarouselItemFragment() {
        super(R.string.fragment_ddp_image_carousel_item, null, 2, null);
    }

    /**
     * The element type is narrowed to DefaultGraphFragment, so no other kind of fragment can be
     * added here without widening the return type.
     */
    @Override
    @NotNull
    public Set<DefaultGraphFragment> getDependencies() {
        return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
    }
}
