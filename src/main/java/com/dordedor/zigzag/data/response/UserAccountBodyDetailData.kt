/*
 * Pairs body candidate info with the user account body info, each read from a JSON key matching
 * its property name.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccountBodyCandidateInfo
import com.dordedor.zigzag.domain.model.UserAccountBodyInfo

data class UserAccountBodyDetailData(
    val userAccountBodyCandidates: UserAccountBodyCandidateInfo,
    val userAccount: UserAccountBodyInfo,
)
