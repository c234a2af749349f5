/*
 * Declares data calls for scroll and behaviour tracking. getLastDalmeLinBehaviorTime and
 * saveLastScrollCount run directly, while the other three follow Kotlin's suspend convention,
 * taking a Continuation and returning Object.
 */
package app.dalmelin;

import com.dordedor.zigzag.service.scrollmision.model.ViewedProductDailyMissionMeta;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DalmeLinRepository {

    long getLastDalmeLinBehaviorTime();

    @Nullable Object getViewedProductDailyMissionMeta(@NotNull Continuation<? super ViewedProductDailyMissionMeta> continuation);

    @Nullable Object getLastScrollCount(@NotNull Continuation<? super Long> continuation);

    void saveLastScrollCount(long currentCount);

    @Nullable Object updateBehaveDailyMission(@NotNull String behaviorType, @NotNull Continuation<? super Boolean> continuation);
}
