/*
 * Treats two breakdown rows as having the same contents only when == on the models returns true,
 * so sameness follows BreakDownModel's equals.
 */
package com.app.perfectpicks.adapter

import com.app.perfectpicks.model.BreakDownModel

object BreakDownItemEquality : Function2<BreakDownModel,BreakDownModel, Boolean> {
    override fun invoke(item1: BreakDownModel, item2: BreakDownModel): Boolean {
        return item1 == item2
    }
}
