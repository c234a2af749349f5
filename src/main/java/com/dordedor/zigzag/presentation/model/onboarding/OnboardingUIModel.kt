/*
 * Defines the onboarding list items, each binding to its own layout resource through the sealed
 * base. Only the newer message item is Parcelable; it stores nothing but its TextElement, so both
 * writing and reading delegate to TextElement's own parcel format.
 */
package com.dordedor.zigzag.presentation.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.OnboardingBirthYearInfo
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel

sealed class OnboardingUIModel(val layoutRes: Int) : BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {
    /**
     * Unlike its sibling, this item is not Parcelable.
     */
    data class OnboardingMessageUIModel(
        val onboardingMessageInfo: OnboardingBirthYearInfo.OnboardingMessageInfo
    ) : OnboardingUIModel(R.layout.onboarding_message_item)

    data class OnboardingMessageNewUIModel(
        val message: TextElement
    ) : OnboardingUIModel(R.layout.onboarding_message_new_item), Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            message.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnboardingMessageNewUIModel> = OnboardingMessageNewUIModelCreator()
        }

        class OnboardingMessageNewUIModelCreator : Parcelable.Creator<OnboardingMessageNewUIModel> {
            /**
             * Reads the TextElement with TextElement.CREATOR, the counterpart of
             * message.writeToParcel above, so the two must stay in step.
             */
            override fun createFromParcel(parcel: Parcel) = OnboardingMessageNewUIModel(
                TextElement.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<OnboardingMessageNewUIModel>(size)
        }
    }
}
