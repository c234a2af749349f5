/*
 * Holds lists of URL pattern strings and main-domain entries, filled by Gson from the JSON keys
 * named below.
 */
package com.dordedor.zigzag.service.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep their empty lists.
 */
data class Urls(
    @SerializedName("suspected_patterns") val suspectedPatterns: List<String> = emptyList(),
    @SerializedName("main_domain_infos") val mainDomainInfos: List<MainDomainInfo> = emptyList(),
    @SerializedName("main_domain_patterns") val mainDomainPatterns: List<String> = emptyList(),
    @SerializedName("product_no_patterns") val productNoPatterens: List<String> = emptyList(),
    @SerializedName("two_product_no_patterns") val twoProductNoPatterns: List<String> = emptyList(),
    @SerializedName("logout_urls") val logoutUrls: List<String> = emptyList(),
)
