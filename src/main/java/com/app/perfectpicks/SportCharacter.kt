package com.app.perfectpicks

import com.app.PerfectPicks.R
import java.util.Locale

enum class SportCharacter(val label: String,
                          val iconRes: Int) {
    HATTIETRICK("HATTIETRICK", R.drawable.ic_soccer_female),
    CLINTSTRIKER("CLINTSTRIKER", R.drawable.ic_soccer_clintstriker_character),
    SMASHJACKSON("SMASHJACKSON", R.drawable.ic_nfl_smashjackson_character),
    SAMDUNKER("SAMDUNKER", R.drawable.ic_basketball_male),
    MAXHOMER("MAXHOMER", R.drawable.ic_baseball_samdunker_character),
    PUCKSKATER("PUCKSKATER", R.drawable.ic_ice_hockey_character);

    companion object CharacterFinder {
        fun findByFlag(flag: String): SportCharacter? {
            // The flag is upper-cased with the root locale and labels are stored upper-case, so
            // matching ignores the flag's case. No match returns null.
            return values().find { it.label == flag.uppercase(Locale.ROOT) }
        }
    }
}
