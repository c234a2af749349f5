/*
 * Defines the GraphQL fragment for a one-off notification, made of an id plus text, and declares
 * that the text selection relies on the shared UxCommonText fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxOneOffNotificationInfoFragment extends GraphFragment {

    @NotNull
    public static final UxOneOffNotificationInfoFragment INSTANCE = new UxOneOffNotificationInfoFragment();
    public static final int $stable = 8;

    /**
     * The constructor is private, so INSTANCE is the only object of this type.
     */
    private UxOneOffNotificationInfoFragment() {
        super("fragment UxOneOffNotificationInfo on UxOneOffNotificationInfo { id text { ...UxCommonText } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // There is a single entry because UxCommonText is the only spread in the text.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
