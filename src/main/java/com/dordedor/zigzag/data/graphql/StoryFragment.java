/*
 * Singleton GraphQL fragment for a story, tied to the fragment_story resource and depending on a
 * product card item fragment from the component package plus BookmarkStoryCouponFragment from this
 * package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StoryFragment extends GraphResFragment {

    @NotNull
    public static final StoryFragment INSTANCE = new StoryFragment();
    public static final int $stable = 8;

    private StoryFragment() {
        super(R.string.fragment_story, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Each call builds a new two-entry set in this order; the declared type is
        // Set<GraphFragment>.
        return SetsKt.setOf(new GraphFragment[]{DDPProductCardItemFragment.INSTANCE, BookmarkStoryCouponFragment.INSTANCE});
    }
}
