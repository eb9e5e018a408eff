package com.lansadex.lib_base.utils.download

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Downloads url into file through FileDownloadUtils.service, then tells listener on the main
 * thread. Cancelling the job stops the writing and deletes the partly written file; the listener
 * is not told then. Either way key leaves FileDownloadUtils.jobs.
 */
internal suspend fun downloadFile(url: String, listener: FileDownloadListener, file: File, key: String) {
    try {
        val body = FileDownloadUtils.service.download(url)
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            try {
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            ensureActive()
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                        }
                    }
                }
            } catch (e: CancellationException) {
                file.delete()
                throw e
            }
        }
        withContext(Dispatchers.Main) {
            listener.onSuccess(file.absolutePath)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            listener.onFail(e)
        }
    } finally {
        FileDownloadUtils.jobs.remove(key)
    }
}
