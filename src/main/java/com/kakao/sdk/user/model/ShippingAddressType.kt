package com.kakao.sdk.user.model

import com.kakao.sdk.common.json.UnknownValue
import kotlinx.serialization.Serializable

/**
 * 새 주소인 경우와 구 주소인 경우를 구별하기 위한 구분값
 */
@Serializable(with = ShippingAddressTypeSerializer::class)
public enum class ShippingAddressType {
    OLD,
    NEW,
    @UnknownValue
    UNKNOWN,
}
