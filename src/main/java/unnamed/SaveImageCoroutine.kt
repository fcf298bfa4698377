/*
 * Saves an edited image, then uploads it, and separately records a save count. saveImage renders
 * the photo editor's output as a PNG at quality 100 on the main dispatcher. On Android Q and later
 * it also submits a task to the save helper's executor. It then stores the given Uri on the
 * activity, reads its bytes back, shrinks them when they exceed 1 MB, and passes them to the
 * activity's upload with a callback. Each failure path dismisses the progress dialog and shows the
 * same failure toast before returning. saveCounter awaits a count from the event source, writes
 * file data, and can post a saved event.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.meltedor.appofficer63.station2.EditImageActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext

// 負責圖片保存的協程工作
class SaveImageCoroutine {
    // 取得儲存計數並寫出資料，需要時發出儲存事件
    suspend fun saveCounter(
        saveFileHelper: DataCollector,
        counter: CountHolder,
        eventBus: SaveEventSource,
        context: Any?,
        triggerEvent: Boolean
    ) {
        val countDeferred = eventBus.fetchCountAsync()
        // The awaited count is stored on the holder before writing, so the event below carries
        // this value.
        counter.count = countDeferred.await()

        saveFileHelper.writeFileData(context)

        if (triggerEvent) {
            val newCount = counter.count
            // The position comes from the context's hash code, or 0 when the context is null.
            val mCurrentPosition = context?.hashCode() ?: 0
            eventBus.events.post(ImageSavedEvent(mCurrentPosition, newCount, context))
        }
    }

    // 圖片保存
    suspend fun saveImage(
        shouldSave: Boolean,
        bitmapParam: String?,
        context: EditImageActivity,
        imagePath: Uri,
        mainImg: String?,
        callback: SaveCallbackData
    ) {
        // Saving needs both the flag and a non-null bitmapParam; otherwise the else branch only
        // dismisses the dialog and shows mainImg as a message when it is present.
        if (shouldSave && bitmapParam != null) {
            val saveSettings = CompressOptions()
            saveSettings.format = Bitmap.CompressFormat.PNG
            saveSettings.quality = 100

            // A copy of the PNG/100 settings is handed to LoadBitmapCoroutine.
            val bitmapSettings = CompressOptions()
            bitmapSettings.format = saveSettings.format
            bitmapSettings.quality = saveSettings.quality

            val photoEditor = context.getPhotoEditor()
            val result = withContext(
                MainDispatcherLoader2.mainDispatcher,
                LoadBitmapCoroutine(photoEditor, bitmapSettings, bitmapParam, null, 9)
            )
            // Any result other than SaveSuccess ends the save here.
            if (result !is SaveSuccess) {
                context.progressDialog?.dismiss()
                context.showToast("圖片儲存失敗")
                return
            }

            // 處理圖片存取
            val mSaveFileHelper = context.mSaveFileHelper
            val mContext = context.contentResolver

            // Below API 29 this executor task is skipped, and the read and upload still run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mSaveFileHelper.executor.submit(TaskRunnable2(mSaveFileHelper, 15, mContext))
            }
            context.imageUri = imagePath
            // 讀取已儲存的圖片並上傳
            val currentPhotoPath = context.imageUri
            if (currentPhotoPath != null) {
                try {
                    val inputStream = context.contentResolver.openInputStream(currentPhotoPath)

                    if (inputStream == null) {
                        context.progressDialog?.dismiss()
                        context.showToast("圖片儲存失敗")
                        return
                    }

                    // use closes the stream once the upload call returns or an exception is
                    // thrown.
                    inputStream.use {
                        var quality = 90
                        // The first JPEG pass uses quality 90, and recompression happens only when
                        // the read bytes exceed 1 MB.
                        var compressedData = inputStream.readBytes()

                        // 如果檔案太大，進行簡單的壓縮
                        if (compressedData.size > 1024 * 1024) { // 如果大於1MB
                            val bitmap = BitmapFactory.decodeByteArray(compressedData, 0, compressedData.size)
                            // If decoding fails, the original oversized bytes are uploaded
                            // unchanged.
                            if (bitmap != null) {
                                val outputStream = ByteArrayOutputStream()
                                // Qualities 90, 80, down to 20 are tried, at most 8 passes; the
                                // loop stops at the first result of 1 MB or less, so the final
                                // data can still exceed 1 MB.
                                do {
                                    outputStream.reset()
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                                    compressedData = outputStream.toByteArray()
                                    quality -= 10
                                } while (compressedData.size > 1024 * 1024 && quality > 10)

                                // The bitmap is not used after compression, so its pixel memory is
                                // released here.
                                if (!bitmap.isRecycled) {
                                    bitmap.recycle()
                                }
                                outputStream.close()
                            }
                        }

                        // 上傳圖片
                        context.uploadImage(
                            compressedData,
                            0,
                            BitmapCallback(context, callback)
                        )
                    }
                } catch (e: IOException) {
                    // 處理 IO 錯誤
                    e.message
                    // IO, permission and other errors all get the same dialog dismissal and
                    // failure toast.
                    context.progressDialog?.dismiss()
                    context.showToast("圖片儲存失敗")
                    return
                } catch (e: SecurityException) {
                    // 處理權限錯誤
                    e.message
                    context.progressDialog?.dismiss()
                    context.showToast("圖片儲存失敗")
                    return
                } catch (e: Exception) {
                    // 處理其他錯誤
                    e.message
                    context.progressDialog?.dismiss()
                    context.showToast("圖片儲存失敗")
                    return
                }
            }
        } else {
            context.progressDialog?.dismiss()
            mainImg?.let { context.showToast(it) }
        }
    }
}
