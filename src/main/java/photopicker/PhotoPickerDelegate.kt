package photopicker

import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerActivity
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerConfiguration
import java.lang.ref.WeakReference

/**
 * Lets a caller hand the photo picker a configuration and a listener before it starts the picker
 * screen, in place of (or beside) the intent's configuration. The screen links itself here when it is
 * created and resets the delegate when it is destroyed, so a configuration and listener serve one
 * picker screen only.
 */
object PhotoPickerDelegate {
    /** Wins over the configuration in the screen's intent while set. */
    var configuration: PhotoPickerConfiguration? = null

    /** Receives the screen's picking events after the screen's own handling. */
    var listener: PhotoPickerListener? = null

    private var activityReference: WeakReference<PhotoPickerActivity>? = null

    /** The picker screen that is open now, if any. */
    val photoPickerActivity: PhotoPickerActivity?
        get() = activityReference?.get()

    fun setPhotoPickerActivity(activity: PhotoPickerActivity) {
        activityReference = WeakReference(activity)
    }

    /** Drops the configuration, the listener and the screen. */
    fun reset() {
        configuration = null
        listener = null
        activityReference = null
    }
}
