/*
 * Holds a sub phase type's id and name plus a main type id; that id uses the same "main-type-id"
 * key as PhaseMainType.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class PhaseSubType(

    @field:LocalizedString("main-type-id")
    var phaseMainTypeId: String = "",

    @field:LocalizedString("sub-type-id")
    var phaseSubTypeId: String = "",

    @field:LocalizedString("sub-type-name")
    var phaseSubTypeName: String = ""
)
