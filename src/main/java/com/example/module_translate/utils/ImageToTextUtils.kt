/*
 * Recognizes text in a bitmap with ML Kit, choosing the recognizer from the language whose
 * sourceZh matches the given name, and reports the text, or an empty string, through the callback.
 */
package com.example.module_translate.utils

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object ImageToTextUtils {

    private val languageText by lazy {
        TranslateLanguage.entries.map { it.sourceZh }
    }

    fun export(from: String, bitmap: Bitmap, callback: (String) -> Unit) {
        // indexOf returns -1 when no entry matches, which fails the range check and yields an
        // empty string immediately.
        val index = languageText.indexOf(from)
        if (index !in TranslateLanguage.entries.indices) {
            callback("")
            return
        }
        val language = TranslateLanguage.entries[index]
        // English uses Latin, all three Chinese variants share the Chinese model, Japanese and
        // Korean have their own, and every other language falls back to Devanagari.
        val options = when (language) {
            TranslateLanguage.EN -> TextRecognizerOptions.Builder().build()
            TranslateLanguage.ZH -> ChineseTextRecognizerOptions.Builder().build()
            TranslateLanguage.ZH_TW -> ChineseTextRecognizerOptions.Builder().build()
            TranslateLanguage.YUE -> ChineseTextRecognizerOptions.Builder().build()
            TranslateLanguage.JA -> JapaneseTextRecognizerOptions.Builder().build()
            TranslateLanguage.KO -> KoreanTextRecognizerOptions.Builder().build()
            else -> DevanagariTextRecognizerOptions.Builder().build()
        }
        val textRecognizer = TextRecognition.getClient(options)
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        // Results arrive asynchronously; a failure prints its trace and also reports an empty
        // string, so callers see only empty text.
        textRecognizer.process(inputImage).addOnSuccessListener {
            callback(it.text)
        }.addOnFailureListener {
            it.printStackTrace()
            callback("")
        }
    }

}
