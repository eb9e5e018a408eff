package com.lansadex.module_english_classroom2.ec16

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

/** The sign-ins (打卡), one a day. */
class DaKaRiLiViewModel : BaseViewModel() {
    private val dao: QianDaoDao by lazy { QianDaoDatabase.getInstance().dao() }

    /** Saves a sign-in; the callback gets false when that day was already signed. */
    fun add(entity: QianDaoEntity, callback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val added = dao.add(entity) != -1L
            withMain {
                callback(added)
            }
        }
    }

    /**
     * The signed days (yyyyMMdd, the calendar's scheme keys) of month (1 to 12) of year, given to
     * the callback on the main thread now and after every change, as long as viewModelScope.
     */
    fun getMapDateFlow(year: Int, month: Int, callback: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getDatesFlow(String.format(Locale.US, "%04d%02d", year, month)).collectLatest {
                withMain {
                    callback(it)
                }
            }
        }
    }
}
