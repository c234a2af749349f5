// Stand-in for a Braze SDK internal model (com.braze.models.BannerPendingDismissal, in no served
// version of com.braze:android-sdk-base): a banner dismissal waiting to be sent, with its time.
package com.braze.models

class BannerPendingDismissal(val dismissalTimeMs: Long)
