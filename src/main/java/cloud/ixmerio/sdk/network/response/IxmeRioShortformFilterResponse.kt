package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * The short form filters the server offers. Filled by Gson; no code reads its fields yet, so the
 * class carries none.
 */
@Keep
internal class IxmeRioShortformFilterResponse
