/*
 * Holds one contest the user has entered: Gson fills it from JSON, Android passes it between
 * components as a Parcelable, and its getters turn raw fields into display text. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order. Nullable Booleans,
 * the Int rank and the competition list travel with a presence flag. initCompetition rebuilds
 * aCompetition from three parallel arrays, and getTotalFixtures falls back to that list's size.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.app.perfectpicks.ApiConfig
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Several keys have alternates, so Gson fills totalPick from either "totalPick" or "nTotalPicks",
 * and the same holds for totalFixture, totalUser and ranking.
 */
@Keep
data class EnteredContestModel(
	@SerializedName("_id") val _id: String?,
	@SerializedName(value = "totalPick", alternate = ["nTotalPicks"]) var totalPick: String?,
	@SerializedName("sName") val sName: String?,
	@SerializedName("sPrize") val sPrize: String?,
	@SerializedName("eSportType") val eSportType: String?,
	@SerializedName("sBannerImage") val sBannerImage: String?,
	@SerializedName("sUrl") val sUrl: String?,
	@SerializedName("aCompetition") var aCompetition: ArrayList<Competition>?,
	@SerializedName("dStartDate") val dStartDate: Date?,
	@SerializedName(value = "totalFixture", alternate = ["nTotalFixtures"]) var totalFixture: String?,
	@SerializedName("eContestStatus") val eContestStatus: String?,
	@SerializedName("hasStarPick") var hasStarPick: Boolean?,
	@SerializedName("contestType") var contestType: String?,
	@SerializedName("sDescription") var sDescription: String?,
	@SerializedName("sTermsAndConditions") var sTermsAndConditions: String?,
	@SerializedName("allPicksMade") var allPicksMade: Boolean?,
	@SerializedName("endedGames") var endedGames: String?,
	@SerializedName(value = "totalUser", alternate = ["nTotalPickers"]) val totalUser: String?,
	@SerializedName(value = "ranking", alternate = ["nRank"]) val ranking: Int?,
	@SerializedName("nPointsEarned") var nPointsEarned: String?,
	@SerializedName("sCompetition") val sCompetition: Array<String?>?,
	@SerializedName("sCountry") val sCountry: Array<String?>?,
	@SerializedName("sCountryFlag") val sCountryFlag: Array<String?>?
) : Parcelable {

	// Nullable values are preceded by a presence flag (0 = null)
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().takeIf { it != 0 }?.let {
			// After a flag of 1, the next int is the element count, and each Competition is
			// rebuilt by its own CREATOR in the order writeToParcel wrote them.
			val size = parcel.readInt()
			ArrayList<Competition>(size).apply {
				repeat(size) { add(Competition.CREATOR.createFromParcel(parcel)) }
			}
		},
		parcel.readSerializable() as Date?,
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
		parcel.readString(),
		parcel.createStringArray(),
		parcel.createStringArray(),
		parcel.createStringArray()
	)

	fun getBannerFullImage(): String? {
		// The check also matches "https" values, so absolute URLs pass through unchanged. A
		// relative value such as "a.png" becomes the contest base URL followed by "a.png".
		return if (sBannerImage.isNullOrEmpty() || sBannerImage.startsWith("http"))
			sBannerImage
		else
			ApiConfig.ApiUrls.getContestBaseUrl() + sBannerImage
	}


	// Percentage of the other participants ranked below this user
	val textProgress: Float
		get() {
			// Stays 0 for upcoming or other statuses, and when the participant count or rank is
			// missing.
			var progress = 0f
			if (eContestStatus == "ONGOING" || eContestStatus == "ENDED") {
				if (totalUser != null && ranking != null && totalUser.toInt() > 1 && ranking > 0) {
					// With totalUser "5" and ranking 2, others is 4, so progress is (4 - 1) * 100
					// / 4 = 75. Rank 1 gives 100 and rank 5 gives 0.
					val others = totalUser.toInt() - 1
					progress =
						(((others - (ranking - 1)) * 100).toFloat()) / others
				} else if (totalUser != null && totalUser.toInt() == 1) {
					// A sole participant has nobody to compare against and is shown as 100.
					progress = 100f
				}
			}

			return progress
		}

	val isBannerImageVisible: Boolean
		get() = !sBannerImage.isNullOrEmpty()

	val isPrizeWon: Boolean
		get() = !sPrize.isNullOrEmpty()

	val isDescriptionEmpty: Boolean
		get() = sDescription.isNullOrEmpty()

	val isTermsConditionVisible: Boolean
		get() = !sTermsAndConditions.isNullOrEmpty()

	val isContestUpcoming: Boolean
		get() = eContestStatus == "UPCOMING"

	fun getRemainingTimeFormatted(): String {
		// Only upcoming contests get a short countdown, with a trailing space; every other status
		// gives an empty string.
		return if (eContestStatus == "UPCOMING") {
			"${dStartDate?.let { DateTimeUtils.formatCountdownShort(it.time) }} "
		} else ""
	}

	fun getStartsInString(): String {
		// Unlike getRemainingTimeFormatted, this does not check the contest status.
		return "It starts in:\n${dStartDate?.let { DateTimeUtils.formatCountdownLong(it.time) }}"
	}

	fun getTotalPrize(): String {
		return sPrize ?: ""
	}

	fun getTotalRank(): String? {
		// Formats the total participant count as an ordinal; the user's own rank comes from
		// getUserRank.
		return totalUser?.let { MiscUtils.ordinalNumber(it.toInt()) }
	}

	fun initCompetition() {
		if (aCompetition == null) aCompetition = ArrayList()

		// Clearing first means repeated calls rebuild the list rather than append duplicates.
		aCompetition?.clear()

		// Entries are paired by index, so sCountry and sCountryFlag, when present, must be at
		// least as long as sCompetition. A null array gives null for that part.
		sCompetition?.forEachIndexed { index, s ->
			aCompetition?.add(Competition(s, sCountry?.get(index), sCountryFlag?.get(index)))
		}
	}

	fun isPerfectPick(): Boolean {
		// A null flag counts as false, so both flags must be exactly true.
		return allPicksMade == true && hasStarPick == true
	}

	fun getTotalEarnedPoints(): String {
		// Null or empty gives "0"; otherwise the text is parsed as a float and formatted.
		return nPointsEarned?.let { if (it.isNotEmpty()) MiscUtils.formatFloat(it.toFloat()) else "0" } ?: "0"
	}

	fun getUserRank(): String? {
		return ranking?.let { MiscUtils.ordinalNumber(it) }
	}

	fun getTotalPicks(): String {
		return if (totalPick.isNullOrEmpty()) "0" else totalPick ?: ""
	}

	fun getTotalFixtures(): String {
		// When no count came from the server, the number of competitions is used, for example "3"
		// after initCompetition with three names. It gives an empty string if the list is null.
		return if (totalFixture.isNullOrEmpty()) aCompetition?.size?.toString() ?: "" else totalFixture ?: ""
	}

	// The Parcel constructor reads fields back in exactly this order.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(_id)
		parcel.writeString(totalPick)
		parcel.writeString(sName)
		parcel.writeString(sPrize)
		parcel.writeString(eSportType)
		parcel.writeString(sBannerImage)
		parcel.writeString(sUrl)
		// Writes flag 1, then the size, then each element; a null list writes only flag 0.
		if (aCompetition != null) {
			parcel.writeInt(1)
			parcel.writeInt(aCompetition!!.size)
			aCompetition!!.forEach { it.writeToParcel(parcel, 0) }
		} else parcel.writeInt(0)
		parcel.writeSerializable(dStartDate)
		parcel.writeString(totalFixture)
		parcel.writeString(eContestStatus)
		// The presence flag comes first, then 1 for true or 0 for false.
		if (hasStarPick != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (hasStarPick!!) 1 else 0)
		} else parcel.writeInt(0)
		parcel.writeString(contestType)
		parcel.writeString(sDescription)
		parcel.writeString(sTermsAndConditions)
		if (allPicksMade != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (allPicksMade!!) 1 else 0)
		} else parcel.writeInt(0)
		parcel.writeString(endedGames)
		parcel.writeString(totalUser)
		// ranking is a val, so the null check smart-casts it without !!.
		if (ranking != null) {
			parcel.writeInt(1)
			parcel.writeInt(ranking)
		} else parcel.writeInt(0)
		parcel.writeString(nPointsEarned)
		parcel.writeStringArray(sCompetition)
		parcel.writeStringArray(sCountry)
		parcel.writeStringArray(sCountryFlag)
	}

	override fun describeContents(): Int {
		return 0
	}

	// Naming the companion CREATOR gives Android the static CREATOR field it looks up to rebuild
	// Parcelables.
	companion object CREATOR : Parcelable.Creator<EnteredContestModel> {
		override fun createFromParcel(parcel: Parcel): EnteredContestModel {
			return EnteredContestModel(parcel)
		}

		override fun newArray(size: Int): Array<EnteredContestModel?> {
			return arrayOfNulls(size)
		}
	}
}
