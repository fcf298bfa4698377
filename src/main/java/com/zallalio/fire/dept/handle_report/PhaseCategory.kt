/*
 * Pairs a category id with a name; HandleReportModel joins the two into one set entry.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep
import unnamed.kl2

@Keep
data class PhaseCategory(
    @kl2(value = "category-id")
    var phaseCategoryId: String = "",

    @kl2(value = "category-name")
    var phaseCategoryName: String = "") {
    companion object {

        /**
         * Both fields are empty strings here.
         */
        val DEFAULT = PhaseCategory("", "")
    }
}
