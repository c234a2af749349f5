package cloud.ixmerio.sdk.utils

import cloud.ixmerio.sdk.BuildConfig

/** The player SDK's version name, sent with the web player's user agent. */
fun getLibraryVersionName(): String = BuildConfig.VERSION_NAME
