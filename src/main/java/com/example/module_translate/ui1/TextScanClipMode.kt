/*
 * Lists nine values: None, the four sides and the four corners.
 */
package com.example.module_translate.ui1

enum class TextScanClipMode {
    None,
    Left,
    Top,
    Right,
    Bottom,
    LeftTop,
    RightTop,
    LeftBottom,
    RightBottom
}
