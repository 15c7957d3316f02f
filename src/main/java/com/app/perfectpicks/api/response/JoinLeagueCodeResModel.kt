/*
 * Holds the league from a join-by-code response, filled by Gson from the JSON "data" key, and
 * makes it parcelable. writeToParcel puts a 1 or 0 presence flag ahead of the league's own parcel
 * form, and the Parcel constructor reads the flag first, so both sides must keep the same order.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.LeaguesModel
import com.google.gson.annotations.SerializedName

data class JoinLeagueCodeResModel(
    @SerializedName("data")
    val data: LeaguesModel?
) : BaseResponse(), Parcelable {
    // A leading int flag marks whether the nested model follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LeaguesModel.CREATOR.createFromParcel(parcel) as LeaguesModel else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<JoinLeagueCodeResModel> {
        override fun createFromParcel(parcel: Parcel): JoinLeagueCodeResModel {
            return JoinLeagueCodeResModel(parcel)
        }

        override fun newArray(size: Int): Array<JoinLeagueCodeResModel?> {
            return arrayOfNulls(size)
        }
    }

}
