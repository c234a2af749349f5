/*
 * Singleton GraphQL fragment for shared talk lounge text, bound to the
 * fragment_talk_lounge_common_text resource id; the button, info component and info link fragments
 * all depend on it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TalkLoungeCommonTextFragment extends GraphResFragment {

    @NotNull
    public static final TalkLoungeCommonTextFragment INSTANCE = new TalkLoungeCommonTextFragment();
    public static final int $stable = 8;

    private TalkLoungeCommonTextFragment() {
        super(R.string.fragment_talk_lounge_common_text, null, 2, null);
    }
}
