/*
 * One suspending call that creates the onboarding reward and resumes with a Boolean.
 */
package com.dordedor.zigzag.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnboardingRewardRepository {
    Object createOnboardingReward(@NotNull kotlin.coroutines.Continuation<? super java.lang.Boolean> continuation);
}
