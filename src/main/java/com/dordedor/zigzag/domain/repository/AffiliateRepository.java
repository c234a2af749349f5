/*
 * Declares three Kotlin suspend calls, each taking a Continuation that receives the result: a
 * Boolean, an AffiliatePdpModalMeta, or a RewardUserAccountStatus. The returned Object is that
 * result or the coroutine-suspended marker.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.AffiliatePdpModalMeta;
import com.dordedor.zigzag.domain.model.RewardUserAccountStatus;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AffiliateRepository {

    Object activateAffiliateUser(@NotNull Continuation<? super Boolean> $completion);

    /**
     * productId is required, but orderAbcptId may be passed as null.
     */
    Object getAffiliatePdpModalMeta(
        @NotNull String productId,
        @Nullable String orderAbcptId,
        @NotNull Continuation<? super AffiliatePdpModalMeta> $completion
    );

    Object getRewardUserAccountStatus(@NotNull Continuation<? super RewardUserAccountStatus> continuation);
}
