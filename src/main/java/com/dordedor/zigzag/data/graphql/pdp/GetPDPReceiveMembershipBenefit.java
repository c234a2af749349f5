/*
 * Exposes one shared GraphResGraphQueries object bound to the string resource
 * mutation_receive_membership_benefit. It has no overrides, so getDependencies is whatever the
 * parent returns.
 */
package com.dordedor.zigzag.data.graphql.pdp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetPDPReceiveMembershipBenefit extends GraphResGraphQueries {
    @NotNull
    public static final GetPDPReceiveMembershipBenefit INSTANCE = new GetPDPReceiveMembershipBenefit();

    /**
     * The private constructor keeps INSTANCE the sole object of this class.
     */
    private GetPDPReceiveMembershipBenefit() {
        super(R.string.mutation_receive_membership_benefit, null, 2, null);
    }
}
