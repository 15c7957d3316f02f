package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.localization.StringResources
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Shared response fields. Gson fills message, code and status for every subclass.
 */
open class BaseResponse : Parcelable {

    @Expose
    @SerializedName("message")
    var message: String? = ""

    @Expose
    @SerializedName("code")
    var code: String? = ""

    @Expose
    @SerializedName("status")
    var status: String? = ""

    companion object CREATOR : Parcelable.Creator<BaseResponse> {
        override fun createFromParcel(parcel: Parcel): BaseResponse? {
            // A leading 0 stands for null. Any other value yields a new instance, read from the
            // message, code and status that follow the marker int.
            return if (parcel.readInt() == 0) {
                null
            } else {
                BaseResponse().apply {
                    message = parcel.readString()
                    code = parcel.readString()
                    status = parcel.readString()
                }
            }
        }

        override fun newArray(size: Int): Array<BaseResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(message)
        dest.writeString(code)
        dest.writeString(status)
    }

    /**
     * Get the success message.
     * 
     * Strategy:
     * 1. Try to resolve the code field to a string
     * 2. If it does not resolve, use message as-is
     * 3. If there is no code and message is empty, return "Success" (fallback)
     */
    fun getSuccessMessage(): String {
        // If we have a code, try to resolve it
        if (!code.isNullOrEmpty()) {
            // code is known non-empty here, so the elvis fallback never applies. Example: an
            // unresolved code with a null message returns "". No code and an empty message returns
            // "Success".
            val resolved = StringResources.resolveString(code ?: "")
            // If code resolves to a string, use it
            if (resolved.isNotEmpty()) {
                return resolved
            }
            // If code didn't resolve, fall back to message
            return message ?: ""
        }
        
        // If no code, use message or fallback
        return message.takeIf { !it.isNullOrEmpty() } ?: "Success"
    }

}
