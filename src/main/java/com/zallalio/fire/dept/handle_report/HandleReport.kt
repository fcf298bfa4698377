/*
 * Holds one handle-report entry. toString builds a JSON-shaped block that fills in only content,
 * sender-name and time; the call-name and seq values in it are fixed text.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep
import unnamed.kl2

@Keep
data class HandleReport(

    @kl2(value = "seq")
    var seq: Float = 0F,
    @kl2(value = "time")
    var time: String = "",

    @kl2(value = "sender-name")
    var senderName: String = "",

    @kl2(value = "content")
    var content: String = "",

    @kl2(value = "call-name")
    var callName: String = "" ) {




    override fun toString(): String = """
        {
        "call-name": "",
        "content": "$content",
        "sender-name": "$senderName",
        "seq": 0.0,
        "time": "$time"
        }
    """.trimIndent()
}
