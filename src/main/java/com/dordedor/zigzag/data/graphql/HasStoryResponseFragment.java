/*
 * Holds one shared fragment object, a GraphResFragment, whose text comes from the
 * fragment_has_story_response string resource and which declares no dependency set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HasStoryResponseFragment extends GraphResFragment {

    @NotNull
    public static final HasStoryResponseFragment INSTANCE = new HasStoryResponseFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the fragment only through it.
     */
    private HasStoryResponseFragment() {
        super(R.string.fragment_has_story_response, null, 2, null);
    }
}
