/*
 * Holds one shared GraphQL fragment definition that selects a double-lined content header block's
 * fields, and returns from getDependencies the fragments whose spreads appear in that text. The
 * single instance is built in the static initializer, and the constructor is private.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvDoubleLinedContentHeaderBlockSpecFragment extends GraphFragment {
    @NotNull
    public static final CnvDoubleLinedContentHeaderBlockSpecFragment INSTANCE;
    public static final int $stable;

    static {
        // The private constructor makes this the only instance, and other fragments use it through
        // INSTANCE; CnvHeaderBlockSpecFragment lists it among its dependencies.
        CnvDoubleLinedContentHeaderBlockSpecFragment cnvDoubleLinedContentHeaderBlockSpecFragment = new CnvDoubleLinedContentHeaderBlockSpecFragment();
        INSTANCE = cnvDoubleLinedContentHeaderBlockSpecFragment;
        $stable = 8;
    }

    private CnvDoubleLinedContentHeaderBlockSpecFragment() {
        // Seven nested selections use spreads, but title and title2 both spread CnvText, so only
        // six distinct fragments are referenced; type and is_ad_visible are plain scalar fields.
        super("fragment CnvDoubleLinedContentHeaderBlockSpec on CnvDoubleLinedContentHeaderBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } icon_button { ...CnvIconBlockSpec } is_ad_visible text_button { ...CnvButtonBlockSpec } thumbnail_image { ...CnvImageBlockSpec } title { ...CnvText } title2 { ...CnvText } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Holds one entry per distinct spread in the constructor text. GraphQL rejects a document
        // whose spread names a fragment it does not define, so a spread added above needs its
        // INSTANCE added here as well.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvIconBlockSpecFragment.INSTANCE, CnvButtonBlockSpecFragment.INSTANCE, CnvImageBlockSpecFragment.INSTANCE, CnvTextFragment.INSTANCE});
    }
}
