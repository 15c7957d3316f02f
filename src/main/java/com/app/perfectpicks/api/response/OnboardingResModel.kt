/*
 * Wraps an onboarding response whose data holds an optional list of OnboardingModel entries, and
 * copies it into and out of a Parcel by hand. The outer model writes a presence flag before
 * delegating to OnboardingData, whose CREATOR reads the flag, size and items back in the same
 * order.
 */
package com.app.perfectpicks.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.OnboardingModel
import com.google.gson.annotations.SerializedName

data class OnboardingResModel(
    @SerializedName("data")
    val `data`: OnboardingData?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    data class OnboardingData(
        @SerializedName("onboarding") val onboardingList: ArrayList<OnboardingModel>?
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<OnboardingData> {
            override fun createFromParcel(parcel: Parcel): OnboardingData {
                // Null and empty are kept apart: null is written as 0, an empty list as 1, 0, and
                // three items as 1, 3 followed by three records.
                val onboardingList = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<OnboardingModel>(size)
                    repeat(size) {
                        // parcelableCreator looks up the CREATOR of OnboardingModel, which must
                        // read exactly what OnboardingModel.writeToParcel wrote so that the next
                        // item starts at the right position.
                        list.add(parcelableCreator<OnboardingModel>().createFromParcel(parcel) as OnboardingModel)
                    }
                    list
                } else {
                    null
                }
                return OnboardingData(onboardingList)
            }

            override fun newArray(size: Int): Array<OnboardingData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (onboardingList != null) {
                parcel.writeInt(1)
                parcel.writeInt(onboardingList.size)
                for (model in onboardingList) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OnboardingResModel> {
        override fun createFromParcel(parcel: Parcel): OnboardingResModel {
            // Mirrors the outer writeToParcel: only the flag and the nested data are read.
            return OnboardingResModel(
                if (parcel.readInt() != 0) OnboardingData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<OnboardingResModel?> {
            return arrayOfNulls(size)
        }
    }

}
