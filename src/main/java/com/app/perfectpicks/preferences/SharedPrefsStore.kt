/*
 * Keeps session and settings in a SharedPreferences under short numeric string keys. All writes go
 * through one Editor created at construction, and all reads go straight to the preferences. Each
 * setter calls apply(), which makes the change visible to later reads in this process at once and
 * writes it to disk in the background. Getters return a default when a key is unset. clearSession
 * removes every stored key and then writes the URL type back.
 */
package com.app.perfectpicks.preferences

import android.content.SharedPreferences

import com.app.perfectpicks.model.ProfileModel

class SharedPrefsStore(private var sharedPref: SharedPreferences) : PrefsStore {
    /**
     * One editor is shared by every write method, so each method's puts go out with its own
     * apply() call.
     */
    private val editor: SharedPreferences.Editor = sharedPref.edit()
    /**
     * Each key string must stay distinct. Changing a key leaves the data stored under the old key
     * unread.
     */
    private val accessTokenKey = "1"
    private val refreshTokenKey = "3"
    private val userIdKey = "5"
    private val firstNameKey = "6"
    private val lastNameKey = "7"
    private val dobKey = "8"
    private val countryKey = "9"
    private val emailKey = "10"
    private val profilePictureKey = "11"
    private val urlTypeKey = "12"
    private val deviceTokenKey = "14"
    private val referralCodeKey = "16"
    private val notificationsEnabledKey = "17"
    private val surveyShownKey = "13"
    private val lastSurveyDateKey = "18"
    private val friendsListPrivacyKey = "19"
    private val startDateKey = "20"
    private val endDateKey = "21"

    override fun setAccessToken(accessToken: String?) {
        storeAccessToken(accessToken)
    }

    override fun getAccessToken(): String? {
        return readAccessToken()
    }

    override fun saveProfile(profileModel: ProfileModel) {
        // All nine profile fields are written in one batch and applied together. A null field is
        // stored as null, which SharedPreferences treats as removing that key, so it later reads
        // back as "".
        editor.putString(userIdKey, profileModel._id)
        editor.putString(firstNameKey, profileModel.sFirstName)
        editor.putString(lastNameKey, profileModel.sLastName)
        editor.putString(dobKey, profileModel.dDob)
        editor.putString(countryKey, profileModel.sCountry)
        editor.putString(emailKey, profileModel.sEmail)
        editor.putString(profilePictureKey, profileModel.sProfilePicture)
        editor.putString(referralCodeKey, profileModel.referralCode)
        editor.putString(friendsListPrivacyKey, profileModel.eFriendsListPrivacy)
        editor.apply()
    }
    override fun setDeviceToken(deviceToken: String?) {
        storeDeviceToken(deviceToken)
    }

    override fun setNotificationsEnabled(isEnabled: Boolean) {
        editor.putBoolean(notificationsEnabledKey, isEnabled)
        editor.apply()
    }

    override fun isNotificationsEnabled(): Boolean {
        // An unset flag reads as false, so notifications count as off until enabled.
        return sharedPref.getBoolean(notificationsEnabledKey, false)
    }

    override fun setUrlType(urlType: String) {
        editor.putString(urlTypeKey, urlType)
        editor.apply()
    }

    override fun getUrlType(): String {
        // Falls back to "PROD_API" when unset. orEmpty turns a null result into "".
        return sharedPref.getString(urlTypeKey, "PROD_API").orEmpty()
    }
    override fun setRefreshToken(refreshToken: String?) {
        storeRefreshToken(refreshToken)
    }
    override fun setSurveyShown(isShown: Boolean) {
        editor.putBoolean(surveyShownKey, isShown)
        editor.apply()
    }

    override fun isSurveyShown(): Boolean {
        // Unset reads as not shown.
        return sharedPref.getBoolean(surveyShownKey, false)
    }
    override fun setLastSurveyDate(lastSurveyDate: String) {
        editor.putString(lastSurveyDateKey, lastSurveyDate)
        editor.apply()
    }

    override fun getLastSurveyDate(): String {
        // When unset, this getter and the start and end date getters return "" rather than null.
        return sharedPref.getString(lastSurveyDateKey, "").orEmpty()
    }
    override fun setStartDate(startDate: String) {
        editor.putString(startDateKey, startDate)
        editor.apply()
    }

    override fun getStartDate(): String {
        return sharedPref.getString(startDateKey, "").orEmpty()
    }

    override fun setEndDate(endDate: String) {
        editor.putString(endDateKey, endDate)
        editor.apply()
    }

    override fun getEndDate(): String {
        return sharedPref.getString(endDateKey, "").orEmpty()
    }
    // Removes every stored value but keeps the selected URL type.
    override fun clearSession() {
        // The URL type is read before anything is removed, so it survives the clear. If it was
        // never set, the default "PROD_API" is read here and then stored explicitly.
        val urlType = getUrlType()
        // This snapshot of all current entries drives the removal, so keys set by any method are
        // cleared, including tokens and profile fields.
        val allPrefs = sharedPref.all
        for (entry in allPrefs.entries) {
            editor.remove(entry.key)
        }
        editor.apply()
        // Runs as a second apply() after the removals, so the URL type ends up as the only stored
        // key.
        setUrlType(urlType)
    }
    override fun getUserId(): String {
        return sharedPref.getString(userIdKey, "").orEmpty()
    }
    override fun getProfile(): ProfileModel {
        // The profile is rebuilt from its stored fields in the same order saveProfile writes them.
        // Each field defaults to "" when absent.
        return ProfileModel(
            sharedPref.getString(userIdKey, ""),
            sharedPref.getString(firstNameKey, ""),
            sharedPref.getString(lastNameKey, ""),
            sharedPref.getString(dobKey, ""),
            sharedPref.getString(countryKey, ""),
            sharedPref.getString(emailKey, ""),
            sharedPref.getString(profilePictureKey, ""),
            sharedPref.getString(referralCodeKey, ""),
            sharedPref.getString(friendsListPrivacyKey, "")
        )
    }
    fun readAccessToken(): String? {
        // Returns "" when no token is stored, including after a null was stored, because storing
        // null removes the key.
        return sharedPref.getString(accessTokenKey, "")
    }

    fun storeAccessToken(accessToken: String?) {
        // Passing null removes the stored token.
        editor.putString(accessTokenKey, accessToken)
        editor.apply()
    }
    fun storeDeviceToken(deviceToken: String?) {
        editor.putString(deviceTokenKey, deviceToken)
        editor.apply()
    }
    fun storeRefreshToken(refreshToken: String?) {
        editor.putString(refreshTokenKey, refreshToken)
        editor.apply()
    }
}
