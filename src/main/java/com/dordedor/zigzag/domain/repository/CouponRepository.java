package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.domain.model.UxBannerCoupon;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every method suspends: it returns either its result or the coroutine suspension marker, and in
 * the second case the result arrives through the continuation. Only issueCouponByCode declares
 * ServerException.
 */
public interface CouponRepository {
    /**
     * 플로팅 배너용 쿠폰 조회
     *
     * @return 조회된 쿠폰 정보
     */
    Object fetchFloatingBannerCoupon(@NotNull Continuation<? super UxBannerCoupon> continuation);

    /**
     * 코드로 쿠폰 발급
     *
     * @param code 다운로드 코드 입력
     */
    Object issueCouponByCode(@NotNull String code, @NotNull Continuation<? super Unit> continuation) throws ServerException;

    /**
     * 정책 ID 목록으로 쿠폰 발급
     *
     * @param policyIdList 쿠폰 발급 정책 ID 목록
     */
    Object issueCouponByPolicyIdList(@NotNull List<String> policyIdList, @NotNull Continuation<? super Integer> continuation);
}
