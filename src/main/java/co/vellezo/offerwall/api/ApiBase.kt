/*
 * Base for the API singletons, supplying the shared tracking parameters and a transformer that
 * subscribes each request on the RxJava IO scheduler and delivers its results on the Android main
 * thread.
 */
package co.vellezo.offerwall.api

import co.vellezo.offerwall.VellezoInternal
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

internal abstract class ApiBase {

    protected fun getCommonParams(): HashMap<String, String> {
    	return VellezoInternal.instance.params.trackingParams
    }

    private fun <T> applySchedulers(upstream: Observable<T>): Observable<T> {
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Wrapped as a transformer so that any request chain can apply both schedulers with one
     * compose call.
     */
    protected fun<T> schedulerTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            applySchedulers(upstream)
        }
    }
}
