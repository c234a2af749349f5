/*
 * Binds the fragment text in the string resource fragment_pdp_event_display_popup to one shared
 * instance and reports the text, button and default fragments it depends on.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpEventDisplayPopupFragment extends GraphResFragment {

    @NotNull
    public static final PdpEventDisplayPopupFragment INSTANCE = new PdpEventDisplayPopupFragment();
    public static final int $stable = 8;

    private PdpEventDisplayPopupFragment() {
        super(R.string.fragment_pdp_event_display_popup, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
