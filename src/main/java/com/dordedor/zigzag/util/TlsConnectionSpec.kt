package com.dordedor.zigzag.util

import okhttp3.ConnectionSpec

/**
 * Connection specs of the app's OkHttp clients: modern TLS first, then the compatible set for
 * older servers. Cleartext stays allowed, since AppConfig may point the app at a plain-http server
 * (the local stand-in server).
 */
@JvmField
val TlsConnectionSpec: List<ConnectionSpec> = listOf(
    ConnectionSpec.MODERN_TLS,
    ConnectionSpec.COMPATIBLE_TLS,
    ConnectionSpec.CLEARTEXT,
)
