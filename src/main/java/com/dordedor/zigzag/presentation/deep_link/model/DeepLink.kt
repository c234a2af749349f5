/*
 * Describes a deep link as a navigation target, its raw link, a source and optional log extras,
 * plus a map of parcelable extra parameters. The simple-browser actions write their fields into a
 * Parcel and rebuild themselves through their CREATOR companions, so each read must follow the
 * exact order of the writes.
 */
package com.dordedor.zigzag.presentation.deep_link.model

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.util.DeepLinkSource
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation as Navigation
import app.analytics.PageName as AppNavigationName

/**
 * When not given, source is IN_APP, and logs and extraParameters are null.
 */
data class DeepLink(
    val navigation: Navigation,
    val link: String,
    val source: DeepLinkSource = DeepLinkSource.IN_APP,
    val logs: HashMap<LogExtraKey, Any>? = null,
    val extraParameters: Map<String, ExtraParameters>? = null
) {
    interface ExtraParameters : Parcelable {

        // region SimpleBrowser
        interface SimpleBrowserActions : ExtraParameters {
            data class ReplaceHomeAsUpIndicator(
                val homeAsUpIndicator: HomeAsUpIndicator = HomeAsUpIndicator.BackButton
            ) : SimpleBrowserActions {
                enum class HomeAsUpIndicator {
                    BackButton, CloseButton
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    // Only the enum name is written; reading it back uses valueOf, which throws on
                    // an unknown name, while a null string fails at the !! check.
                    out.writeString(homeAsUpIndicator.name)
                }

                companion object CREATOR : Parcelable.Creator<ReplaceHomeAsUpIndicator> {
                    override fun createFromParcel(parcel: Parcel) = ReplaceHomeAsUpIndicator(
                        HomeAsUpIndicator.valueOf(parcel.readString()!!)
                    )

                    /**
                     * Parcelable.Creator needs this to return an array of the given size with
                     * every slot null.
                     */
                    override fun newArray(size: Int) = arrayOfNulls<ReplaceHomeAsUpIndicator>(size)
                }
            }

            data class MoveToStoreHome(
                val label: String,
                val shopName: String,
                val shopIdentifier: ShopIdentifier,
                val navigationName: AppNavigationName
            ) : SimpleBrowserActions {
                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(label)
                    out.writeString(shopName)
                    // ShopIdentifier writes its own fields between the two strings and the
                    // navigation name, so createFromParcel must call its CREATOR at the same
                    // point.
                    shopIdentifier.writeToParcel(out, flags)
                    out.writeString(navigationName.name)
                }

                companion object CREATOR : Parcelable.Creator<MoveToStoreHome> {
                    /**
                     * Reads the values in write order: label, shopName, shop identifier,
                     * navigation name.
                     */
                    override fun createFromParcel(parcel: Parcel) = MoveToStoreHome(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        ShopIdentifier.CREATOR.createFromParcel(parcel),
                        AppNavigationName.valueOf(parcel.readString()!!)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<MoveToStoreHome>(size)
                }
            }
        }

        enum class SimpleBrowserExtra {
            EXTRA_SIMPLE_BROWSER_MOVE_TO_SHOP,
            EXTRA_SIMPLE_BROWSER_REPLACE_HOME_AS_UP_INDICATOR
        }
        // endregion
    }
}
