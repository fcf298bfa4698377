/*
 * Holds three flag settings for a case, each defaulting to N, N and Y; DEFAULT repeats those same
 * defaults explicitly.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep
import unnamed.kl2

@Keep
data class CaseAccExt(
    @kl2("recommend-terminate")
    var recommendTerminate: RecommendTerminate = RecommendTerminate.N,
    @kl2("noticed-case")
    var noticedCase: NoticedCase = NoticedCase.N,
    @kl2("fence-on")
    var fenceOn: FenceOn = FenceOn.Y,
) {

    companion object {

        val DEFAULT = CaseAccExt(
            recommendTerminate = RecommendTerminate.N, noticedCase = NoticedCase.N, fenceOn = FenceOn.Y, )
    }
}
