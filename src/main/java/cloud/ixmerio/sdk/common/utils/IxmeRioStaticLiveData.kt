/*
 * A LiveData used as a one-shot event channel. New values are accepted only while an observer is
 * active. Each observer wrapper skips the null the data holds when idle. After passing a value on,
 * the wrapper clears it back to null, either at once or after a delay.
 */
package cloud.ixmerio.sdk.common.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioStaticLiveData<T : Any> : MutableLiveData<T>(null) {

    // Delivers each non-null value once, then clears it after the given delay.
    fun observe(owner: LifecycleOwner, delayMillis: Long, observer: Observer<in T>) {
        super.observe(owner, Observer {
            if(it==null){
                return@Observer
            }
            observer.onChanged(it)
            // Each delivery makes a new Main-dispatcher scope, so the delayed clear runs on the
            // main thread. reset still checks the looper because it may be called from any thread.
            CoroutineScope(Dispatchers.Main).launch {
                delay(delayMillis)
                this@IxmeRioStaticLiveData.reset()
            }
        })
    }

    override fun postValue(value: T?) {
        if(!hasActiveObservers()){
            return
        }
        super.postValue(value)
    }

    fun reset(): Unit {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(null)
            return
        }
        super.postValue(null)
    }

    override fun setValue(value: T?) {
        if(!hasActiveObservers()){
            return
        }
        super.setValue(value)
    }

    // Delivers each non-null value once, then clears it right away.
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            if(it==null){
                return@Observer
            }
            observer.onChanged(it)
            setValue(null)
        })
    }

}
