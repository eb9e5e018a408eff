/*
 * Kinds of text scan, each mapped by mapText to the Chinese label shown for it.
 */
package com.example.module_translate.model.entity

enum class TextScanType {
    Editable,
    YingWen,
    RiWen,
    ShuJi,
    BiJi,
    ShiJuan,
    ShenFenZheng,
    JiaShiZheng,
    QiTaZhengJian,
    XiangCe,
    PaiZhao,
    FanYi,
    ZhengJian,
    WenJian;

    /**
     * The when covers every constant, so a new constant will not compile until it gets a label
     * here.
     */
    fun mapText(): String {
        return when (this) {
            // Editable yields a single space rather than an empty string.
            Editable -> " "
            YingWen -> "英文识别"
            RiWen -> "日文识别"
            ShuJi -> "书籍"
            BiJi -> "笔记"
            ShiJuan -> "试卷"
            ShenFenZheng -> "身份证"
            JiaShiZheng -> "驾驶证"
            QiTaZhengJian -> "其他"
            XiangCe -> "相册扫描"
            PaiZhao -> "拍照扫描"
            FanYi -> "扫描翻译"
            ZhengJian -> "证件扫描"
            WenJian -> "文件扫描"
        }
    }
}
