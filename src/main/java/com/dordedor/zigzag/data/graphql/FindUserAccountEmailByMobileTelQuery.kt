/*
 * Carries a mobile phone number string alongside the string resource id passed to the base class.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class FindUserAccountEmailByMobileTelQuery(val mobileTel: String) : GraphResGraphQueries(R.string.query_find_user_account_email_by_mobile_tel)
