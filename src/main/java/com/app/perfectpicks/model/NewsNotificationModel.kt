/*
 * Holds one notification as parsed from JSON through Gson's serialized names, and moves it between
 * Android components as a Parcelable. The outer model wraps an id, a recipient, a creation date
 * and a nested NewsData payload. NewsData in turn may carry a FriendRequestId. Each class writes
 * its fields in a fixed order and reads them back in the same order, with an int flag of 1 or 0
 * before every nullable non-string value. Computed properties turn the payload into display text:
 * relative time, counts as strings, visibility flags, and a title and body that some system types
 * look up as localized strings.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.NotificationType
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.DatePatterns as DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

/**
 * Every field is nullable because Gson leaves a property null when its key is missing from the
 * JSON.
 */
data class NewsNotificationModel(
    @SerializedName("_id") val id: String?,
    @SerializedName("data") val data: NewsData?,
    @SerializedName("to") val to: String?,
    @SerializedName("createdAt") val createdAt: Date?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: id, presence flag plus NewsData, recipient,
     * then the serialized Date. Changing the order on one side only misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means data was null when written, so no NewsData bytes follow and none
            // may be consumed.
            if (it != 0) NewsData.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readString(),
        parcel.readSerializable() as Date?,
    )

    data class NewsData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("notificationType") val notificationType: String? = null,
        @SerializedName("subNotificationType") val subNotificationType: String? = null,
        @SerializedName("sUrl") val sUrl: String? = null,
        @SerializedName("eSportType") val eSportType: Int? = null,
        @SerializedName("pointsEarned") val pointsEarned: Double? = null,
        @SerializedName("perfectPicksCount") val perfectPicksCount: Int? = null,
        @SerializedName("league") val league: ArrayList<LeaguesModel>? = null,
        @SerializedName("contest") val contest: EnteredContestModel? = null,
        @SerializedName("user") val user: ProfileModel? = null,
        @SerializedName("friendRequestId") var friendRequestId: FriendRequestId? = null,
        @SerializedName("UP_OR_DOWN") val UP_OR_DOWN: String? = null,
        @SerializedName("leagueOfLeague") val leagueOfLeague: LolModel?,
        @SerializedName("breakdown") var breakDownList: ArrayList<BreakDownModel>? = null,
    ) : Parcelable {
        // Mirrors writeToParcel below. Strings are read directly because writeString already
        // encodes null. Every other nullable value is preceded by an int flag: for example,
        // eSportType 3 travels as 1 then 3, and null travels as a single 0.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // The value is read only when the flag is non-zero, so a null field costs one int
                // in the stream.
                if (it != 0) parcel.readInt() else null
            },
            parcel.readInt().let {
                if (it != 0) parcel.readDouble() else null
            },
            parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            },
            parcel.readInt().let {
                if (it != 0) {
                    // Lists travel as flag, size, then each element. A written empty list arrives
                    // as flag 1, size 0 and is rebuilt as an empty list, not null.
                    val len = parcel.readInt()
                    ArrayList<LeaguesModel>(len).apply {
                        repeat(len) { _ ->
                            this.add(LeaguesModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            },
            parcel.readInt().let {
                if (it != 0) EnteredContestModel.CREATOR.createFromParcel(
                    parcel
                ) else null
            },
            parcel.readInt().let {
                if (it != 0) ProfileModel.CREATOR.createFromParcel(parcel) else null
            },
            parcel.readInt().let {
                if (it != 0) FriendRequestId.CREATOR.createFromParcel(parcel) else null
            },
            parcel.readString(),
            parcel.readInt().let {
                if (it != 0) LolModel.CREATOR.createFromParcel(parcel) else null
            },
            parcel.readInt().let {
                if (it != 0) {
                    val len = parcel.readInt()
                    ArrayList<BreakDownModel>(len).apply {
                        repeat(len) { _ ->
                            this.add(BreakDownModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            }
        )

        // Field order here must match the Parcel constructor above one for one. A new field has to
        // be added at the same position in both.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(body)
            parcel.writeString(notificationType)
            parcel.writeString(subNotificationType)
            parcel.writeString(sUrl)
            if (eSportType != null) {
                parcel.writeInt(1)
                parcel.writeInt(eSportType)
            } else parcel.writeInt(0)
            if (pointsEarned != null) {
                parcel.writeInt(1)
                parcel.writeDouble(pointsEarned)
            } else parcel.writeInt(0)
            if (perfectPicksCount != null) {
                parcel.writeInt(1)
                parcel.writeInt(perfectPicksCount)
            } else parcel.writeInt(0)
            if (league != null) {
                parcel.writeInt(1)
                parcel.writeInt(league.size)
                league.forEach { leaguesModel ->
                    leaguesModel.writeToParcel(parcel, 0)
                }
            } else parcel.writeInt(0)
            if (contest != null) {
                parcel.writeInt(1)
                contest.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (user != null) {
                parcel.writeInt(1)
                user.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (friendRequestId != null) {
                parcel.writeInt(1)
                // friendRequestId is a var, so Kotlin cannot smart-cast it after the null check,
                // and the safe call is needed to compile.
                friendRequestId?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            parcel.writeString(UP_OR_DOWN)
            if (leagueOfLeague != null) {
                parcel.writeInt(1)
                leagueOfLeague.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (breakDownList != null) {
                parcel.writeInt(1)
                // breakDownList is also a var, hence the !! and safe call even though the branch
                // has already checked for null.
                parcel.writeInt(breakDownList!!.size)
                breakDownList?.forEach { modal ->
                    modal.writeToParcel(parcel, 0)
                }
            } else parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NewsData> = object : Parcelable.Creator<NewsData> {
                override fun createFromParcel(parcel: Parcel): NewsData {
                    return NewsData(parcel)
                }

                override fun newArray(size: Int): Array<NewsData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    data class FriendRequestId(
        @SerializedName("_id") val _id: String? = null,
        @SerializedName("eStatus") val eStatus: Int? = null
    ) : Parcelable {
        /**
         * eStatus uses the same flag scheme: 1 followed by the int, or a lone 0 for null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            if (eStatus != null) {
                parcel.writeInt(1)
                parcel.writeInt(eStatus)
            } else parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FriendRequestId> =
                object : Parcelable.Creator<FriendRequestId> {
                    override fun createFromParcel(parcel: Parcel): FriendRequestId {
                        return FriendRequestId(parcel)
                    }

                    override fun newArray(size: Int): Array<FriendRequestId?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * The flags argument is not used. Nested objects are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(to)
        // writeSerializable accepts a null Date, and the constructor casts the result back to a
        // nullable Date.
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * A missing createdAt passes 0 milliseconds, the epoch, to timeAgo. The result is trimmed of
     * surrounding whitespace.
     */
    val dayAgoString
        get() = DateUtils.timeAgo(createdAt?.time ?: 0).trim()

    val earnedPoints: String
        get() {
            // Uses Double.toString, so 12 points displays as "12.0". A missing payload or value
            // gives an empty string.
            return data?.pointsEarned?.let { it.toString() } ?: ""
        }

    val perfectPickCount: String
        get() {
            // A missing payload or count gives an empty string rather than "0".
            return data?.perfectPicksCount?.let { it.toString() } ?: ""
        }

    val isNotificationWithUrl: Boolean
        get() {
            // True only when sUrl is present and has at least one character.
            return data?.sUrl.isNullOrEmpty().not()
        }

    val isFriendRequestType: Boolean
        get() {
            // Passes the type string as received, without the uppercasing that convertedTitle and
            // convertedBody apply before fromApiType.
            return NotificationType.fromApiType(data?.notificationType) == NotificationType.FriendRequestReceived
        }

    val isAcceptRejectVisible: Boolean
        get() {
            // The buttons show only for a received friend request whose eStatus is exactly 0. Any
            // other status, or a null friend request or status, makes takeIf yield null and the
            // result false.
            return if (NotificationType.fromApiType(data?.notificationType) == NotificationType.FriendRequestReceived) {
                if (data?.friendRequestId != null) {
                    data.friendRequestId?.eStatus?.takeIf { it == 0 } != null
                } else false
            } else false
        }

    val convertedTitle: String
        get() {
            val notificationType: NotificationType =
                NotificationType.fromApiType(data?.notificationType?.uppercase(Locale.ROOT))
            // The type is uppercased with Locale.ROOT before matching, so lowercase API values map
            // to the same enum entry.
            return when (notificationType) {
                NotificationType.SystemFindFriends, NotificationType.SystemEnterContest,
                NotificationType.SystemJoinLeague, NotificationType.newsFeedInviteDownload,
                NotificationType.regUserNotJoinedLeague, NotificationType.newsFeedNoFriendInviteDownload -> {
                    // Builds a lookup key from lowercased parts, dropping empty ones so no double
                    // underscores appear. For example, type "Abc" with no subtype gives
                    // "k_abc_title", and with subtype "Def" gives "k_abc_def_title".
                    val keyEncoded: String =
                        listOf(
                            "k",
                            data?.notificationType?.lowercase(Locale.ROOT) ?: "",
                            data?.subNotificationType?.lowercase(Locale.ROOT) ?: "",
                            "title"
                        )
                            .filter { it.isNotEmpty() }.joinToString("_")
                    // An empty resolved string counts as no localized text, so the server title is
                    // used, or an empty string if that is also missing.
                    if (StringResources.resolveString(keyEncoded).isNotEmpty()) StringResources.resolveString(
                        keyEncoded
                    ) else data?.title ?: ""
                }
                else -> data?.title ?: ""
            }
        }

    val convertedBody: String
        get() {
            val notificationType: NotificationType =
                NotificationType.fromApiType(data?.notificationType?.uppercase(Locale.ROOT))
            return when (notificationType) {
                NotificationType.SystemJoinLeague,
                NotificationType.SystemEnterContest,
                NotificationType.SystemFindFriends,
                NotificationType.newsFeedInviteDownload,
                NotificationType.newsFeedNoFriendInviteDownload,
                NotificationType.regUserNotJoinedLeague -> {
                    // Uses the same key scheme as convertedTitle, ending in "body" instead of
                    // "title".
                    var keyEncoded: String = listOf(
                        "k",
                        data?.notificationType?.lowercase(Locale.ROOT) ?: "",
                        data?.subNotificationType?.lowercase(Locale.ROOT) ?: "",
                        "body"
                    ).filter { it.isNotEmpty() }.joinToString("_")

                    // Resolves the key twice: once to test for emptiness and once to return the
                    // text. It falls back to the server body.
                    if (StringResources.resolveString(keyEncoded).isNotEmpty()) StringResources.resolveString(
                        keyEncoded
                    ) else data?.body ?: ""
                }
                NotificationType.FriendRequestReceived -> {
                    // An ALLSTAR sender always gets the fixed localized body text. The server body
                    // is not consulted in that branch, even when the lookup returns empty.
                    if (data?.user?.eUserType == "ALLSTAR") {
                        StringResources.resolveString("allstarfriendreq_bodytext")
                    } else {
                        data?.body ?: ""
                    }
                }
                else -> data?.body ?: ""
            }
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsNotificationModel> {
            override fun createFromParcel(parcel: Parcel): NewsNotificationModel {
                return NewsNotificationModel(parcel)
            }

            override fun newArray(size: Int): Array<NewsNotificationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
