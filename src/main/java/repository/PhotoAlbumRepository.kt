package repository

import com.dordedor.zigzag.domain.model.PhotoPickerAlbum

interface PhotoAlbumRepository {

    /** The device's photo albums, each with its cover image. */
    suspend fun loadAlbumList(): List<PhotoPickerAlbum>
}
