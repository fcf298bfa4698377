/*
 * Holds a main phase type's id and name, each defaulting to empty and tagged with a
 * LocalizedString key.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class PhaseMainType(

    @field:LocalizedString("main-type-id")
    var phaseMainTypeId: String = "",

    @field:LocalizedString("main-type-name")
    var phaseMainTypeName: String = ""
)
