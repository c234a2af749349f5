/*
 * Holds a GraphQL fragment that selects just a title and desc with no spreads, so unlike most
 * fragments here it does not override getDependencies.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxTitleInfoFragment extends GraphFragment {

    @NotNull
    public static final UxTitleInfoFragment INSTANCE = new UxTitleInfoFragment();
    public static final int $stable = 8;

    private UxTitleInfoFragment() {
        super("fragment UxTitleInfo on UxTitleInfo { title desc }");
    }
}
