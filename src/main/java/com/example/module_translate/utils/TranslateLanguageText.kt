package com.example.module_translate.utils

/** The names of every language, in TranslateLanguage's order: the source lists. */
val languageFromText: List<String> = TranslateLanguage.entries.map { it.sourceZh }

/** The source names without automatic detection, which is never a target. */
val languageToText: List<String> = languageFromText.drop(1)
