package com.example.module_translate.utils

/** The names of every language, in TranslateLanguage's order: the source lists. */
val languageFromText: List<String> = TranslateLanguage.entries.map { it.sourceZh }

/** The source names without automatic detection, which is never a target. */
val languageToText: List<String> = languageFromText.drop(1)

/**
 * What a swap puts in the target for the source name: automatic detection is never a target, so
 * English takes its place and toast tells the user.
 */
fun swapTarget(name: CharSequence, toast: (String) -> Unit): CharSequence =
    if (name.toString() == TranslateLanguage.AUTO.sourceZh) {
        toast("目标语言不支持自动检测，已为您切换为英语")
        TranslateLanguage.EN.sourceZh
    } else {
        name
    }
