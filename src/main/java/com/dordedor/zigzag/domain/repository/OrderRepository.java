/*
 * Manages order records through plain synchronous calls, unlike the suspending repositories
 * alongside it. Records are addressed by an orderId String, and getAll returns MetaOrderGroup
 * values after an optional OrderInfo predicate. getOnDataUpdated exposes a SharedFlow of Strings
 * for observers to collect. getAll also has a static default-argument helper, forwarded unchanged
 * by the nested class.
 */
package com.dordedor.zigzag.domain.repository;

import kotlin.jvm.functions.Function1;

import com.dordedor.zigzag.db.models.OrderInfo;
import com.dordedor.zigzag.db.models.OrderType;
import com.dordedor.zigzag.domain.model.MetaOrderGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderRepository {

    // Applies the default null filter when bit 1 of the mask is set.
    static /* synthetic */ List getAll$default(OrderRepository orderRepository, Function1 filter, int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
        }
        // 1 is 1 << 0, the filter, the only parameter this helper can default; a mask of 1 turns
        // any filter passed in into null before dispatch.
        if ((defaultMask & 1) != 0) {
            filter = null;
        }
        return orderRepository.getAll(filter);
    }

    @Nullable
    OrderInfo get(@Nullable String orderId);

    @Nullable
    String add(@NotNull OrderType orderType, @Nullable String shopMainDomain, @NotNull String orderId, int amount);

    @Nullable
    String copyAndAdd(@NotNull String orderId);

    void remove(@NotNull String orderId);

    /**
     * Marks the order as seen on its detail page (its confirmedAt is set once).
     */
    void confirmed(@NotNull String orderId);

    @NotNull
    List<MetaOrderGroup> getAll(@Nullable Function1<? super OrderInfo, Boolean> filter);

    void updateShopMainDomain(@NotNull String orderId, @NotNull String shopMainDomain);

    @NotNull
    kotlinx.coroutines.flow.SharedFlow<String> getOnDataUpdated();

    final class OrderRepositoryKt {
        public static /* synthetic */ List getAll$default(OrderRepository orderRepository, Function1 filter, int defaultMask, Object superMarker) {
            return OrderRepository.getAll$default(orderRepository, filter, defaultMask, superMarker);
        }
    }

}
