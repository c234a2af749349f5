/*
 * Holds debug and developer settings as properties backed by BasePreference delegators. Each
 * property falls back to the default shown beside it, and every read and write goes through its
 * delegator.
 */
package com.dordedor.zigzag.preference.async

import android.content.Context
import com.dordedor.zigzag.preference.blocking.BasePreference

class DebugPreference(context: Context) : BasePreference(context) {
    var debugMode: Boolean by booleanDelegator( false)
    var devWebDomain: String by stringDelegator( "")
    /**
     * The dev environment defaults are a prefix plus the name ux, and ux is also an entry in
     * devServerEnvList.
     */
    var devServerEnvPrefixName: String by stringDelegator( "dev-e")
    var devServerEnvName: String by stringDelegator( "ux")
    var betaServerEnvName: String by stringDelegator( "")
    /**
     * Defaults to true, as only the beta tracking flag also does among these booleans.
     */
    var isFirstBetaSetting: Boolean by booleanDelegator( true)
    /**
     * This default and the other list defaults are JSON array text kept as a String, so callers
     * must parse them.
     */
    var devServerEnvList: String by stringDelegator( """["ad", "ux", "review", "epick", "search", "seller", "follow", "web"]""")
    var betaServerEnvList: String by stringDelegator( """["BASE", "rc"]""")
    var mockServerPathList: String by stringDelegator( """["sample"]""")
    var mockServerPath: String by stringDelegator( "")
    var isMockServerEnabled: Boolean by booleanDelegator( false)
    var fakeVersionName: String by stringDelegator( "")

    var isPrintComponentName: Boolean by booleanDelegator( false)
    var shouldValidateUblFormat: Boolean by booleanDelegator( false)
    var isLeakCanaryHeapDumpEnabled: Boolean by booleanDelegator( false)
    var isImageUsageDebugModeEnabled: Boolean by booleanDelegator( false)
    var isSimplifyPromotionTab: Boolean by booleanDelegator( false)
    var isLoggableWhenDebug: Boolean by booleanDelegator( false)

    var isSkipReviewVideoOptimization: Boolean by booleanDelegator( false)

    // 스키마 임피션 트래킹 로그 여부
    var isAlphaSchemaImpactTrackingEnabled: Boolean by booleanDelegator( false)
    /**
     * The beta flag starts enabled while the alpha flag starts disabled.
     */
    var isBetaSchemaImpactTrackingEnabled: Boolean by booleanDelegator( true)
}
