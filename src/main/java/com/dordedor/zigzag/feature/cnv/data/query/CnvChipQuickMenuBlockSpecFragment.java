/*
 * Declares the GraphQL fragment for one quick menu chip, with a dot notification, image, title,
 * actions, ubl and the scalar quick_menu_id. The quick menu module body fragment spreads it for
 * both its top and bottom lists.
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
public final class CnvChipQuickMenuBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvChipQuickMenuBlockSpecFragment INSTANCE = new CnvChipQuickMenuBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvChipQuickMenuBlockSpecFragment() {
        super("fragment CnvChipQuickMenuBlockSpec on CnvChipQuickMenuBlockSpec { dot_notification { ...CnvOneOffNotification } image { ...CnvImage } title { ...CnvText } action_list { ...CnvAction } ubl { ...CnvUbl } quick_menu_id }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The set has five entries, one per spread, since no fragment is spread twice in the text.
        return SetsKt.setOf(CnvOneOffNotificationFragment.INSTANCE, CnvImageFragment.INSTANCE, CnvTextFragment.INSTANCE, CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE);
    }
}
