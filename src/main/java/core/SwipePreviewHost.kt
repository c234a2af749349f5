package core

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.IxmeRioPreview
import java.util.concurrent.atomic.AtomicReference

/**
 * What a swipe preview ([cloud.ixmerio.sdk.IxmeRioSwipePreview]) hands its page adapter
 * ([SwipePreviewAdapter]): the settings the preview page follows, the slot that holds the preview
 * page, the swipe view itself and its pager.
 */
interface SwipePreviewHost {
    fun getLifecycleOwnerLiveData(): LiveData<LifecycleOwner>
    fun getOnClickListenerLiveData(): LiveData<View.OnClickListener?>
    fun getParent(): View
    fun getOnCloseListenerLiveData(): LiveData<IxmeRioPreview.OnCloseListener>
    fun getPreview(): AtomicReference<IxmeRioPreview?>
    fun getReleaseLiveData(): LiveData<Boolean>
    fun getUseCloseButtonLiveData(): LiveData<Boolean>
    /** (access key, campaign key, referrer); all null after a release. */
    fun getStartLiveData(): LiveData<Triple<String?, String?, String?>>
    fun getPager(): View
}
