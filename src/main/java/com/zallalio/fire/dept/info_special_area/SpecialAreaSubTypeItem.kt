/*
 * Holds one special-area sub-type pair as four string fields, each tagged with a @LocalizedString
 * key, all defaulting to empty strings; @Keep stops code shrinking from removing the class.
 */
package com.zallalio.fire.dept.info_special_area

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class SpecialAreaSubTypeItem (
    @LocalizedString("sub-type-name")       var subTypeName: String = "",
    @LocalizedString("sub-type-id")         var subTypeId: String = "",
    @LocalizedString("sub-type2-name")      var subType2Name: String = "",
    @LocalizedString("sub-type2-id")        var subType2Id: String = "",
)
