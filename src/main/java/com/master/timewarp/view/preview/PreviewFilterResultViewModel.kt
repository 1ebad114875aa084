/*
 * Saves the preview results to the public Pictures and Movies folders, adding a watermark when
 * asked, records each saved file through the gallery DAO and reports the outcome as a one-shot
 * LiveData event. saveResult copies resultWithoutWatermark into resultFinal and starts one thread
 * per item. A CountDownLatch holds the coroutine until every item has finished, and then
 * SavedSuccess is posted. A static saveCount, raised by onSaved, fires showConvertFilterEvent on
 * every second save and is also checked when the view model is created. dao is assigned in a
 * coroutine launched from init and must be set before any save thread reads it.
 */
package com.master.timewarp.view.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.master.timewarp.R
import com.master.timewarp.TimeWarpApplication
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.database.RoomDatabase
import com.master.timewarp.database.dao.GalleryDao
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.asLiveData
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.dpf
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.utils.toFile
import com.master.timewarp.view.scan.sound.watermark
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewFilterResultViewModel : ViewModel() {

    companion object {
        /**
         * Lives in the companion, so every instance in the process shares the same count and it
         * survives when the view model is recreated.
         */
        var saveCount = 0
    }

    private val _showConvertFilterEvent: MutableLiveData<Event<Unit>> = mutableLiveDataOf()

    val resultWithoutWatermark = mutableListOf<MediaItem>()

    val resultWithWatermark = mutableListOf<MediaItem>()

    val resultFinal = mutableListOf<MediaItem>()

    private val _sideEffect: MutableLiveData<Event<PreviewSideEffect>> = mutableLiveDataOf()

    val sideEffect = _sideEffect.asLiveData()

    lateinit var dao: GalleryDao
    var isSaving = false

    private val androidImageFolder: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    private val androidVideoFolder: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)

    val imageFilePath: String
        get() = "${androidImageFolder.absolutePath}/${System.currentTimeMillis()}TimeWarpScan.png"

    val videoFilePath: String
        get() = "${androidVideoFolder.absolutePath}/${System.currentTimeMillis()}TimeWarpScan.mp4"

    val showConvertFilterEvent: LiveData<Event<Unit>>
        get() = _showConvertFilterEvent

    init {
        // Zero is excluded because 0 % 2 is also 0. With a count of 2 or 4, a newly created view
        // model posts the event at once.
        if (saveCount != 0 && saveCount % 2 == 0) {
            _showConvertFilterEvent.postValue(eventOf(Unit))
        }

        viewModelScope.launch {
            dao = RoomDatabase.getDatabase(TimeWarpApplication.instance).galleryDao()
        }
    }

    fun onSaved() {
        // For example, the third call leaves the count at 3 and posts nothing, and the fourth call
        // posts the event.
        saveCount++
        if (saveCount != 0 && saveCount % 2 == 0) {
            _showConvertFilterEvent.postValue(eventOf(Unit))
        }
    }

    /**
     * withWatermark defaults to true for users who have not purchased. toIAP and toCamera only
     * pass through into SavedSuccess.
     */
    fun saveResult(withWatermark: Boolean = PurchaseHelper.isNotPurchased(),
                   toIAP: Boolean = false,
                   toCamera: Boolean = false) {

        // Stops overlapping saves. The flag is cleared only after the latch releases.
        if(isSaving) return
        isSaving = true

        viewModelScope.launch(Dispatchers.IO) {
            resultFinal.clear()
            resultFinal.addAll(resultWithoutWatermark)

            // Each item is saved on its own thread; the latch waits for all of them.
            val latch = CountDownLatch(resultFinal.size)
            // Synchronized because the per-item threads append to it at the same time.
            val list: MutableList<MediaItem> = Collections.synchronizedList(mutableListOf())

            resultFinal.forEach { item ->
                Thread {
                    val out = if (item.isPhoto()) imageFilePath else videoFilePath

                    if (withWatermark) {
                        if (item.isPhoto()) {
                            File(item.path)
                                .toBitmap()
                                .apply {
                                    drawWatermark()
                                }
                                .toFile(out)
                            dao.add(MediaItem(out, item.type))
                            list += MediaItem(out, 0)
                            latch.countDown()
                        } else {
                            // Completes through a callback. If the watermark fails (false), the
                            // original path is stored instead of the output path.
                            item.path.addWatermarkToVideo(out) {
                                val path = if (it) out else item.path
                                dao.add(MediaItem(path, item.type))
                                list += MediaItem(path, item.type)
                                latch.countDown()
                            }
                        }
                    } else {
                        // Without a watermark, photos and videos alike are copied byte for byte.
                        File(item.path).copyFile(File(out))
                        dao.add(MediaItem(out, item.type))
                        list += MediaItem(out, item.type)
                        latch.countDown()
                    }
                }.apply { setUncaughtExceptionHandler { _, e -> e.printStackTrace(); latch.countDown() } }.start()
            }

            // Blocks this IO thread until each item has counted down. An empty resultFinal gives a
            // zero-count latch, which returns at once and posts an empty list.
            latch.await()
            isSaving = false
            // Thread finish order is random, so the list is sorted by type in descending order
            // before it is posted.
            _sideEffect.postValue(eventOf(
                PreviewSideEffect.SavedSuccess(
                    list.sortedByDescending { it.type },
                    toIAP,
                    toCamera
                )
            ))
        }
    }

    private fun String.addWatermarkToVideo(
        output: String,
        onFinish: (Boolean) -> Unit
    ) {
        // Runs on Dispatchers.Default and hands onFinish to watermark, which reports success or
        // failure.
        viewModelScope.launch(Dispatchers.Default) {
            watermark(this@addWatermarkToVideo, output, 12.dp, 60.dp, onFinish)
        }
    }

    private fun File.toBitmap(): Bitmap = BitmapFactory.Options()
        .apply {
            inMutable = true
            // Decodes at half width and height, so 4000x3000 becomes 2000x1500. inMutable is
            // needed so that a Canvas can draw on the result.
            inSampleSize = 2
        }.let {
            BitmapFactory.decodeFile(absolutePath, it)
        }

    private fun Bitmap.drawWatermark(): Bitmap {
        val canvas = Canvas(this)
        val watermark = BitmapFactory.decodeResource(
            TimeWarpApplication.instance.resources,
            R.drawable.ic_watermark_for_image
        )

        // Right-aligns the mark. For example, with a 2000 px canvas and a 300 px mark, x is 1700,
        // and the mark is drawn at 1700 minus 10dp, 10dp from the top.
        val x = canvas.width.toFloat() - watermark.width.toFloat()
        canvas.drawBitmap(watermark, x - 10.dpf, 10.dpf, null)

        return this
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun File.copyFile(targetLocation: File) {
        try {
            // Copies in 1 KB chunks until read returns no bytes.
            val buf = ByteArray(1024)
            var len: Int

            FileInputStream(this).use { inStream ->
                FileOutputStream(targetLocation).use { outStream ->
                    while (inStream.read(buf).also { len = it } > 0) {
                        outStream.write(buf, 0, len)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            targetLocation.delete()
            throw e
        }
    }

    /**
     * The only side effect posted. It carries the saved items together with the toIAP and toCamera
     * flags.
     */
    sealed class PreviewSideEffect {
        class SavedSuccess(
            val result: List<MediaItem>,
            val toIAP: Boolean = false,
            val toCamera: Boolean = false
        ) : PreviewSideEffect()
    }
}
