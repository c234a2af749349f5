package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.LiveCommerceSessionInfo

data class LiveCommerceSessionInfoResponse(
    val ixmerioLoginToken: IxmeRioLoginToken,
) {
    /**
     * Flattens the nested ixmerioLoginToken into the domain model, keeping only its token and
     * username.
     */
    fun toDomain(): LiveCommerceSessionInfo {
        return LiveCommerceSessionInfo(
            token = ixmerioLoginToken.token,
            name = ixmerioLoginToken.username,
        )
    }

    data class IxmeRioLoginToken(
        val token: String,
        val username: String,
    )
}
