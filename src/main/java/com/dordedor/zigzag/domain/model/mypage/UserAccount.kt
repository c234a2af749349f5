/*
 * Holds a single boolean account-connection flag for the user.
 */
package com.dordedor.zigzag.domain.model.mypage

data class UserAccount(val kakaoConnected: Boolean)
