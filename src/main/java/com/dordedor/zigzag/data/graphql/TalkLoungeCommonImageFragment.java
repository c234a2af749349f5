/*
 * Singleton GraphQL fragment for a shared talk lounge image, bound to the
 * fragment_talk_lounge_common_image resource id; the button and info component fragments both list
 * it as a dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TalkLoungeCommonImageFragment extends GraphResFragment {

    @NotNull
    public static final TalkLoungeCommonImageFragment INSTANCE = new TalkLoungeCommonImageFragment();
    public static final int $stable = 8;

    private TalkLoungeCommonImageFragment() {
        super(R.string.fragment_talk_lounge_common_image, null, 2, null);
    }
}
