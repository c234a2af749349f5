/*
 * Watches saved-product events for one catalog product while a lifecycle owner is resumed, and
 * passes saved-state toggles on to SavedProductHelper. The constructor registers the instance as a
 * lifecycle observer. After that, onResume subscribes, onPause drops the subscription, and
 * onDestroy also disposes the composite that holds it. setProduct stores the id and callback the
 * subscription needs.
 */
package com.dordedor.zigzag.presentation.ui.review.common.coordinator

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SavedProductCoordinator(
    private val fragmentManager: FragmentManager,
    private val rootView: View,
    private val getNavigation: () -> LogNavigation,
    private val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    data class ToggleArgs(
        val productIdentifier: ProductIdentifier,
        val isSaved: Boolean,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    )

    /**
     * The id must be non-blank and the callback set before subscribeProductChanges will subscribe.
     */
    private var catalogProductId: String? = null
    private var onProductChanged: (() -> Unit)? = null
    /**
     * The live event subscription, or null; it is reset to null so that the next onResume can
     * subscribe again.
     */
    private var disposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        subscribeProductChanges()
    }

    override fun onPause(owner: LifecycleOwner) {
        unsubscribeProductChanges()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unsubscribeProductChanges()
        compositeDisposable.dispose()
    }

    private fun subscribeProductChanges() {
        // At most one subscription exists, so calling setProduct while subscribed keeps the old
        // subscription and the id it captured.
        if (disposable != null) return
        val productId = catalogProductId?.takeIf { it.isNotBlank() } ?: return
        val callback = onProductChanged ?: return
        // Debounce runs before the id check, so in a burst of events less than 300 ms apart only
        // the last one is compared; if it names another product, the callback does not fire.
        disposable = EventHub.savedProductEvents
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event.savedProduct.product.catalogProductId == productId) {
                    callback()
                }
            }
            .also { compositeDisposable.add(it) }
    }

    private fun unsubscribeProductChanges() {
        disposable?.dispose()
        disposable = null
    }

    fun setProduct(catalogProductId: String, onSameProduct: () -> Unit) {
        this.catalogProductId = catalogProductId
        this.onProductChanged = onSameProduct
        // A resumed owner gets no further onResume, so subscribe now; otherwise the next onResume
        // subscribes.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            subscribeProductChanges()
        }
    }

    fun toggleSaved(args: ToggleArgs) {
        // isSaved picks the helper, and only the else branch gets the fragment manager and a null
        // image URL; getNavigation is read on each toggle.
        if (args.isSaved) {
            SavedProductHelper.launchSaveProductInScope(
                view = rootView,
                navigation = getNavigation(),
                id = args.productIdentifier,
                logObject = args.logObject,
                logExtra = args.logExtraData,
            )
        } else {
            SavedProductHelper.saveProduct(
                fragmentManager = fragmentManager,
                view = rootView,
                navigation = getNavigation(),
                productIdentifiable = args.productIdentifier,
                imageUrl = null,
                logObject = args.logObject,
                logExtra = args.logExtraData,
            )
        }
    }
}
