/*
 * Copies asset files and starts file downloads on IO-dispatcher coroutines, and reports the
 * results through a FileDownloadListener. Downloads use a lazily created Retrofit service and are
 * tracked in a concurrent map under a random UUID key. The caller passes that key to cancelJob to
 * stop the job and forget it. Asset copies are not tracked, so they cannot be cancelled this way.
 */
package com.lansadex.lib_base.utils.download

import android.content.Context
import com.lansadex.lib_net.client.RetrofitClient
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件下载
 */
object FileDownloadUtils {
    private val client  by lazy {
        RetrofitClient.build("https://www.baidu.com").build()
    }
    internal val service by lazy {
        client.create(FileDownloadService::class.java)
    }
    //记录在执行的业务
    internal val jobs =  ConcurrentHashMap<String, Job>()

    /**
     * 开子线程直接赋值
     * assetFileName assets文件夹下的名称
     * destinationFile 存放的路径 需要包含文件名称
     */
    fun copyAssetToFile(context: Context, assetFileName: String, destinationFile: File,listener: FileDownloadListener){
        // Listener callbacks run on the main thread. Any exception from opening the asset,
        // creating the output stream or copying goes to onFail instead of onSuccess.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                context.assets.open(assetFileName).use { inputStream ->
                    destinationFile.parentFile?.mkdirs()
                    destinationFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                withContext(Dispatchers.Main){
                    listener.onSuccess(destinationFile.absolutePath)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main){
                    listener.onFail(e)
                }
            }
        }
    }

    /**
     * 取消异步任务
     */
    fun cancelJob(key:String){
        // An unknown key does nothing, and the entry is removed even when its job has already
        // finished.
        jobs[key]?.cancel()
        jobs.remove(key)
    }

    /**
     * 添加下载异步任务
     * destinationFile 存放的路径 需要包含文件名称
     * fileUrl 文件地址
     *
     * 调用了这个方法后
     * 你可以通过返回的key来取消下载任务
     * api的基URL为https://www.baidu.com
     */
    fun addDownloadJob(fileUrl:String,destinationFile: File,fileDownloadListener: FileDownloadListener):String{
        //创建一个workKey
        val workKey = UUID.randomUUID().toString()
        val job = CoroutineScope(Dispatchers.IO).launch {
            downloadFile(fileUrl, fileDownloadListener,destinationFile,workKey)
        }
        jobs[workKey] = job
        return workKey
    }

}
