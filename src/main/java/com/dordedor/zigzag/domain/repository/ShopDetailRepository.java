package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.service.models.ShopDetail;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface ShopDetailRepository {
    /**
     * The detail of the shop with this main domain.
     */
    @NotNull
    Observable<ShopDetail> detail(@NotNull String shopMainDomain);
}
