/*
 * Lists the profile picture types, each with a fixed integer code from 0 to 28.
 */
package com.bellaren.matematika.data

/**
 * The codes are distinct and consecutive, so one stored code maps back to exactly one constant.
 */
enum class ProfileImageEnum(val code: Int) {
    DEFAULT_IMG(0),
    NINJA(1),
    GIRL(2),
    LION(3),
    KILLER(4),
    QUEEN(5),
    KING(6),
    CAT(7),
    ZOMBIE(8),
    DRAGON(9),
    VIKING(10),
    EINSTEIN(11),
    SMALL_GIRL(12),
    MASHA(13),
    BEAR(14),
    GRIZZLI(15),
    GOLD_LION(16),
    SPIDERMAN(17),
    CAPITAN_AMERICA(18),
    SUPERMAN(19),
    IRONMAN(20),
    HULK(21),
    TEDDY(22),
    FUNNY_LION(23),
    KING_LION(24),
    RICH_CAT(25),
    RICH_CAW(26),
    RICH_MONKEY(27),
    RICH_SLOTH(28)
}
