/*
 * Special-area category choices whose display text is a Chinese label.
 */
package com.zallalio.fire.dept.info_special_area

import androidx.annotation.Keep

@Keep
enum class InfoSpecialAreaCategory(private val desc: String) {

    ALL ("全部類型"),
    Other ("其他"),
    ;

    /**
     * Printing a constant yields desc, not its name.
     */
    override fun toString(): String {
        return desc
    }
}
