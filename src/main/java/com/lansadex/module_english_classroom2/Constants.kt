package com.lansadex.module_english_classroom2

/** Placeholder pictures of the rows, used in turn. */
object Constants {
    /** Lesson rows (Ec16LessonAdapter). */
    val homeImage = intArrayOf(R.drawable.ec16_home_img1, R.drawable.ec16_home_img2, R.drawable.ec16_home_img3)

    /** Article rows (Ec16Lesson2Adapter). */
    val zixunImage = intArrayOf(R.drawable.ec16_zixun_img1, R.drawable.ec16_zixun_img2, R.drawable.ec16_zixun_img3)
}
