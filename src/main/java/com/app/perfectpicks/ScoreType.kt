package com.app.perfectpicks

/** How a league ranks its members: `code` is the API's `sScoringType`, `displayText` what the pickers show. */
enum class ScoreType(val code: String, val displayText: String) {
    TOTAL_POINTS("TOTAL_POINTS", "Total Points"),
    AVERAGE_POINTS("AVERAGE_POINTS", "Average Points");

    companion object {
        fun fromCode(code: String): ScoreType? = values().firstOrNull { it.code == code }

        /** An unknown text gives back the text itself. */
        fun getCodeByDisplayText(displayText: String): String =
            values().firstOrNull { it.displayText == displayText }?.code ?: displayText

        /** An unknown code gives back the code itself. */
        fun getDisplayTextByCode(code: String): String = fromCode(code)?.displayText ?: code
    }
}
