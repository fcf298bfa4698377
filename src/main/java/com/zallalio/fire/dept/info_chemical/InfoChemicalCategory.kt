/*
 * Chemical category choices, ALL and Other, shown through Chinese labels.
 */
package com.zallalio.fire.dept.info_chemical

import androidx.annotation.Keep

@Keep
enum class InfoChemicalCategory(
    private val desc: String
) {
    ALL("全部類型"),
    Other("其他");

    override fun toString(): String {
        return desc
    }
}
