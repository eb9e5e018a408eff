package com.dratevio.lib_picker

import com.allen.library.helper.ShapeGradientAngle

/**
 * A picker button: its text, text colour, shape (colours as "#AARRGGBB" or "#RRGGBB" strings) and
 * what a click does with the picked values. A gradient start colour of "#00000000" means no
 * gradient; a stroke width of 0 means no stroke.
 */
data class BtnOption(
    var text: String,
    var textColor: String,
    var shapeCornersRadius: Float,
    var shapeSolidColor: String,
    var shapeGradientStartColor: String,
    var shapeGradientEndColor: String,
    var shapeGradientAngle: ShapeGradientAngle,
    var shapeStrokeColor: String,
    var shapeStrokeWidth: Int,
    var click: ((List<Int>) -> Unit)?,
) {
    companion object {
        /**
         * 获取默认的按钮配置: a new option on every read.
         */
        val btnOption: BtnOption
            get() = BtnOption("确定", "#FFFFFF", 40f, "#2F6FED", "#00000000", "#00000000",
                ShapeGradientAngle.LEFT_RIGHT, "#00000000", 0, null)
    }
}
