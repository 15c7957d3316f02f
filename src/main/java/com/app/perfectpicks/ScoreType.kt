package com.app.perfectpicks

/**
 * How a league ranks its members. code is the API's sScoringType, displayText what the scoring
 * wheel and the league screens show.
 */
enum class ScoreType(val code: String, val displayText: String) {
    TOTAL_POINTS("TOTAL_POINTS", "Total Points"),
    AVERAGE_POINTS("AVERAGE_POINTS", "Average Points");

    companion object {
        fun fromCode(code: String): ScoreType? = values().find { it.code == code }

        /** An unknown text gives "", so no scoring type is sent. */
        fun getCodeByDisplayText(text: String): String = values().find { it.displayText == text }?.code ?: ""

        /** An unknown code gives "". */
        fun getDisplayTextByCode(code: String): String = fromCode(code)?.displayText ?: ""
    }
}
