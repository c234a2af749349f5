/*
 * Declares the GraphQL fragment for a content header block. It selects title and sub-title text,
 * an icon button, a text button, a title icon, actions, ubl and the scalar is_ad_visible.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvContentHeaderBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvContentHeaderBlockSpecFragment INSTANCE = new CnvContentHeaderBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvContentHeaderBlockSpecFragment() {
        // icon_button and title_icon share CnvIconBlockSpec. text_button reuses the button block
        // fragment, whose own spreads are not repeated here.
        super("fragment CnvContentHeaderBlockSpec on CnvContentHeaderBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } icon_button { ...CnvIconBlockSpec } is_ad_visible text_button { ...CnvButtonBlockSpec } title { ...CnvText } sub_title { ...CnvText } title_icon { ...CnvIconBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The set has five entries for seven spreads.
        return SetsKt.setOf(CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvIconBlockSpecFragment.INSTANCE, CnvButtonBlockSpecFragment.INSTANCE, CnvTextFragment.INSTANCE);
    }
}
