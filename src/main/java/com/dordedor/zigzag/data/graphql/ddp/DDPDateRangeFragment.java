/*
 * Declares one shared graph fragment object tied to a single string resource. Unlike most
 * fragments in this package, it does not override getDependencies, so whatever GraphResFragment
 * returns applies.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPDateRangeFragment extends GraphResFragment {

    @NotNull
    public static final DDPDateRangeFragment INSTANCE = new DDPDateRangeFragment();
    public static final int $stable = 8;

    private DDPDateRangeFragment() {
        super(R.string.fragment_ddp_date_range, null, 2, null);
    }
}
