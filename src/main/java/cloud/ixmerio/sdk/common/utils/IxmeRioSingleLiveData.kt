package cloud.ixmerio.sdk.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * @suppress
 *
 * IxmeRio SDK 내부에서 사용하는  LiveData 클래스 입니다.
 * 동일한 데이터가 [observe] 될 때 한번만 실행되도록 보장합니다.
 *
 * @param T 리스닝 할 데이터의 타입
 */
internal class IxmeRioSingleLiveData<T> constructor(value: T? = null) : MutableLiveData<T>(value) {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Nulls are filtered out because every value is followed by a null reset.
        super.observe(owner, Observer {
            if (it != null) {
                observer.onChanged(it)
            }
        })
    }

    override fun postValue(value: T?) {
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        // A later or re-attached observer sees null rather than the last event, so each event is
        // delivered once.
        super.setValue(null)
    }
}
