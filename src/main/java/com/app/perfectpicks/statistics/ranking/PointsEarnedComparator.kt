/*
 * Sorts breakdown entries by earned points, highest first, by passing the second entry's points to
 * compareValues first.
 */
package com.app.perfectpicks.statistics.ranking

import com.app.perfectpicks.model.StatsBreakDownModel

// Orders by earned points, highest first
class PointsEarnedComparator : Comparator<StatsBreakDownModel> {
    override fun compare(o1: StatsBreakDownModel, o2: StatsBreakDownModel): Int {
        return compareValues(o2.nPointsEarned, o1.nPointsEarned)
    }
}
