/*
 * Singleton descriptor for the quick menu, pairing a string-resource text with three dependencies:
 * the header item, DefaultGraphFragment.title and DDPQuickMenuItemFragment. That last entry lists
 * its own title, image and text fragments in turn.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPQuickMenuFragment extends GraphResFragment {
    @NotNull public static final DDPQuickMenuFragment INSTANCE = new DDPQuickMenuFragment();
    public static final int $stable = 8;

    private DDPQuickMenuFragment() {
        super(R.string.fragment_ddp_quick_menu, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // DefaultGraphFragment.title is a static field, not an INSTANCE like the other two
        // entries, and it comes from a package outside this one.
        return SetsKt.setOf(
            DDPHeaderItemFragment.INSTANCE,
            DefaultGraphFragment.title,
            DDPQuickMenuItemFragment.INSTANCE
        );
    }
}
