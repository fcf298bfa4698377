/*
 * Wraps the list of special-area sub-type items.
 */
package com.zallalio.fire.dept.info_special_area

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
class InfoSpecialAreaSubTypeModel (
    @LocalizedString("info-special-area-sub-type-list") var infoSpecialAreaSubTypeList : List<SpecialAreaSubTypeItem>
) {

    companion object {
        /**
         * The shared default holds an empty list; the property is var, so assigning it changes
         * this one instance.
         */
        val DEFAULT = InfoSpecialAreaSubTypeModel(emptyList())
    }
}
