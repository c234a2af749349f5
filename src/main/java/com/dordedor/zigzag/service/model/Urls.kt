/*
 * Gson model of URL pattern and domain lists; each list defaults to empty when left out of the
 * constructor call.
 */
package com.dordedor.zigzag.service.model

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("suspected_patterns")
    val suspectedPatterns: List<String> = emptyList(),
    @SerializedName("main_domain_infos")
    val mainDomainInfos: List<MainDomainInfo> = emptyList(),
    @SerializedName("main_domain_patterns")
    val mainDomainPatterns: List<String> = emptyList(),
    @SerializedName("white_domain_infos")
    val whiteDomainInfos: List<String> = emptyList(),
)
