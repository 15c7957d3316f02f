/*
 * Carries an email address and a numeric token under the JSON keys sEmail and
 * nChangeEmailVerificationToken, and can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must agree on order: the email string first, then the
 * flagged token.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmailChangeRequest(
    @SerializedName("sEmail")
    val sEmail: String? = null,
    @SerializedName("nChangeEmailVerificationToken")
    val nChangeEmailVerificationToken: Int? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          if (parcel.readInt() != 0) parcel.readInt() else null) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sEmail)
    // Presence flag, followed by the token only when it is set
    if (nChangeEmailVerificationToken != null) {
      parcel.writeInt(1)
      // A token of 0 still writes the flag 1 first, so it reads back as 0 and not as null.
      parcel.writeInt(nChangeEmailVerificationToken)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<EmailChangeRequest> {
      override fun createFromParcel(parcel: Parcel): EmailChangeRequest {
        return EmailChangeRequest(parcel)
      }

      override fun newArray(size: Int): Array<EmailChangeRequest?> {
        return arrayOfNulls(size)
      }
    }
  }
}
