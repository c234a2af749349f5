/*
 * Lists locale code kinds, and Gson maps the JSON string LANGUAGE to the LANGUAGE constant.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

enum class LocaleCodeType {
    @SerializedName("LANGUAGE")
    LANGUAGE,
}
