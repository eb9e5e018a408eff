package com.lansadex.module_english_classroom.study

import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.module_english_classroom.EnglishWord
import com.lansadex.module_english_classroom.EnglishWordHelper
import kotlin.jvm.internal.Ref

/**
 * Puts the words today's plan still holds into list and shows the first of them, taken out of the
 * list, on activity. With none left, activity says the day's plan is done.
 */
suspend fun loadPlanWords(
    list: ArrayList<EnglishWord>,
    currentBook: String,
    learnedSize: Int,
    planSize: Int,
    todayLearnedSize: Int,
    currentData: Ref.ObjectRef<EnglishWord?>,
    activity: MemorizeWordActivity
) {
    val words = EnglishWordHelper.planWords(currentBook, learnedSize, planSize, todayLearnedSize)
    activity.withMain {
        list.addAll(words)
        if (list.isEmpty()) {
            activity.binding.tvWord.text = "今日单词计划已完成"
        } else {
            currentData.element = list.takeAndRemove(1)[0]
            activity.updateUi(currentData.element!!)
        }
    }
}
