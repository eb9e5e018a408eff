package com.lansadex.module_xueyingyu.ui

/*
 * The course lists: each a list of pid to title, one category each. The videos of a pid are the
 * video module's list for it (assets video/<pid>.json).
 */

/** 牛津阅读树, by level; the course home lists the fourth. */
val kcNiuJunShu = listOf(
    "xyy_niujin_1" to "牛津阅读树 1级",
    "xyy_niujin_2" to "牛津阅读树 2级",
    "xyy_niujin_3" to "牛津阅读树 3级",
    "xyy_niujin_4" to "牛津阅读树 4级",
    "xyy_niujin_5" to "牛津阅读树 5级",
)

val kcZhuanTiJiaoXue = listOf(
    "xyy_zhuanti_pindu" to "自然拼读",
    "xyy_zhuanti_yinbiao" to "国际音标",
    "xyy_zhuanti_yufa" to "基础语法",
)

val kcXieZuoXueXi = listOf(
    "xyy_xiezuo_juzi" to "句子写作",
    "xyy_xiezuo_duanluo" to "段落写作",
    "xyy_xiezuo_shuxin" to "书信写作",
)

val kcChangYongDuiHua = listOf(
    "xyy_duihua_wenhou" to "问候介绍",
    "xyy_duihua_gouwu" to "购物对话",
    "xyy_duihua_canting" to "餐厅点餐",
)

val kcTuoZhanCiHui = listOf(
    "xyy_cihui_dongwu" to "动物词汇",
    "xyy_cihui_shiwu" to "食物词汇",
    "xyy_cihui_jiaotong" to "交通词汇",
)
