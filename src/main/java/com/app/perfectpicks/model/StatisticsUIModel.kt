/*
 * Mutable holder for a header, type codes and several optional sub-models, where only the object's
 * presence survives parcelling. A round trip through a Parcel therefore yields a fresh instance
 * with default values.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

class StatisticsUIModel : Parcelable {
    var headerValue: String? = ""
    var uiType: Int = 0
    var pickTitleUIModel: PickTitleUIModel? = null
    var recordsTypeUIModel: RecordsTypeUIModel? = null
    var pickStatusUIModel: PickStatusUIModel? = null
    var rankingTypeUIModel: RankingTypeUIModel? = null
    var rankingPointsUIModel: RankingPointsUIModel? = null
    var clickType: Int? = null

    constructor()

    // Only a presence marker is parcelled; the properties are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticsUIModel?> {
        override fun createFromParcel(parcel: Parcel): StatisticsUIModel? {
            // A nonzero marker yields a new default instance, with headerValue "", uiType 0 and
            // everything else null. A zero marker yields null, which is why the Creator is typed
            // on the nullable class.
            return if (parcel.readInt() != 0) StatisticsUIModel() else null
        }

        override fun newArray(size: Int): Array<StatisticsUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
