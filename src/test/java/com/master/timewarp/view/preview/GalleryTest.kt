/*
 * Checks the gallery and preview against a Room database. savedPhoto writes a small PNG into the
 * public Pictures folder and adds a matching media_item row, as a save would, and savedPaths reads
 * the stored paths back with raw SQL. The first test opens the gallery grid from MainActivity,
 * shares a photo, views it full screen and deletes it. The second taps delete twice before the
 * list refreshes and checks that two different rows were removed, leaving one of three.
 */
package com.master.timewarp.view.preview

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.master.timewarp.AppDriver
import com.master.timewarp.database.RoomDatabase
import com.master.timewarp.model.MediaItem
import com.master.timewarp.view.adapter.MediaItemAdapter
import com.master.timewarp.view.fragment.GalleryFragment
import com.master.timewarp.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val driver = AppDriver()
    private val db = RoomDatabase.getDatabase(driver.app)

    /** The database outlives each test's app: each test starts with an empty gallery. */
    @Before
    fun emptyGallery() = thread { db.clearAllTables() }.join()

    /** Starts the app's screens from outside an activity, as a new task. */
    private val launcher = object : ContextWrapper(driver.app) {
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, and
        // this adds it to every start made through launcher.
        override fun startActivity(intent: Intent) = super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A photo file and its gallery row, as a save from the preview leaves them. */
    private fun savedPhoto(name: String): MediaItem {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name)
        // A blank 8 by 8 bitmap keeps the file small while still making a valid PNG.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The DAO call runs on its own thread and is joined, since Room refuses main-thread
        // queries by default.
        return MediaItem(file.path, 0).also { thread { db.galleryDao().add(it) }.join() }
    }

    private fun savedPaths(): List<String> = db.query("SELECT path FROM media_item", null).use { c ->
        List(c.count) { c.moveToNext(); c.getString(0) }
    }

    @Test
    fun galleryListsSavedPhotosOpensOneFullScreenAndDeletesIt() {
        val saved = listOf(savedPhoto("a.png").path, savedPhoto("b.png").path)
        driver.app.startActivity(Intent(driver.app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        (driver.waitFor(MainActivity::class.java) as MainActivity).showChildFragment(GalleryFragment.newInstance(), "gallery")
        driver.idle(500)
        val grid = driver.find("rv_gallery") as RecyclerView
        assertEquals(2, grid.adapter!!.itemCount)
        // Item 0 is the one the tap opens, so its path is what the share and the delete are
        // expected to act on, whatever order the adapter uses.
        val opened = (grid.adapter as MediaItemAdapter).getItem(0).path
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        driver.waitFor(PreviewActivity::class.java)
        // Share hands the file to the system's chooser through the app's provider.
        driver.find("bt_share").performClick()
        // nextStartedActivity takes the latest start recorded by Robolectric's shadow application,
        // which here is the chooser.
        val chooser = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.master.timewarp.provider", uri.authority)
        // The provider URI ends in the file name, which ties the share to the opened photo.
        assertEquals(File(opened).name, uri.lastPathSegment)
        driver.click("bt_fullscreen")
        driver.waitFor(PreviewFullScreenActivity::class.java)
        driver.click("bt_close_fullscreen")
        driver.waitFor(PreviewActivity::class.java)

        driver.click("bt_delete")
        // The dialog's delete button, over the screen's.
        driver.click("bt_delete", 1)
        // saved minus opened leaves exactly the one other path.
        assertEquals(saved - opened, savedPaths())
    }

    @Test
    fun aSecondDeleteBeforeTheListRefreshesDeletesTheItemShownInPlaceOfTheFirst() {
        savedPhoto("a.png")
        val b = savedPhoto("b.png")
        savedPhoto("c.png")
        PreviewActivity.showGallery(launcher, b)
        val activity = driver.waitFor(PreviewActivity::class.java) as PreviewActivity
        val gallery = activity.supportFragmentManager.findFragmentByTag("gallery")!!
        // Both deletes run before the main looper delivers the refreshed list.
        repeat(2) {
            driver.find("bt_delete").performClick()
            // Shows the dialog at once, so its delete button, the second bt_delete, can be found.
            gallery.childFragmentManager.executePendingTransactions()
            driver.find("bt_delete", 1).performClick()
        }
        driver.idle(500)
        // Two deletes on three rows leave one row only if the second delete hit a different row
        // than the first.
        assertEquals(1, savedPaths().size)
    }
}
