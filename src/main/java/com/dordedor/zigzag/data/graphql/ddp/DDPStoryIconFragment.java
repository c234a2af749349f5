/*
 * Singleton descriptor for a story icon fragment. It overrides nothing, so it keeps the inherited
 * getDependencies. DDPStoryShopInfoCarouselFragment lists it.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPStoryIconFragment extends GraphResFragment {
    @NotNull public static final DDPStoryIconFragment INSTANCE = new DDPStoryIconFragment();
    public static final int $stable = 8;

    private DDPStoryIconFragment() {
        super(R.string.fragment_ddp_story_icon, null, 2, null);
    }

}
