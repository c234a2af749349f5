/*
 * Immutable event holding one boolean flag, with equals, hashCode and toString all based on it.
 * copy builds a new event with a given flag. copyDefault picks between the event's flag and its
 * argument using bit 0 of mask.
 */
package events;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 전체매장 알림 동의 여부 이벤트
 */
@StabilityInferred(parameters = 1)
public final class AllStoreNotificationEvent {

    private final boolean agreed;

    public AllStoreNotificationEvent(boolean agreed) {
        this.agreed = agreed;
    }

    /**
     * Bit 0 set keeps the event's own flag: for an agreed event, mask 1 with false gives true, and
     * mask 0 gives false. obj is unused.
     */
    public static AllStoreNotificationEvent copyDefault(AllStoreNotificationEvent event, boolean agreed, int mask, Object obj) {
        return event.copy((mask & 1) != 0 ? event.agreed : agreed);
    }

    public final boolean getAgreed() {
        return this.agreed;
    }

    @NotNull
    public final AllStoreNotificationEvent copy(boolean agreed) {
        return new AllStoreNotificationEvent(agreed);
    }

    /**
     * Returns the same field as getAgreed.
     */
    public final boolean isAgreed() {
        return this.agreed;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllStoreNotificationEvent)) {
            return false;
        }
        AllStoreNotificationEvent other = (AllStoreNotificationEvent) obj;
        return this.agreed == other.agreed;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.agreed);
    }

    @Override
    @NotNull
    public String toString() {
        return "AllStoreNotificationEvent(agreed=" + agreed + ")";
    }

    public static final int STABLE = 0;
}
