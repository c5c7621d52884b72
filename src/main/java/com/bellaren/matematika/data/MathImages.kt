/*
 * Holds the catalogue of profile pictures: ten free images at price 0 and nineteen paid ones
 * priced from 100 to 10000. Each entry ties a drawable resource to a ProfileImageEnum name.
 * getAllImages merges both lists into one ordered list. Each instance builds its own lists when it
 * is constructed.
 */
package com.bellaren.matematika.data

import com.bellaren.matematika.R

class MathImages {

    /**
     * These entries are public so that callers can offer them without cost checks; DEFAULT_IMG
     * comes first.
     */
    val freeProfileImages = listOf(
        ProfileImage(
            drawableRes = R.drawable.wbunny,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.DEFAULT_IMG
        ),
        ProfileImage(
            drawableRes = R.drawable.wlion,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.LION
        ),
        ProfileImage(
            drawableRes = R.drawable.girl,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.GIRL
        ),
        ProfileImage(
            drawableRes = R.drawable.weinstein,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.EINSTEIN
        ),
        ProfileImage(
            drawableRes = R.drawable.wsmall_girl,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.SMALL_GIRL
        ),
        ProfileImage(
            drawableRes = R.drawable.wcat,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.CAT
        ),
        ProfileImage(
            drawableRes = R.drawable.wmasha,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.MASHA
        ),
        ProfileImage(
            drawableRes = R.drawable.wviking,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.VIKING
        ),
        ProfileImage(
            drawableRes = R.drawable.wzombie,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.ZOMBIE
        ),
        ProfileImage(
            drawableRes = R.drawable.wkiller,
            isFree = true,
            profilePrice = 0,
            name = ProfileImageEnum.KILLER
        ),
    )
    /**
     * This list is reachable only through getAllImages, so paid images always appear together with
     * the free ones.
     */
    private val paidProfileImages = listOf(

        ProfileImage(
            drawableRes = R.drawable.wninja,
            isFree = false,
            profilePrice = 100,
            name = ProfileImageEnum.NINJA
        ),
        ProfileImage(
            drawableRes = R.drawable.wking,
            isFree = false,
            profilePrice = 300,
            name = ProfileImageEnum.KING
        ),
        ProfileImage(
            drawableRes = R.drawable.queen,
            isFree = false,
            profilePrice = 300,
            name = ProfileImageEnum.QUEEN
        ),
        ProfileImage(
            drawableRes = R.drawable.wdragon,
            isFree = false,
            profilePrice = 5000,
            name = ProfileImageEnum.DRAGON
        ),
        ProfileImage(
            drawableRes = R.drawable.wbear,
            isFree = false,
            profilePrice = 100,
            name = ProfileImageEnum.BEAR
        ),
        ProfileImage(
            drawableRes = R.drawable.wgrizzli,
            isFree = false,
            profilePrice = 3000,
            name = ProfileImageEnum.GRIZZLI
        ),
        ProfileImage(
            drawableRes = R.drawable.wgold_lion,
            isFree = false,
            profilePrice = 10000,
            name = ProfileImageEnum.GOLD_LION
        ),
        ProfileImage(
            drawableRes = R.drawable.wspiderman,
            isFree = false,
            profilePrice = 500,
            name = ProfileImageEnum.SPIDERMAN
        ),
        ProfileImage(
            drawableRes = R.drawable.wcapitan_amerika,
            isFree = false,
            profilePrice = 500,
            name = ProfileImageEnum.CAPITAN_AMERICA
        ),
        ProfileImage(
            drawableRes = R.drawable.wsuperman,
            isFree = false,
            profilePrice = 500,
            name = ProfileImageEnum.SUPERMAN
        ),
        ProfileImage(
            drawableRes = R.drawable.wironman,
            isFree = false,
            profilePrice = 500,
            name = ProfileImageEnum.IRONMAN
        ),
        ProfileImage(
            drawableRes = R.drawable.whulk,
            isFree = false,
            profilePrice = 500,
            name = ProfileImageEnum.HULK
        ),
        ProfileImage(
            drawableRes = R.drawable.wteddy,
            isFree = false,
            profilePrice = 5000,
            name = ProfileImageEnum.TEDDY
        ),
        ProfileImage(
            drawableRes = R.drawable.w_funny_lion,
            isFree = false,
            profilePrice = 1000,
            name = ProfileImageEnum.FUNNY_LION
        ),
        ProfileImage(
            drawableRes = R.drawable.w_king_lion,
            isFree = false,
            profilePrice = 2000,
            name = ProfileImageEnum.KING_LION
        ),
        ProfileImage(
            drawableRes = R.drawable.w_rich_cat,
            isFree = false,
            profilePrice = 1000,
            name = ProfileImageEnum.RICH_CAT
        ),
        ProfileImage(
            drawableRes = R.drawable.w_rich_caw,
            isFree = false,
            profilePrice = 1000,
            name = ProfileImageEnum.RICH_CAW
        ),
        ProfileImage(
            drawableRes = R.drawable.w_rich_monkey,
            isFree = false,
            profilePrice = 1000,
            name = ProfileImageEnum.RICH_MONKEY
        ),
        ProfileImage(
            drawableRes = R.drawable.w_rich_sloth,
            isFree = false,
            profilePrice = 1000,
            name = ProfileImageEnum.RICH_SLOTH
        ),
    )

    fun getAllImages(): List<ProfileImage> {
        // The sort key puts free images (key false) before paid ones (key true), and sortedBy is
        // stable. The result is therefore the ten free images in declared order followed by the
        // nineteen paid ones in declared order. A new list is built on each call.
        return (paidProfileImages+freeProfileImages).sortedBy { it.isFree.not() }
    }

}
