/*
 * Declares one shared graph fragment object tied to a single string resource. It lists five
 * bookmark, shop and story fragments as its dependencies, each reached through its own INSTANCE.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPFollowBookmarkGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPFollowBookmarkGroupFragment INSTANCE = new DDPFollowBookmarkGroupFragment();
    public static final int $stable = 8;

    private DDPFollowBookmarkGroupFragment() {
        super(R.string.fragment_ddp_follow_bookmark_group, null, 2, null);
    }

    /**
     * Because the element type is GraphResFragment, every dependency added here must be a
     * GraphResFragment, which is narrower than the GraphFragment or GraphElements element types
     * used by sibling fragments.
     */
    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        return SetsKt.setOf(DDPBookmarkProductCardGroupFragment.INSTANCE, DDPBookmarkShopCarouselFragment.INSTANCE, DDPBookmarkShopNewItemsEntryFragment.INSTANCE, DDPRecommendShopListFragment.INSTANCE, DDPStoryShopInfoCarouselFragment.INSTANCE);
    }
}
