/*
 * Holds a button's display data (text, optional image, landing URL, background colour, log string
 * and UBL) and builds it from four source button models through secondary constructors.
 * toDDPButton maps it back to the DDP model. Parcel support is written by hand: writeToParcel and
 * Creator.createFromParcel must keep the same field order. Deserializer turns a JSON object into a
 * ButtonElement by trying two source formats.
 */
package com.dordedor.zigzag.domain.paris.element

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.DDPComponent.DDPButton
import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.UxWebBrowserPageItemFloatingButton
import com.dordedor.zigzag.domain.paris.Element
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.dordedor.zigzag.log.model.LogIndex
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlinx.parcelize.parcelableCreator
import com.dordedor.zigzag.component.domain.model.UxButton

data class ButtonElement(
    val text: TextElement?,
    val image: ImageFoundation? = null,
    val landingUrl: String? = null,
    val backgroundColor: ColorFoundation? = null,
    val log: String? = null,
    val ubl: UxUbl? = null
) : Element, Parcelable {

    /**
     * A DDP button carries no image or background colour, so both are always null here.
     */
    constructor(ddpButton: DDPButton) : this(
        TextElement(ddpButton.text),
        null,
        ddpButton.landingUrl,
        null,
        ddpButton.log,
        ddpButton.ubl
    )

    /**
     * Text, image and colour stay null when the source lacks them; the image keeps only the
     * normal-size URL and the optional normal WebP URL.
     */
    constructor(uxCommonButton: UxCommonButton) : this(
        uxCommonButton.text?.let { TextElement(it) },
        uxCommonButton.image?.let { ImageFoundation(it.url.normal, it.webpUrl?.normal) },
        uxCommonButton.landingUrl,
        uxCommonButton.backgroundColor?.let { ColorFoundation(it) },
        null,
        uxCommonButton.ubl
    )

    /**
     * The same raw text feeds both the plain string and, only when isHtmlText is true, the HTML
     * foundation.
     */
    constructor(uxButton: UxButton) : this(
        TextElement(
            StringFoundation(uxButton.text),
            if (uxButton.isHtmlText) HtmlFoundation(uxButton.text) else null
        ),
        null,
        uxButton.linkUrl,
        null,
        uxButton.log,
        uxButton.ubl
    )

    /**
     * The log string is not taken from a floating button and keeps its null default.
     */
    constructor(floatingButton: UxWebBrowserPageItemFloatingButton) : this(
        TextElement(StringFoundation(floatingButton.text.text.value), floatingButton.text.html),
        floatingButton.iconImage,
        floatingButton.landingUrl,
        floatingButton.backgroundColor,
        ubl = floatingButton.ubl
    )

    /**
     * Null text or URL becomes an empty string; image, background colour and log are dropped.
     */
    fun toDDPButton(): DDPButton = DDPButton(
        text?.text?.value ?: "",
        landingUrl = landingUrl.orEmpty(),
        ubl = ubl
    )

    override fun describeContents(): Int = 0

    /**
     * Each nullable parcelable field is written as a 1 flag followed by its data, or as a lone 0;
     * strings are written directly because writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (text != null) {
            out.writeInt(1)
            text.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (image != null) {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(landingUrl)
        if (backgroundColor != null) {
            out.writeInt(1)
            backgroundColor.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(log)
        if (ubl != null) {
            out.writeInt(1)
            ubl.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ButtonElement> {
        /**
         * Reads in exactly the order writeToParcel wrote. For example, a button with no text but
         * an image reads 0, then 1 followed by the image data.
         */
        override fun createFromParcel(parcel: Parcel): ButtonElement = ButtonElement(
            if (parcel.readInt() == 0) null else TextElement.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<ImageFoundation>().createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ColorFoundation.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<UxUbl>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ButtonElement?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonElement> = Creator()
    }

    /**
     * Pairs a tapped button with its optional object index and log index.
     */
    data class ButtonElementTapped(
        val button: ButtonElement,
        val objectIdx: Int? = null,
        val logIndex: LogIndex? = null
    )

    class Deserializer : JsonDeserializer<ButtonElement?> {
        // Tries the DDP button format first, then the common UX button format.
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ButtonElement? {
            if (json?.isJsonObject == true && context != null) {
                // The sequence is lazy, so the second parse runs only if the first one throws. If
                // both throw, firstOrNull yields null.
                return sequenceOf<() -> ButtonElement>(
                    { ButtonElement(context.deserialize<DDPButton>(json.asJsonObject, DDPButton::class.java)) },
                    { ButtonElement(context.deserialize<UxCommonButton>(json.asJsonObject, UxCommonButton::class.java)) }
                ).mapNotNull {
                    try {
                        it()
                    } catch (th: Throwable) {
                        null
                    }
                }.firstOrNull()
            }

            // Reached when the JSON is null or not an object, or the context is null.
            return null
        }
    }
}
