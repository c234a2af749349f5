/*
 * Exposes a non-null shop id and a boolean isMine flag.
 */
package com.dordedor.zigzag.presentation.model;

import org.jetbrains.annotations.NotNull;

public interface ShopOwnable {

    boolean isMine();

    @NotNull
    String getShopId();

}
