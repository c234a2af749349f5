package performance.trace

import android.os.Build
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.AppConfig.AppEnvironment
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.remoteconfig.remoteConfig

/**
 * 앱 시작 시간 추적(Firebase Performance trace) 관리.
 * 활성화 조건을 만족한 경우에만 trace 를 생성함.
 */
object StartupTraces {
    private const val REMOTE_ENABLE_KEY = "startup_measurement_enable"

    /**
     * False until refreshEnabled runs, so createTrace returns null before then.
     */
    private var enabled = false

    /**
     * 활성화된 경우 traceType 의 이름으로 trace 를 생성함.
     */
    fun createTrace(
        traceType: StartupTraceType
    ): TraceHandle? {
        // Callers get null while disabled and must skip tracing.
        return if (enabled) {
            val rawTrace = Firebase.performance.newTrace(traceType.traceName())
            TraceHandle(rawTrace)
        } else null
    }

    /**
     * 추적을 개시함 
     */
    fun startTrace(
        traceType: StartupTraceType
    ): TraceHandle? {
        // Each call creates and starts a new trace. Earlier handles are not stopped.
        return createTrace(traceType)?.also { it.start()}
    }

    /**
     * 시작 추적 기능의 활성화 여부를 리모트 컨피그, SDK 버전(31, 32) 및 운영 환경 여부에 따라 결정함.
     */
    fun refreshEnabled(): Boolean {
        val canUseConfig = Firebase.remoteConfig.getBoolean(REMOTE_ENABLE_KEY)

        val isMeasurableVersion = Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2

        val domainReady = when (AppConfig.AppEnvironment.current()) {
            AppEnvironment.PRODUCTION,
            AppEnvironment.BETA
                -> true
            else
                -> false
        }

        // All three must hold. For example, SDK 33 on production stays disabled even with the
        // config flag on.
        enabled = canUseConfig && isMeasurableVersion && domainReady
        return enabled
    }
}
