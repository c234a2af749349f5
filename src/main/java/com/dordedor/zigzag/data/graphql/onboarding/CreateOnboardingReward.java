/*
 * Exposes one shared GraphResGraphQueries object bound to the string resource
 * mutation_onboarding_reward. It adds no members of its own and inherits getDependencies
 * unchanged.
 */
package com.dordedor.zigzag.data.graphql.onboarding;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CreateOnboardingReward extends GraphResGraphQueries {
    @NotNull
    public static final CreateOnboardingReward INSTANCE = new CreateOnboardingReward();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private CreateOnboardingReward() {
        super(R.string.mutation_onboarding_reward, null, 2, null);
    }
}
