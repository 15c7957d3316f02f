/*
 * Holds two navigation arguments, a flag for arriving from home and a starting position, and
 * rebuilds them from a Bundle. Equality, hashing and the text form all use both fields.
 */
package com.app.perfectpicks.fragment.lol

import android.os.Bundle
import androidx.navigation.NavArgs

class LolFragmentArgs(
	val isFromHome: Boolean = false,
	val initialPosition: Int = 0
) : NavArgs {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as LolFragmentArgs

		if (isFromHome != other.isFromHome) return false
		if (initialPosition != other.initialPosition) return false

		return true
	}

	override fun hashCode(): Int {
		// Example: isFromHome true and initialPosition 3 give 31 * 1 + 3 = 34.
		var result = if (isFromHome) 1 else 0
		result = 31 * result + initialPosition
		return result
	}

	override fun toString(): String {
		return "LolFragmentArgs(" +
				"isFromHome=$isFromHome, " +
				"initialPosition=$initialPosition)"
	}

	companion object {
		/**
		 * A key missing from the bundle falls back to the constructor's default, false or 0, so an
		 * empty bundle gives the same result as LolFragmentArgs().
		 */
		@JvmStatic
		fun fromBundle(bundle: Bundle): LolFragmentArgs {
			bundle.classLoader = LolFragmentArgs::class.java.classLoader
			return LolFragmentArgs(
				isFromHome =
					if (bundle.containsKey("isFromHome")) {
						bundle.getBoolean("isFromHome")
					} else {
						false
					},
				initialPosition =
					if (bundle.containsKey("initialPosition")) {
						bundle.getInt("initialPosition")
					} else {
						0
					}
			)
		}
	}
}
