/*
 * Singleton GraphQL fragment for a button's background color, text, image, landing URL, type and
 * ubl, pulling the nested shapes in through fragment spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class UxCommonButtonFragment extends GraphFragment {

    @NotNull
    public static final UxCommonButtonFragment INSTANCE = new UxCommonButtonFragment();

    private UxCommonButtonFragment() {
        super("fragment UxCommonButton on UxCommonButton { background_color { ...UxCommonColor } text { ...UxCommonText } image { ...UxCommonImage } landing_url type ubl { ...UxUBL } }");
    }

    /**
     * Lists the color, text and image fragments that the spreads use, plus DefaultGraphFragment.
     * Each spread added to the text needs its fragment added here as well.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
