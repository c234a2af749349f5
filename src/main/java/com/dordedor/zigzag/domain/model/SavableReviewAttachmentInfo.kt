/*
 * Models review attachments that can be passed as Parcels and stored as JSON through Gson: an
 * image identified by an object key and a video identified by a media id. The nested factory, once
 * registered with Gson, serves the interface type itself. It reads a JSON object, picks Image or
 * Video, and hands writing to that class's own adapter. Each variant rebuilds its Uri from the
 * stored string on every access.
 */
package com.dordedor.zigzag.domain.model

import android.net.Uri
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.domain.model.review.ReviewUploadableCandidate
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import java.io.File

interface SavableReviewAttachmentInfo : ReviewUploadableCandidate, Parcelable {
    class TypeAdapterFactoryImpl : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // The raw type must equal the interface exactly, so Image and Video fall through to
            // Gson's other factories; this keeps the getAdapter calls below from coming back here.
            if (type.rawType != SavableReviewAttachmentInfo::class.java) {
                return null
            }
            val imageTypeAdapter = gson.getAdapter(Image::class.java)
            val videoTypeAdapter = gson.getAdapter(Video::class.java)
            val typeAdapter = object : TypeAdapter<SavableReviewAttachmentInfo>() {
                // The concrete type is picked by which keys the JSON object carries
                override fun read(`in`: JsonReader): SavableReviewAttachmentInfo? {
                    // The whole object is read as a tree first so its keys can be checked before
                    // any binding; an object matching neither pair yields null instead of an
                    // error.
                    val json = gson.getAdapter(JsonObject::class.java).read(`in`)
                    return when {
                        // The Image check runs first, so an object holding objectKey, mediaId and
                        // uriString is read as an Image.
                        json.has("objectKey") && json.has("uriString") -> imageTypeAdapter.fromJsonTree(json)
                        json.has("mediaId") && json.has("uriString") -> videoTypeAdapter.fromJsonTree(json)
                        else -> null
                    }
                }

                override fun write(out: JsonWriter, value: SavableReviewAttachmentInfo) {
                    when(value) {
                        is Image -> imageTypeAdapter.write(out, value)
                        is Video -> videoTypeAdapter.write(out, value)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

            }.nullSafe()
            // The unchecked cast holds because this point is reached only when T is the interface
            // itself.
            return typeAdapter as TypeAdapter<T>
        }
    }

    @Parcelize
    @ClassRetainedMarker
    data class Image(
        val objectKey: String,
        val uriString: String = "",
    ) : SavableReviewAttachmentInfo {
        override val isVideo: Boolean
            get() = false

        override val uri: Uri
            get() = try {
                Uri.parse(uriString)
            } catch (ignore: Throwable) {
                Uri.EMPTY
            }
    }

    @Parcelize
    @ClassRetainedMarker
    data class Video(
        val mediaId: String,
        val uriString: String = "",
        val isProgress: Boolean = false,
        val isFailed: Boolean = false,
        val isLocal: Boolean = false,
    ) : SavableReviewAttachmentInfo {
        override val isVideo: Boolean
            get() = true

        override val uri: Uri
            get() = try {
                if (isLocal) Uri.fromFile(File(uriString)) else Uri.parse(uriString)
            } catch (ignore: Throwable) {
                Uri.EMPTY
            }
    }
}
