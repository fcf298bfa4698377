/*
 * Holds one sample text with the ids and names of its main type, sub type and category, plus a
 * numeric sequence value; every field defaults to empty or zero.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class SampleText(

    @field:LocalizedString("code-seq")
    var codeSeq: Float = 0F,

    @field:LocalizedString("main-type-id")
    var mainTypeId: String = "",

    @field:LocalizedString("main-type-name")
    var mainTypeName: String = "",

    @field:LocalizedString("sub-type-id")
    var subTypeId: String = "",

    @field:LocalizedString("sub-type-name")
    var subTypeName: String = "",

    @field:LocalizedString("category-id")
    var categoryId: String = "",

    @field:LocalizedString("category-name")
    var categoryName: String = "",

    @field:LocalizedString("sample-text")
    var sampleText: String = ""
)
