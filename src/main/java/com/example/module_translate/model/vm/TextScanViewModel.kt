/*
 * Runs each TextScanEntity database operation on the IO dispatcher inside viewModelScope and hands
 * results back through callbacks. The DAO and database are created on first use.
 */
package com.example.module_translate.model.vm

import androidx.lifecycle.viewModelScope

import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_translate.model.entity.TextScanEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class TextScanViewModel : BaseViewModel() {
    private val dao: TextScanDao by lazy { TextScanDatabase.getInstance().dao() }

    fun add(entity: TextScanEntity, callback: (TextScanEntity) -> Unit) {
        // getLastData is a blocking query, so the insert and read-back both stay on the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
            // Read back the newest stored row and hand it to the callback
            val dbEntity = dao.getLastData().first()
            withMain {
                callback(dbEntity)
            }
        }
    }

    fun update(entity: TextScanEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    fun delete(entity: TextScanEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            dao.deleteAll()
        }
    }

    fun getDataFlow(callback: (List<TextScanEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The table Flow re-emits the full list after every change, and collectLatest cancels
            // delivery of an older list still waiting to reach the main thread.
            dao.getDataFlow().collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
