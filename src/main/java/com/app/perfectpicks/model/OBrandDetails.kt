/*
 * Holds a brand's banner image path, name, description, link and Twitter handle, and builds a
 * loadable banner URL from the path.
 */
package com.app.perfectpicks.model

import android.os.Parcelable

import com.app.perfectpicks.ApiConfig
import com.app.perfectpicks.util2.logDebug
import com.google.gson.annotations.SerializedName

@kotlinx.android.parcel.Parcelize
data class OBrandDetails(
    @SerializedName("sBannerImage") val sBannerImage: String? = null,
    @SerializedName("sBrandName") val sBrandName: String? = null,
    @SerializedName("sBrandDescription") val sBrandDescription: String? = null,
    @SerializedName("sUrl") val sUrl: String? = null,
    @SerializedName("sTwitterHandle") val sTwitterHandle: String? = null
) : Parcelable{
    // Relative banner paths are resolved against the league base URL
    fun getBannerFullURL():String{
        return if (!sBannerImage.isNullOrEmpty()){
            when{
                sBannerImage.startsWith("http",true)->{
                    sBannerImage
                }
                else->{
                    logDebug("https://storage.example$sBannerImage")
                    ApiConfig.ApiUrls.leagueBaseUrl+sBannerImage
                }
            }
        }else{
            // A null or empty path gives an empty string rather than null, so callers must check
            // for empty before loading.
            return ""
        }
    }
}
