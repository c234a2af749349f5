/*
 * Singleton GraphQL fragment for a talk lounge info component, tied to the
 * fragment_talk_lounge_info_component resource and depending on the common text, image and button
 * fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TalkLoungeInfoComponentFragment extends GraphResFragment {

    @NotNull
    public static final TalkLoungeInfoComponentFragment INSTANCE = new TalkLoungeInfoComponentFragment();
    public static final int $stable = 8;

    private TalkLoungeInfoComponentFragment() {
        super(R.string.fragment_talk_lounge_info_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Text and image are named here as well as under the button, so each is reached by two
        // paths; the set holds text, image, button in that order.
        return SetsKt.setOf(new GraphResFragment[]{TalkLoungeCommonTextFragment.INSTANCE, TalkLoungeCommonImageFragment.INSTANCE, TalkLoungeCommonButtonFragment.INSTANCE});
    }
}
