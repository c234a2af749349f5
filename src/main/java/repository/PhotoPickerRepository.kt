package repository

import com.dordedor.zigzag.domain.model.PhotoPickerImage

interface PhotoPickerRepository {

    /** The image with this id. */
    suspend fun loadImage(imageId: Long): PhotoPickerImage

    /** The images of the album (bucket) with this id. */
    suspend fun loadImageList(bucketId: Long): List<PhotoPickerImage>
}
