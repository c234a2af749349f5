package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

/**
 * Body of a related short forms request. No caller sets a field yet, so the default request is
 * sent as an empty JSON object.
 */
@Keep
internal class IxmeRioShortformRelatedRequest
