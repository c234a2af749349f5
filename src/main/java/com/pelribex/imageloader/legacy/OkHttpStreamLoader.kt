/*
 * Maps each ImageSource to Glide load data, with the model wrapped in ObjectKey as its cache key
 * and an ImageDataFetcher as the stream source.
 */
package com.pelribex.imageloader.legacy

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import okhttp3.Call
import java.io.InputStream

class OkHttpStreamLoader(
    client: Call.Factory,
) : ModelLoader<ImageSource, InputStream> {
    /**
     * Because this is mutable, a new factory affects only load data built after the change.
     */
    var callFactory: Call.Factory = client

    override fun handles(model: ImageSource): Boolean = true

    override fun buildLoadData(
        model: ImageSource,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> = ModelLoader.LoadData(
        ObjectKey(model),
        ImageDataFetcher(callFactory, model)
    )
}
