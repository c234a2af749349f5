/*
 * Parses coupon deep links: the command picks the action, and the URI's query parameters supply
 * either one coupon code or a list of policy ids.
 */
package com.dordedor.zigzag.presentation.deep_link.model

import android.net.Uri
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

sealed class CouponDeepLink : DeepLinkModel {
    data class IssueCoupon(val code: String) : CouponDeepLink()

    data class IssueCouponByPolicyIdList(val idList: List<String>) : CouponDeepLink()

    companion object {
        private const val ISSUE_ACTION = "issue"
        private const val ISSUE_BY_POLICY_ID_ACTION = "issue_by_policy_id"
        private const val CODE_PARAM = "code"
        private const val ID_LIST_PARAM = "id_list"

        /**
         * Returns null for an unknown command or when the required query parameter is absent.
         */
        fun parse(command: String?, uri: Uri): CouponDeepLink? {
            return when (command) {
                ISSUE_ACTION -> {
                    // A present but empty code still produces IssueCoupon with an empty string.
                    uri.getQueryParameter(CODE_PARAM)?.let(::IssueCoupon)
                }
                ISSUE_BY_POLICY_ID_ACTION -> {
                    // id_list is a JSON array; a value that fails to parse yields an empty list
                    uri.getQueryParameter(ID_LIST_PARAM)?.let { value ->
                        runCatching {
                            // The anonymous TypeToken subclass captures the List<String> type for
                            // Gson, and a JSON null also ends up as an empty list through orEmpty.
                            Gson().fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type)
                        }.getOrNull().orEmpty().let(::IssueCouponByPolicyIdList)
                    }
                }
                else -> null
            }
        }
    }
}
