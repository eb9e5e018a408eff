package com.example.module_translate.ui0

import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * CustomDialog.setEnableImmersiveMode of later DialogX releases, which Maven Central does not
 * serve (it has 0.0.49 only). An immersive dialog lays itself out under the status and navigation
 * bars; a dialog that is not keeps clear of them, which 0.0.49 calls automatic padding of the
 * unsafe places.
 */
fun CustomDialog.setEnableImmersiveMode(enable: Boolean): CustomDialog =
    setAutoUnsafePlacePadding(!enable)
