/*
 * Declares one suspend call that looks up BrowserGoods by a non-null goodsId; its throws clause
 * makes Java callers catch or declare ServerException.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.domain.model.BrowserGoods;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BrowserGoodsRepository {

    Object  getBrowserGoods(
        @NotNull String goodsId,
        @NotNull Continuation<? super BrowserGoods> $completion
    ) throws ServerException;
}
