/*
 * Writes debug and error messages to logcat under one fixed tag; one error overload also logs a
 * throwable's stack trace.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "LoggerUtils"

    fun d(message: Any?) {
        Log.d(TAG, message.toString())
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun e(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
