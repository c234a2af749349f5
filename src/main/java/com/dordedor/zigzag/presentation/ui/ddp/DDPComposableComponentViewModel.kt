/*
 * Base view model for composable DDP components that keeps a single AsyncState in
 * componentLiveData. initState seeds that state once from the first component it receives.
 * publishComponent and delayedFetchData feed in later fetched results. A logging navigation can be
 * attached and read back, and inflation through a view type is refused.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import app.state.AsyncState
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.common.component.InitializableComponent
import com.dordedor.zigzag.presentation.ui.common.component.LoggerAwareComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class DDPComposableComponentViewModel<T : Any>(
    parameters: Parameters
) : DDPComponentViewModel(parameters),
    LoggerAwareComponent,
    InitializableComponent<T> {

    /**
     * Set only by the first initState call; reading it before then throws, because it is lateinit.
     */
    lateinit var initialComponent: T

    abstract val componentLiveData: StateLiveData<T>

    /**
     * Every read throws, so these components are never inflated through a view type.
     */
    override val viewType: Int get() {
        throw IllegalStateException("ComposableComponentViewModel은 layoutResId를 통해 view를 inflate 하면 안됩니다. DDPComposableComponentBinder를 이용하세요.")
    }

    private var navigation: LogNavigation? = null
    fun getNavigation(): LogNavigation? {
        return navigation
    }

    override fun attachLogger(navigation: LogNavigation) {
        this.navigation = navigation
    }

    override fun initState(component: T, isPosting: Boolean) {
        // Later calls return early, so binding again neither replaces the first component nor
        // publishes it again.
        if (!::initialComponent.isInitialized) {
            initialComponent = component
        } else {
            return
        }
        if (isPosting) {
            componentLiveData.postValue(AsyncState.Success(component))
        } else {
            componentLiveData.value = AsyncState.Success(component)
        }
    }

    /**
     * Publishes a component that fetchData fetched and counts it as fetched, so being observed
     * does not fetch it again.
     */
    protected suspend fun publishComponent(component: T) {
        withContext(Dispatchers.Main) {
            componentLiveData.setFetchStarted(true)
            componentLiveData.update(AsyncState.Success(component))
        }
    }

    protected fun delayedFetchData() {
        coroutineScope.launch {
            // Waits 300 ms, then runs fetchItem in a separate coroutine on the main dispatcher.
            delay(300)
            coroutineScope.launch(Dispatchers.Main) {
                fetchItem()
            }
        }
    }
}
