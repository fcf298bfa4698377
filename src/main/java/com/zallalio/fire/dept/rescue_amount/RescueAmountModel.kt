/*
 * Holds one case's rescue figures and turns them into a fixed list of labelled rows. The
 * constructor takes a case number, a RescueAmountObjectVo with per-category counts and latest
 * dates, a RecFire and an optional open-group name. The companion supplies the row labels and an
 * empty DEFAULT. Reading rescueAmountList builds 28 RescueAmount rows from the value object the
 * first time and hands back the same list afterwards. Because of that, rescueAmountObjectVo should
 * hold its final values before the list is first read.
 */
package com.zallalio.fire.dept.rescue_amount

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
class RescueAmountModel (
    @LocalizedString("case-no")
    var caseNo: String,
    @LocalizedString("rescue-amount-object-vo")
    var rescueAmountObjectVo: RescueAmountObjectVo,
    @LocalizedString("rescue-fire")
    var recFire: RecFire,
    @LocalizedString("open-group-no")
    var openGroupName: String = "",
) {



    /**
     * The labels form seven groups of four. The getter below adds rows in the same group order as
     * these constants, each group in the order total, male, female, unknown.
     */
    companion object {

        /**
         * The parenthesised suffix on each label marks its slot, matching the constant's name
         * suffix: total, male, female or unknown gender.
         */
        const val ITEM_NAME_DISAPPEAR_TOTAL = "人員失蹤數(全部)"
        const val ITEM_NAME_DISAPPEAR_MALE = "人員失蹤數(男)"
        const val ITEM_NAME_DISAPPEAR_FEMALE = "人員失蹤數(女)"
        const val ITEM_NAME_DISAPPEAR_UNKNOWN = "人員失蹤數(不詳)"

        const val ITEM_NAME_WAIT_TOTAL = "人員受困數(全部)"
        const val ITEM_NAME_WAIT_MALE = "人員受困數(男)"
        const val ITEM_NAME_WAIT_FEMALE = "人員受困數(女)"
        const val ITEM_NAME_WAIT_UNKNOWN = "人員受困數(不詳)"

        const val ITEM_NAME_EVACUATED_TOTAL = "人員疏散數(全部)"
        const val ITEM_NAME_EVACUATED_MALE = "人員疏散數(男)"
        const val ITEM_NAME_EVACUATED_FEMALE = "人員疏散數(女)"
        const val ITEM_NAME_EVACUATED_UNKNOWN = "人員疏散數(不詳)"

        const val ITEM_NAME_RESCUED_TOTAL = "人員救出數(全部)"
        const val ITEM_NAME_RESCUED_MALE = "人員救出數(男)"
        const val ITEM_NAME_RESCUED_FEMALE = "人員救出數(女)"
        const val ITEM_NAME_RESCUED_UNKNOWN = "人員救出數(不詳)"

        const val ITEM_NAME_HURT_TOTAL = "受傷人數(全部)"
        const val ITEM_NAME_HURT_MALE = "受傷人數(男)"
        const val ITEM_NAME_HURT_FEMALE = "受傷人數(女)"
        const val ITEM_NAME_HURT_UNKNOWN = "受傷人數(不詳)"

        const val ITEM_NAME_DEAD_TOTAL = "人員現場死亡數(全部)"
        const val ITEM_NAME_DEAD_MALE = "人員現場死亡數(男)"
        const val ITEM_NAME_DEAD_FEMALE = "人員現場死亡數(女)"
        const val ITEM_NAME_DEAD_UNKNOWN = "人員現場死亡數(不詳)"

        const val ITEM_NAME_MEDICAL_TOTAL = "人員送醫數(全部)"
        const val ITEM_NAME_MEDICAL_MALE = "人員送醫數(男)"
        const val ITEM_NAME_MEDICAL_FEMALE = "人員送醫數(女)"
        const val ITEM_NAME_MEDICAL_UNKNOWN = "人員送醫數(不詳)"

        /**
         * DEFAULT has an empty case number, default-constructed value objects and an empty
         * openGroupName. It is one shared instance whose properties are all var, so a change made
         * through it is seen by every holder of DEFAULT.
         */
        val DEFAULT = RescueAmountModel(
            "",
            RescueAmountObjectVo(),
            RecFire(),
        )

    }

    /**
     * This is not a constructor parameter, so it starts empty on every instance, DEFAULT included,
     * and changes only by direct assignment.
     */
    var newBurnComment = ""

    /**
     * Like newBurnComment, it is outside the constructor and starts empty.
     */
    var newSituDesc = ""

    /**
     * The list is filled lazily on first read, so a row's index is group × 4 + slot. For example,
     * the hurt group is the fifth (group 4), and its female row is at 4 × 4 + 2 = 18.
     */
    val rescueAmountList: MutableList<RescueAmount> = mutableListOf()
        get() {
            // The empty check makes the fill run only while the list is empty. Assigning a new
            // rescueAmountObjectVo later leaves the cached rows as they were. If a caller clears
            // the list, the next read rebuilds it from whatever rescueAmountObjectVo holds then.
            if (field.isEmpty()) {
                // The disappeared total row takes its count from disapTotal but its date from the
                // unknown-gender date field, not from a total-specific one.
                field.add(
                    RescueAmount(
                        ITEM_NAME_DISAPPEAR_TOTAL,
                        rescueAmountObjectVo.disapTotal,
                        rescueAmountObjectVo.disapUnknownLatestDate
                    )
                )
                // The male, female and unknown rows each pair a gender-specific amount with the
                // matching gender-specific latest date.
                field.add(
                    RescueAmount(
                        ITEM_NAME_DISAPPEAR_MALE,
                        rescueAmountObjectVo.disapMaleAmount,
                        rescueAmountObjectVo.disapMaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_DISAPPEAR_FEMALE,
                        rescueAmountObjectVo.disapFemaleAmount,
                        rescueAmountObjectVo.disapFemaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_DISAPPEAR_UNKNOWN,
                        rescueAmountObjectVo.disapUnknownAmount,
                        rescueAmountObjectVo.disapUnknownLatestDate
                    )
                )

                // The waiting group starts at index 4. Its total row also takes the unknown-gender
                // date.
                field.add(
                    RescueAmount(
                        ITEM_NAME_WAIT_TOTAL,
                        rescueAmountObjectVo.waitTotal,
                        rescueAmountObjectVo.waitUnknownLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_WAIT_MALE,
                        rescueAmountObjectVo.waitMaleAmount,
                        rescueAmountObjectVo.waitMaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_WAIT_FEMALE,
                        rescueAmountObjectVo.waitFemaleAmount,
                        rescueAmountObjectVo.waitFemaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_WAIT_UNKNOWN,
                        rescueAmountObjectVo.waitUnknownAmount,
                        rescueAmountObjectVo.waitUnknownLatestDate
                    )
                )

                // The evacuated group starts at index 8, with the total row again dated from the
                // unknown-gender field.
                field.add(
                    RescueAmount(
                        ITEM_NAME_EVACUATED_TOTAL,
                        rescueAmountObjectVo.evacuatedTotal,
                        rescueAmountObjectVo.evacuatedUnknownLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_EVACUATED_MALE,
                        rescueAmountObjectVo.evacuatedMaleAmount,
                        rescueAmountObjectVo.evacuatedMaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_EVACUATED_FEMALE,
                        rescueAmountObjectVo.evacuatedFemaleAmount,
                        rescueAmountObjectVo.evacuatedFemaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_EVACUATED_UNKNOWN,
                        rescueAmountObjectVo.evacuatedUnknownAmount,
                        rescueAmountObjectVo.evacuatedUnknownLatestDate
                    )
                )

                // The rescued group starts at index 12. Its total reuses rescuedUnknownLatestDate.
                field.add(
                    RescueAmount(
                        ITEM_NAME_RESCUED_TOTAL,
                        rescueAmountObjectVo.rescuedTotal,
                        rescueAmountObjectVo.rescuedUnknownLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_RESCUED_MALE,
                        rescueAmountObjectVo.rescuedMaleAmount,
                        rescueAmountObjectVo.rescuedMaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_RESCUED_FEMALE,
                        rescueAmountObjectVo.rescuedFemaleAmount,
                        rescueAmountObjectVo.rescuedFemaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_RESCUED_UNKNOWN,
                        rescueAmountObjectVo.rescuedUnknownAmount,
                        rescueAmountObjectVo.rescuedUnknownLatestDate
                    )
                )

                // The hurt group starts at index 16, its total dated from hurtUnknownLatestDate.
                field.add(
                    RescueAmount(
                        ITEM_NAME_HURT_TOTAL,
                        rescueAmountObjectVo.hurtTotal,
                        rescueAmountObjectVo.hurtUnknownLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_HURT_MALE,
                        rescueAmountObjectVo.hurtMaleAmount,
                        rescueAmountObjectVo.hurtMaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_HURT_FEMALE,
                        rescueAmountObjectVo.hurtFemaleAmount,
                        rescueAmountObjectVo.hurtFemaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_HURT_UNKNOWN,
                        rescueAmountObjectVo.hurtUnknownAmount,
                        rescueAmountObjectVo.hurtUnknownLatestDate
                    )
                )

                // The dead group starts at index 20, its total dated from deadUnknownLatestDate.
                field.add(
                    RescueAmount(
                        ITEM_NAME_DEAD_TOTAL,
                        rescueAmountObjectVo.deadTotal,
                        rescueAmountObjectVo.deadUnknownLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_DEAD_MALE,
                        rescueAmountObjectVo.deadMaleAmount,
                        rescueAmountObjectVo.deadMaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_DEAD_FEMALE,
                        rescueAmountObjectVo.deadFemaleAmount,
                        rescueAmountObjectVo.deadFemaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_DEAD_UNKNOWN,
                        rescueAmountObjectVo.deadUnknownAmount,
                        rescueAmountObjectVo.deadUnknownLatestDate
                    )
                )

                // The medical group starts at index 24 and fills the last four slots, up to index
                // 27. Its total row takes medicalMaleLatestDate.
                field.add(
                    RescueAmount(
                        ITEM_NAME_MEDICAL_TOTAL,
                        rescueAmountObjectVo.medicalTotal,
                        rescueAmountObjectVo.medicalMaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_MEDICAL_MALE,
                        rescueAmountObjectVo.medicalMaleAmount,
                        rescueAmountObjectVo.medicalMaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_MEDICAL_FEMALE,
                        rescueAmountObjectVo.medicalFemaleAmount,
                        rescueAmountObjectVo.medicalFemaleLatestDate
                    )
                )
                field.add(
                    RescueAmount(
                        ITEM_NAME_MEDICAL_UNKNOWN,
                        rescueAmountObjectVo.medicalUnknownAmount,
                        rescueAmountObjectVo.medicalUnknownLatestDate
                    )
                )
            }
            // The getter returns the backing mutable list itself, not a copy. Rows a caller adds
            // or removes show up on later reads. Once the list is non-empty, no rows from the
            // value object are added again.
            return field
        }

}
