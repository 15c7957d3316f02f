package com.app.perfectpicks.util2

import java.util.Locale

/** Number texts the statistics rows show. */
object NumberUtils {
    /** A share in percent, in brackets with two decimals: 12.5 gives "(12.50%)", null "(0.00%)". */
    fun formatPercent(value: Double?): String = String.format(Locale.US, "(%.2f%%)", value ?: 0.0)
}

/**
 * The share in percent that one of this many items holds: 4 gives 25.0. No items (or null) give
 * 0.0.
 */
fun Int?.calculatePercentage(): Double = if (this == null || this == 0) 0.0 else 100.0 / this
