/*
 * Pairs a duty-area id with its name; both default to empty strings, so a no-argument constructor
 * exists.
 */
package com.zallalio.fire.dept.info_water

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class DutyAreaItem(
    @LocalizedString("duty-area-id")    var dutyAreaId: String = "",
    @LocalizedString("duty-area-name")  var dutyAreaName: String = ""
)
