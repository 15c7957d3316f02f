/*
 * Builds the navigation action from the LoL list to its leaderboard screen. The factory wraps five
 * nullable strings in a private NavDirections with a fixed action id, and its arguments Bundle
 * carries each string under its own key. Equality and hashing compare all five values, so two
 * actions built from the same strings are equal.
 */
package com.app.perfectpicks.fragment.lol

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R

class LolFragmentDirections {

	private class LeaderBoardAction(

			private val lolId: String?,

			private val bannerUrl: String?,

			private val leagueName: String?,

			private val description: String?,

			private val eSportType: String?
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_lolFragment_to_lolLeaderBoardFragment

		/**
		 * A new Bundle is built on each call, and a null string is stored as a null value under
		 * its key, so every key is present for the receiving screen.
		 */
		override fun getArguments(): Bundle = Bundle().apply {
			putString("lolId", lolId)
			putString("bannerUrl", bannerUrl)
			putString("leagueName", leagueName)
			putString("description", description)
			putString("eSportType", eSportType)
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as LeaderBoardAction

			if (lolId != other.lolId) return false
			if (bannerUrl != other.bannerUrl) return false
			if (leagueName != other.leagueName) return false
			if (description != other.description) return false
			if (eSportType != other.eSportType) return false

			return true
		}

		override fun hashCode(): Int {
			// lolId may be null, and Kotlin's nullable hashCode gives 0 for it, matching the ?: 0
			// fallbacks on the lines below.
			var result = lolId.hashCode()
			result = 31 * result + (bannerUrl?.hashCode() ?: 0)
			result = 31 * result + (leagueName?.hashCode() ?: 0)
			result = 31 * result + (description?.hashCode() ?: 0)
			result = 31 * result + (eSportType?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return """ActionLolFragmentToLolLeaderBoardFragment(lolId=$lolId, bannerUrl=$bannerUrl, leagueName=$leagueName, description=$description, eSportType=$eSportType)"""
		}
	}

	companion object LolFragmentDirectionsFactory {
		/**
		 * This is the only way to create the action, because the action class is private.
		 */
		fun toLeaderBoard(
			lolId: String?,
			bannerUrl: String?,
			leagueName: String?,
			description: String?,
			eSportType: String?
		): NavDirections = LeaderBoardAction(lolId, bannerUrl, leagueName, description, eSportType)
	}
}
