/*
 * Defines the shared fragment object for the fragment_ddp_button resource with a single
 * dependency, the title fragment from DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPButtonFragment extends GraphResFragment {

    @NotNull
    public static final DDPButtonFragment INSTANCE = new DDPButtonFragment();

    public static final int $stable = 8;

    private DDPButtonFragment() {
        super(R.string.fragment_ddp_button, null, 2, null);
    }

    /**
     * The narrowed return type, a set of DefaultGraphFragment, works because title is a
     * DefaultGraphFragment; setOf with one element gives an immutable single-element set.
     */
    @Override
    @NotNull
    public Set<DefaultGraphFragment> getDependencies() {
        return SetsKt.setOf(DefaultGraphFragment.title);
    }
}
