package com.dordedor.zigzag.domain.model

/**
 * FCM topics the app subscribes its registration token to; the name is the topic and the key its
 * status is stored under.
 */
enum class FcmTopic {
    SILENT_PUSH_V2
}
