package com.dordedor.zigzag.data.response

/**
 * Live Commerce 세션 정보 Response
 */
data class LiveCommerceSessionInfoResponse(
    val ixmerioLoginToken: IxmeRioLoginToken
)
