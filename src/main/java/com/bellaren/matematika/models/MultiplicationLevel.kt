/*
 * Each constant's num equals its ordinal plus one. For example, LEVEL_7 has num 7 and ordinal 6,
 * and LEVEL_30 has num 30 and ordinal 29.
 */
package com.bellaren.matematika.models

/**
 * The 30 levels of the multiplication table; num is the level's fixed factor.
 */
enum class MultiplicationLevel(val num: Int) {
    LEVEL_1(1), LEVEL_2(2), LEVEL_3(3), LEVEL_4(4), LEVEL_5(5),
    LEVEL_6(6), LEVEL_7(7), LEVEL_8(8), LEVEL_9(9), LEVEL_10(10),
    LEVEL_11(11), LEVEL_12(12), LEVEL_13(13), LEVEL_14(14), LEVEL_15(15),
    LEVEL_16(16), LEVEL_17(17), LEVEL_18(18), LEVEL_19(19), LEVEL_20(20),
    LEVEL_21(21), LEVEL_22(22), LEVEL_23(23), LEVEL_24(24), LEVEL_25(25),
    LEVEL_26(26), LEVEL_27(27), LEVEL_28(28), LEVEL_29(29), LEVEL_30(30)
}
