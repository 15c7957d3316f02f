/*
 * Declares the store for persisted app state: access and refresh tokens, device token, a saved
 * profile, notification and survey flags, an API URL type and a start and end date. Device and
 * refresh tokens can only be written through this interface. clearSession wipes the session.
 */
package com.app.perfectpicks.preferences

import com.app.perfectpicks.model.ProfileModel

interface PrefsStore {
    fun setAccessToken(accessToken: String?)
    fun getAccessToken(): String?
    fun saveProfile(profileModel: ProfileModel)
    fun setDeviceToken(deviceToken: String?)
    fun setNotificationsEnabled(isEnabled: Boolean)
    fun isNotificationsEnabled(): Boolean
    fun setUrlType(urlType: String)
    fun getUrlType(): String
    fun setRefreshToken(refreshToken: String?)
    fun setSurveyShown(isShown: Boolean)
    fun isSurveyShown(): Boolean
    fun setLastSurveyDate(lastSurveyDate: String)
    fun getLastSurveyDate(): String
    fun setStartDate(startDate: String)
    fun getStartDate(): String
    fun setEndDate(endDate: String)
    fun getEndDate(): String
    fun clearSession()
    fun getUserId(): String
    fun getProfile(): ProfileModel
}
