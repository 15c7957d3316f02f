/*
 * Treats two breakdown rows as the same item whenever their _id values match, whatever their other
 * fields hold.
 */
package com.app.perfectpicks.adapter

import com.app.perfectpicks.model.BreakDownModel

object BreakDownIdEquality : Function2<BreakDownModel, BreakDownModel, Boolean> {
    override fun invoke(item1: BreakDownModel, item2: BreakDownModel): Boolean {
        return item1._id == item2._id
    }
}
