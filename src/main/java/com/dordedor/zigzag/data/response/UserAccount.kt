/*
 * Models an account payload holding only whether Kakao is connected.
 */
package com.dordedor.zigzag.data.response

data class UserAccount(
    val kakaoConnected: Boolean
)
