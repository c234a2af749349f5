package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import app.annotation.deprecation.DeprecatedApi

/**
 * 다크모드 대응이 불가능하여 [DDPHeader]를 사용하여야 합니다.
 */
@DeprecatedApi(message = "다크모드 대응이 불가능하여 DDPHeader를 사용하여야 합니다.")
@StabilityInferred(parameters = 0)
data class DDPHeaderItem(
    val title: DDPText,
    @SerializedName(
        value = "sub_title",
        alternate = ["subtitle"]
    )
    val subTitle: DDPText? = null,
    val image: DDPImage? = null,
    val button: DDPButton? = null
)
