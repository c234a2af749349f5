package photopicker

import android.net.Uri
import com.dordedor.zigzag.domain.model.PhotoPickerAlbum
import com.dordedor.zigzag.domain.model.PhotoPickerImage

/**
 * What the photo picker screen tells about the user's picking, in the order it happens: the picker
 * opens, albums are listed and changed, photos are picked, the camera is started, and the picking
 * ends with the chosen images. `PhotoPickerActivity` receives these from its picker fragment and
 * hands them on to the listener that [PhotoPickerDelegate] holds.
 */
interface PhotoPickerListener {
    /** The toolbar's next item was tapped. */
    fun onNextTapped()

    /** The camera is about to be started. */
    fun onStartCamera()

    /** The album list is about to be shown; null before the albums have loaded. */
    fun onOpenAlbumPicker(albumList: List<PhotoPickerAlbum>?)

    /** Another album was chosen from the album list. */
    fun onChangeAlbum(item: PhotoPickerAlbum)

    /** The picker was opened (once per screen, not again after recreation). */
    fun didOpenPicker()

    /** Whether this photo may be picked; false leaves it unpicked. */
    fun shouldPickPhoto(item: PhotoPickerImage): Boolean

    /** A photo was picked. */
    fun didPickPhoto(item: PhotoPickerImage)

    /**
     * Lets the listener take over the camera. [createTempUri] makes the file the camera is to write
     * to (null when it can't be made). True means the listener opened a camera itself; false lets the
     * picker open the device's camera.
     */
    fun handleOpenCamera(createTempUri: (() -> Uri?)): Boolean

    /** The picking ended with these images, in the order they were picked. */
    fun didFinishPicking(itemList: List<PhotoPickerImage>)
}
