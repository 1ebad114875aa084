package com.master.timewarp

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files

/**
 * Drives the app under Robolectric as Android would: launches activities from the intents the app
 * starts, finishes and destroys those that finish, answers permission requests, and lets the main
 * looper run in step with real time. Used by the run command (ProgramStart) and by the job tests.
 */
class AppDriver {
    val app = RuntimeEnvironment.getApplication() as TimeWarpApplication
    private val stack = mutableListOf<ActivityController<out Activity>>()
    var grantPermissions = true
    /** Called with each activity the driver starts, once it is resumed. */
    var onActivityStarted: (Activity) -> Unit = {}
    private var answered: Any? = null

    val activity: Activity? get() = stack.lastOrNull()?.get()

    init {
        // A device online: the default network reaches the internet (the content server on loopback).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A device's storage: the public folders (Pictures, Movies) lie under the external storage
        // root, where FileProvider's <external-path> finds them.
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        // The system's chooser answers a share.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(app.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The launcher intent, as the home screen sends it. */
    fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        follow()
    }

    /** Starts an activity of the app as another app or the system would. */
    fun start(activityClass: Class<out Activity>) {
        app.startActivity(Intent(app, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        follow()
    }

    /** Runs the main looper for ms of real time, following activities and permission requests. */
    fun idle(ms: Long) {
        val end = SystemClock.uptimeMillis() + ms
        val wallEnd = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < wallEnd) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            follow()
        }
        if (SystemClock.uptimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(end - SystemClock.uptimeMillis()))
        follow()
    }

    /** Waits until the resumed activity is of the given class, up to timeoutMs of real time. */
    fun waitFor(activityClass: Class<out Activity>, timeoutMs: Long = 20_000): Activity {
        val wallEnd = System.currentTimeMillis() + timeoutMs
        while (activity?.javaClass != activityClass && System.currentTimeMillis() < wallEnd) idle(50)
        check(activity?.javaClass == activityClass) { "waited for ${activityClass.simpleName}, at ${activity?.javaClass?.simpleName}" }
        idle(300)
        return activity!!
    }

    private fun follow() {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val name = intent.component?.className
            val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
                println("(not an activity of this build: ${name ?: intent.action} ${intent.dataString ?: ""})")
                continue
            }
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { it.get().finish() }
            stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(cls as Class<Activity>, intent)
            stack.add(controller)
            controller.setup()
            stack.dropLast(1).filter { !it.get().isFinishing }.forEach { it.stop() }
            shadowOf(Looper.getMainLooper()).idle()
            onActivityStarted(controller.get())
        }
        stack.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { c ->
            // As Android does: the one under it resumes before the finished one stops.
            val wasTop = c == stack.last()
            c.pause()
            stack.remove(c)
            if (wasTop) stack.lastOrNull()?.let { it.restart(); it.resume() }
            c.stop().destroy()
        }
        stack.removeAll { it.get().isDestroyed }
        answerPermissions()
    }

    private fun answerPermissions() {
        val current = activity ?: return
        val request = shadowOf(current).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        val perms = request.requestedPermissions
        if (grantPermissions) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        val result = if (grantPermissions) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        current.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The visible dialogs of the resumed activity, topmost last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == activity }

    private fun owner(context: Context): Activity? = context as? Activity ?: (context as? ContextWrapper)?.let { owner(it.baseContext) }

    /** Roots to search and draw: the activity's window, then each visible dialog. */
    private fun roots(): List<View> = listOfNotNull(activity?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView }

    fun findAll(idName: String): List<View> {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
            .takeIf { it != 0 } ?: app.resources.getIdentifier(idName, "id", "android")
        val found = mutableListOf<View>()
        roots().forEach { collect(it) { v -> if (v.id == id && v.isShown) found.add(v) } }
        return found
    }

    fun find(idName: String, index: Int = 0): View =
        findAll(idName).getOrNull(index) ?: error("no visible view '$idName' #$index on ${activity?.javaClass?.simpleName}")

    fun click(idName: String, index: Int = 0) {
        find(idName, index).performClick()
        idle(300)
    }

    /** A finger's tap at the view's centre: whatever takes clicks on top there gets it. */
    fun tap(idName: String, index: Int = 0) {
        touch(find(idName, index), 0f, 0f)
        idle(300)
    }

    /** A finger's swipe on to the next page: up where the view scrolls vertically, else left. */
    fun swipe(idName: String) {
        val view = find(idName)
        if (view.canScrollVertically(1)) touch(view, 0f, -view.height * 0.6f) else touch(view, -view.width * 0.6f, 0f)
        idle(1000)
    }

    /** Touch down at the view's centre, a move by (dx, dy) in ten steps 10 ms apart when not 0, then up, through its window. */
    private fun touch(view: View, dx: Float, dy: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, part: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                at[0] + view.width / 2f + dx * part, at[1] + view.height / 2f + dy * part, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        if (dx != 0f || dy != 0f) for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            send(MotionEvent.ACTION_MOVE, step / 10f)
        }
        send(MotionEvent.ACTION_UP, 1f)
    }

    /**
     * A notification message as Firebase Cloud Messaging hands it to the service that the manifest
     * declares for com.google.firebase.MESSAGING_EVENT.
     */
    fun push(title: String, body: String) {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.resolveService(event, 0)!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>, event).create()
        service.get().handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m${SystemClock.uptimeMillis()}").putExtra("gcm.n.e", "1")
            .putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", body))
        service.destroy()
        idle(300)
    }

    fun type(idName: String, text: String) {
        (find(idName) as EditText).setText(text)
        idle(100)
    }

    /** Recreates the current activity with its saved state, as a rotation does. */
    fun recreate() {
        stack.last().recreate()
        idle(300)
    }

    fun back() {
        val dialog = dialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else activity?.onBackPressed()
        idle(300)
    }

    private fun collect(view: View, visit: (View) -> Unit) {
        visit(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), visit)
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager, depth: Int, out: MutableList<String>) {
        fm.fragments.filter { it.isAdded }.forEach { f: Fragment ->
            val kind = if (f is DialogFragment) "dialog" else "fragment"
            if (f.isVisible || f is DialogFragment) out.add("  ".repeat(depth) + "$kind ${f.javaClass.simpleName}")
            fragments(f.childFragmentManager, depth + 1, out)
        }
    }

    /** What the screen shows: the activity, its fragments and dialogs, and each visible text. */
    fun describe(): String {
        val out = mutableListOf("activity ${activity?.javaClass?.simpleName ?: "(none)"}")
        (activity as? FragmentActivity)?.let { fragments(it.supportFragmentManager, 1, out) }
        dialogs().forEach { out.add("  window ${it.javaClass.simpleName}") }
        app.getSystemService(NotificationManager::class.java).activeNotifications.forEach {
            val extras = it.notification.extras
            out.add("  notification ${it.notification.channelId} #${it.id}: ${extras.getCharSequence(Notification.EXTRA_TITLE)} | ${extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        roots().forEach { root ->
            collect(root) { v ->
                if (!v.isShown) return@collect
                val name = if (v.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
                val text = (v as? TextView)?.text?.toString()?.replace("\n", " ")?.takeIf { it.isNotBlank() }
                if (text != null) out.add("  ${name ?: "-"}: $text")
                else if (name != null && v.isClickable) out.add("  [$name]")
            }
        }
        return out.joinToString("\n")
    }

    /** Draws the activity window and the dialogs over it into a PNG. */
    fun screenshot(file: File) {
        val root = activity?.window?.decorView ?: return
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialogs().mapNotNull { it.window?.decorView }.forEach { d ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The shared storage root, one for the process as on a device (FileProvider keeps the root it first finds). */
        private val storage by lazy {
            Files.createTempDirectory("external-storage").also { Runtime.getRuntime().addShutdownHook(Thread { it.toFile().deleteRecursively() }) }
        }
    }
}
