/*
 * Extension properties that read the subtitle extra of an in-app message, returning an empty
 * string when it is absent, and tell whether a possibly null message is a slide-up carrying that
 * extra.
 */
@file:JvmName("InAppMessageUtilsKt")

package com.dordedor.zigzag.presentation.braze

import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage

val IInAppMessage.subtitle: String
    get() = this.extras[InAppMessageExtra.SUBTITLE.key] ?: ""

val IInAppMessage?.isSlideUpWithSubtitle: Boolean
    get() = this != null &&
        this.messageType == MessageType.SLIDEUP &&
        this.extras.containsKey(InAppMessageExtra.SUBTITLE.key)
