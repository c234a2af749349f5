package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel

/**
 * Values the upload screen's binding (TalkLoungeUploadBinding) builds from the view model's state
 * for the views that take presentation types.
 */
object TalkLoungeUploadBindingValues {
    /**
     * The photo carousel's rows: the add tile first, then each image under its index in the image
     * list, so image i sits at adapter position i + 1 as the carousel's drag handling expects.
     */
    @JvmStatic
    fun carouselItems(images: List<UploadImage>?, maxCount: Int): List<TalkLoungeUploadItemModel> {
        val list = images.orEmpty()
        return listOf(TalkLoungeUploadItemModel.TalkLoungeUploadAddImageUIModel(list.size, maxCount)) +
            list.mapIndexed { index, image ->
                TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel(index, image, isDeletable = true)
            }
    }

    /** The product view's state: done once the mandatory products are loaded, loading before. */
    @JvmStatic
    fun productState(loaded: Boolean): Result<Unit> = if (loaded) Result.Success(Unit) else Result.Loading
}
