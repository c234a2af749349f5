/*
 * Declares one shared graph fragment object tied to a single string resource, whose dependencies
 * are the text, image and button fragments. DDPProductCardGroupFragment lists it in turn, so it
 * sits one level below that group.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPImageFragment;
import com.dordedor.zigzag.component.data.query.DDPTextFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPHeaderComponentFragment extends GraphResFragment {

    @NotNull
    public static final DDPHeaderComponentFragment INSTANCE = new DDPHeaderComponentFragment();
    public static final int $stable = 8;

    private DDPHeaderComponentFragment() {
        super(R.string.fragment_ddp_header_component, null, 2, null);
    }

    /**
     * Each call returns a new read-only set in argument order: text, image, button.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(DDPTextFragment.INSTANCE, DDPImageFragment.INSTANCE, DDPButtonFragment.INSTANCE);
    }
}
