package com.dordedor.zigzag.presentation.ui.home

import app.analytics.PageName
import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.UxBannerCoupon
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.pelribex.logger.ks_log.NavigationLoggable
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Koin viewModel() 위임에서 HomeViewModel을 생성하는 함수 객체
class ViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    // region viewModels 위임을 위한 파라미터
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
    // endregion
) : () -> HomeViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): HomeViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            HomeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }

} // end of class ViewModelProvider2

// 홈 화면 페이지뷰 로그 전송 여부 추적
class PageViewLogger : NavigationLoggable {
    /**
     * Starts as true, so the page view log counts as already sent until it is set otherwise.
     */
    private var pageViewLogSent = true

    override fun getLogExtraData(): Nothing? = null

    override fun getNavigationName(): PageName = PageName.HOME

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(isLogSent: Boolean) {
        pageViewLogSent = isLogSent
    }
}

// Koin inject() 위임에서 서비스를 조회하는 함수 객체
class ServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotificationManager2 {
    override fun invoke(): NotificationManager2 =
        callbacks
            .getKoinScope()
            .get(NotificationManager2::class, qualifier, parameters)
}

class ServiceProviderAlt(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MetadataService {
    override fun invoke(): MetadataService =
        callbacks
            .getKoinScope()
            .get(MetadataService::class, qualifier, parameters)
}

class MarketingServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MarketingEvents {
    override fun invoke(): MarketingEvents =
        callbacks
            .getKoinScope()
            .get(MarketingEvents::class, qualifier, parameters)
}

// 뷰모델 저장소 소유자로 프래그먼트 자신을 반환
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * The fragment is the store owner, so the view model is scoped to this fragment.
     */
    override fun invoke(): Fragment =
        fragment
}

// 람다를 LiveData Observer로 감싸는 어댑터
private class ObserverFunctionWrapper(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two wrappers around the same function compare equal, so removing an observer through a fresh
     * wrapper still matches the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so that hashing agrees with equals.
     */
    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

} // end of private class ObserverFunctionWrapper


class HomeFragment : Fragment() {

    private val viewModel: HomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider2(this, null, FragmentProvider(this), null, null)
    )

    private val marketingEvents: MarketingEvents by lazy(MarketingServiceProvider(this, null, null))

    private val metadataService: MetadataService by lazy(ServiceProviderAlt(this, null, null))

    private val notificationManager: NotificationManager2 by lazy(ServiceProvider(this, null, null))

    private val pageViewLogger = PageViewLogger()

    // 알림 상태를 받은 뒤 쿠폰 배너 노출을 허용하는지 여부
    private val isCouponBannerEnabled = MutableStateFlow(false)

    // 알림 상태 수신 4초 후 쿠폰 배너 노출 허용
    private inner class StatusFlowCollector : FlowCollector<NotiStatus> {
        override suspend fun emit(value: NotiStatus) {
            // Each status waits four seconds before the flag is set, and collect handles statuses
            // one at a time, so later statuses queue behind this delay.
            delay(4000L)
            // The flag is only ever set to true here, so once enabled it stays enabled for the
            // fragment's lifetime, including after its view is recreated.
            isCouponBannerEnabled.update { true }
        }
    } // end of private inner class StatusFlowCollector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // Resolves the lazy view model here, on the main thread, before the coroutines use it. Its
        // lazy uses no locking.
        val viewModel = viewModel
        // Tied to the view lifecycle, so both collectors stop when the view is destroyed and start
        // again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                notificationManager.notiStatus.collect(StatusFlowCollector())
            }

            // UX 배너 노출
            launch {
                // While the flag is false this yields null, so no coupon result is handled before
                // the first status delay ends. Nothing is emitted until both flows have a value.
                combine(viewModel.uxBannerCoupon, isCouponBannerEnabled) { result, enabled ->
                    result.takeIf { enabled }
                }.collectLatest { result ->
                    when (result) {
                        is Result.Success -> {
                            onSuccessBannerCoupon(result.itemValue)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun onSuccessBannerCoupon(coupon: UxBannerCoupon) {
    }

} // end of class HomeFragment
