/*
 * Holds a department's number, name, grade, address and two coordinates, all as strings; only
 * deptNo is required.
 */
package com.zallalio.fire.dept.arrival_time

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class DeptInfo(
        @LocalizedString("dept-no")
        var deptNo: String,
        @LocalizedString("dept-name")
        var deptName: String = "",
        @LocalizedString("dept-grade")
        var grade: String = "",
        @LocalizedString("dept-address")
        var address: String = "",
        @LocalizedString("dept-coordinate-x")
        var coordinateX: String = "",
        @LocalizedString("dept-coordinate-y")
        var coordinateY: String = ""
) {
    companion object {
        @JvmField
        val DEFAULT: DeptInfo = DeptInfo("", "", "", "", "", "")
    }
}
