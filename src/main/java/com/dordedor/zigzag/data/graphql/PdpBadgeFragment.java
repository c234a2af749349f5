/*
 * Binds the fragment text in the string resource fragment_pdp_badge to one shared instance whose
 * only dependency is UxDisplayBadgeFragment from the component query module.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxDisplayBadgeFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpBadgeFragment extends GraphResFragment {

    /**
     * Created once when the class is initialised; every caller shares this object because the
     * constructor is private.
     */
    @NotNull
    public static final PdpBadgeFragment INSTANCE = new PdpBadgeFragment();
    public static final int $stable = 8;

    private PdpBadgeFragment() {
        super(R.string.fragment_pdp_badge, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxDisplayBadgeFragment.INSTANCE);
    }
}
