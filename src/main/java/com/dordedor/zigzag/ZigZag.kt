package com.dordedor.zigzag

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentCallbacks
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.repository.MyPageRepository
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.LockedActivity
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity
import com.dordedor.zigzag.service.AppExitPopupService
import com.dordedor.zigzag.service.FcmTopicSubscriptionService
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.OrderCountTracker
import com.dordedor.zigzag.service.SessionService
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.ActivityCounter
import com.dordedor.zigzag.util.EmptyActivityLifecycleCallbacks
import com.dordedor.zigzag.util.MigrationHelper
import com.dordedor.zigzag.util.PerformanceLogHelper
import com.dordedor.zigzag.util.oneoff.MemoryOneOffCache
import com.pelribex.logger.ks_log.NavigationLoggable
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ZigZag : GopYangApplication() {

    inner class ActivityCallbacks : EmptyActivityLifecycleCallbacks() {
        var startupChecked = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)

            if (activity is SplashActivity) {
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                // More than one app task is taken to mean the app was already running.
                val isCleanInstalled =
                    activityManager?.appTasks?.size.unboxOrZero() <= 1 // 1보다 크다면 이미 실행중인 앱이 있다고 판단.
                // A first open needs both no other task and the splash being the root of its task.
                val isFirstOpenFromHomeTab = isCleanInstalled && activity.isTaskRoot

                setFirstResume(firstResume = isFirstOpenFromHomeTab)
            }

            // Counts every created activity, including splash and locked screens, and is never
            // decremented.
            ActivityCounter.incrementCumulativeCount()

            // This is balanced by the decrement in onActivityDestroyed, so it tracks activities
            // created but not yet destroyed.
            ActivityCounter.incrementRunningCount()
        }

        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            // The one-off state is cleared only when MainActivity is destroyed, not when other
            // screens close.
            if (activity is MainActivity) {
                oneOffManager.clear()
            }
            ActivityCounter.decrementRunningCount()
        }

        override fun onActivityStarted(activity: Activity) {
            // Splash and locked screens return before anything else, so they never become
            // currentActivity, never trigger the startup check and never count as entering the
            // foreground.
            if (activity is SplashActivity) return

            if (activity is LockedActivity) return

            // This must be read before currentActivity is overwritten below, because the new value
            // would hide whether the app was coming from the background.
            val isEnteringForeground = currentActivity == null

            // An activity that is not an AppCompatActivity leaves currentActivity null, so the
            // next started activity is also treated as entering the foreground.
            currentActivity = activity as? AppCompatActivity

            if (activity is NavigationLoggable) {
                PerformanceLogHelper.setLastNavigation((activity as? NavigationLoggable)?.navigation)
                PerformanceLogHelper.setLastFragmentNavigation(null)
            }

            val isEnteringForegroundByRunningCounter = !isAppInForeground

            if (isEnteringForegroundByRunningCounter) registerNetworkListeners()

            // 첫 화면 진입 시 한 번만 확인하며, true 이면 이후 처리를 건너뛴다.
            if (!startupChecked) {
                // If interceptStartup returns true, startupChecked stays false, so the check runs
                // again on the next start and scheduleForeground is skipped this time.
                if (interceptStartup(activity)) return
                startupChecked = true
            }

            if (isEnteringForeground && activity is ZigZagBaseActivity) {
                scheduleForeground()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // This only clears the state if the stopping activity is still the current one. When a
            // newer activity has already started, its values are kept.
            if (currentActivity == activity) {
                currentActivity = null

                this@ZigZag.onActivityResumed(activity)

                // 여기서 navigation 정보를 클리어 해주지 않으면 이전 값이 남아 있기 때문에 초기화 해줘야함.
                if (activity is NavigationLoggable) {
                    PerformanceLogHelper.setLastNavigation(null)
                    PerformanceLogHelper.setLastFragmentNavigation(null)
                }
            }
        }

    }

    /**
     * The service is looked up through Koin on every invoke rather than when the provider is
     * built.
     */
    class FcmTopicSubscriptionServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) :
        () -> FcmTopicSubscriptionService {
        override fun invoke(): FcmTopicSubscriptionService {
            return callbacks.get<FcmTopicSubscriptionService>(qualifier, parameters)
        }
    }

    internal suspend fun deepLinkStep(activity: Activity) {
        // 1. handle deeplink
        DeepLinkHandler2.handleDeepLink(activity)
    }

    internal fun runMigrationStep() {
        // 마이그레이션 작업을 수행한다.
        MigrationHelper.runMigration()
    }

    internal suspend fun fetchMetadataStep() =
        // 메타정보 읽어오기
        get<MetadataService>().fetch()

    class NoLogAdapter(adapter: com.orhanobut.logger.f_2) : com.orhanobut.logger.a_2(adapter) {
        override fun b(
            priority: Int,
            tag: String?
        ): Boolean {
            // Returns false for every priority and tag.
            return false
        }
    }

    /**
     * Returns the property reference, so each read or write goes to the preference at that moment.
     */
    internal fun airbridgeDeferredDeepLinkProperty(preference: ZigZagPreference) =
        preference::airbridgeDeferredDeepLink

    class OrderCountTrackerProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> OrderCountTracker {
        override fun invoke(): OrderCountTracker {
            return callbacks.get<OrderCountTracker>(qualifier, parameters)
        }
    }

    class MyPageRepositoryProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> MyPageRepository {
        override fun invoke(): MyPageRepository {
            return callbacks.get<MyPageRepository>(qualifier, parameters)
        }
    }

    class MarketingEventsProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> MarketingEvents {
        override fun invoke(): MarketingEvents {
            return callbacks.get<MarketingEvents>(qualifier, parameters)
        }
    }

    class MemoryOneOffCacheProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> MemoryOneOffCache {
        override fun invoke(): MemoryOneOffCache {
            return callbacks.get<MemoryOneOffCache>(qualifier, parameters)
        }
    }

    class AppExitPopupServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> AppExitPopupService {
        override fun invoke(): AppExitPopupService {
            return callbacks.get<AppExitPopupService>(qualifier, parameters)
        }
    }

    class SessionServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> SessionService {
        override fun invoke(): SessionService {
            return callbacks.get<SessionService>(qualifier, parameters)
        }
    }
}
