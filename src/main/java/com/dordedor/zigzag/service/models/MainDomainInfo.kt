package com.dordedor.zigzag.service.models

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class MainDomainInfo(
    @SerializedName("pattern") private val patternString: String,
    @SerializedName("main_domain") val mainDomain: String,
) {
    /**
     * Excluded from Gson, so the compiled Pattern is never written to or read from JSON.
     */
    @Transient
    private var cachedPattern: Pattern? = null

    // Compiled lazily; null when the pattern string is not a valid regex
    val pattern: Pattern?
        get() {
            // An invalid regex leaves the cache null, so compilation is retried on every read.
            if (cachedPattern == null) {
                cachedPattern = kotlin.runCatching { Pattern.compile(patternString) }.getOrNull()
            }
            return cachedPattern
        }
}
