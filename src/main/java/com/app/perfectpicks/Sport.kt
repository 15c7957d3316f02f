package com.app.perfectpicks

/**
 * The sports, in the order of the statistics tabs. The API names a sport by apiName or by number;
 * every lookup accepts either, ignoring case.
 */
enum class Sport(val apiName: String, val number: Int, val displayName: String) {
    SOCCER("SOCCER", 1, "Soccer"),
    BASKETBALL("BASKETBALL", 2, "Basketball"),
    FOOTBALL("FOOTBALL", 3, "Football"),
    BASEBALL("BASEBALL", 4, "Baseball"),
    ICEHOCKEY("ICEHOCKEY", 5, "Ice Hockey");

    companion object {
        fun fromApiName(value: String?): Sport? = values().find {
            value.equals(it.apiName, ignoreCase = true) || value == it.number.toString()
        }

        fun getNumberByApiName(value: String?): Int? = fromApiName(value)?.number

        /** The non-null lookups fall back to the first sport. */
        fun fromName(value: String?): Sport = fromApiName(value) ?: SOCCER
        fun fromType(value: String?): Sport = fromName(value)
        fun fromValue(value: String): Sport = fromName(value)
        fun fromSportsType(value: String?): Sport = fromName(value)
    }
}
