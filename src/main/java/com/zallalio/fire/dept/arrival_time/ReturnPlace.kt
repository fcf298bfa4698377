/*
 * Describes where a vehicle returns to and its state, all as strings, with carNo as the only
 * required parameter.
 */
package com.zallalio.fire.dept.arrival_time

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class ReturnPlace(
        @LocalizedString("car-no")
        var carNo: String,
        @LocalizedString("user-type")
        var userType: String = "",
        @LocalizedString("dept-name")
        var deptName: String = "",
        @LocalizedString("address")
        var address: String = "",
        @LocalizedString("coordinate-x")
        var coordinateX: String = "",
        @LocalizedString("coordinate-y")
        var coordinateY: String = "",
        @LocalizedString("car-status")
        var carStatus: String = "",
        @LocalizedString("call-no")
        var callNo: String = ""
) {
    companion object {
        @JvmField
        val DEFAULT: ReturnPlace = ReturnPlace("", "", "", "", "", "", "", "")
    }
}
