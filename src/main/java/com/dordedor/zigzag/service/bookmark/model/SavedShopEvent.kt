/*
 * Models adding or removing a saved shop as events, each carrying the shop id plus an optional
 * legacy main domain.
 */
package com.dordedor.zigzag.service.bookmark.model

import app.annotation.deprecation.DeprecatedApi

/** 저장한 상점의 추가/삭제 이벤트 */
class SavedShopEvent {
    data class Add(val shopId: String, @DeprecatedApi(message = "shopMainDomain을 이용하는 기존 로직을 위함", replaceWith = "shopId") val shopMainDomain: String?)
    data class Remove(val shopId: String, @DeprecatedApi(message = "shopMainDomain을 이용하는 기존 로직을 위함", replaceWith = "shopId") val shopMainDomain: String?)
}
