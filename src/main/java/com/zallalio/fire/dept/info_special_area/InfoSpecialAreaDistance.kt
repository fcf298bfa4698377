/*
 * Distance choices in meters, each displayed with the meter unit appended.
 */
package com.zallalio.fire.dept.info_special_area

import androidx.annotation.Keep

@Keep
enum class InfoSpecialAreaDistance(val value: Int) {

    /**
     * ALL carries 999 as its value, so toString gives "999 公尺".
     */
    ALL(999),
    M100(100),
    M200(200),
    M300(300),
    M500(500),
    ;

    override fun toString(): String {
        return "$value 公尺"
    }
}
