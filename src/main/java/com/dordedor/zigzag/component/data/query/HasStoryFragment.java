/*
 * Defines the GraphQL fragment on HasStory that selects the is_new and has_story flags, with no
 * nested spreads.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HasStoryFragment extends GraphFragment {
    @NotNull
    public static final HasStoryFragment INSTANCE = new HasStoryFragment();
    public static final int $stable = 8;
    
    /**
     * Private, leaving INSTANCE as the single object.
     */
    private HasStoryFragment() {
        super("fragment HasStory on HasStory { is_new has_story }");
    }
}
