/*
 * Drives each content repository against the server that ContentServerRule stands up. It checks
 * what each repository reports through a DataState callback and what it leaves in
 * SharePreferenceExt and the app's files directory. States gathers the callbacks and waits until a
 * non-Loading state arrives, so each assertion sees a final result. The emoji and scan video lists
 * sit in fields of RemoteVideoRepository that outlive a test, so forgetVideos resets them before
 * each one. The last two tests break the server, by stopping it or by pointing the timewarp.server
 * property at a path under it that answers 404.
 */
package com.master.timewarp.database

import org.robolectric.RuntimeEnvironment
import com.master.timewarp.ContentServerRule
import com.master.timewarp.awaitMain
import com.master.timewarp.model.DataEmoji
import com.master.timewarp.model.DataFile
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.model.EmojiTalkData
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.model.Sound
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.scan.FilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    @get:Rule
    val rule = ContentServerRule()
    /**
     * A getter, so the directory is read from the application of the test that is running, not one
     * captured when the class was built.
     */
    private val filesDir get() = RuntimeEnvironment.getApplication().filesDir

    /** Collects the states a repository reports, until one is not Loading. */
    private class States<T> : (DataState<T>) -> Unit {
        /**
         * Keeps every state in arrival order, Loading ones included.
         */
        val all = mutableListOf<DataState<T>>()
        override fun invoke(state: DataState<T>) { all += state }
        fun await(): DataState<T> {
            // Waits until some state is not Loading, then returns the latest such state, so a
            // second terminal state would replace the first.
            awaitMain { all.any { it !is DataState.Loading } }
            return all.last { it !is DataState.Loading }
        }
    }

    /**
     * A trending list's success starts the app's preload of its thumbnails and videos in the
     * background, past the call; it has to end before the test's Android does: Robolectric's ends
     * with the test, and the preload's first Glide call then throws on its thread, where
     * Crashlytics' handler ends the whole run. Waits until no thread has run it for half a second.
     */
    private fun awaitThePreload() {
        // Counts consecutive checks that found no thread inside RemoteVideoRepository, and any
        // sighting sets it back to 0.
        var quiet = 0
        awaitMain {
            // Frames are matched by class-name prefix, so nested and lambda classes of
            // RemoteVideoRepository, whose names start the same way, count too.
            val running = Thread.getAllStackTraces().values.any { stack ->
                stack.any { it.className.startsWith(RemoteVideoRepository::class.java.name) }
            }
            quiet = if (running) 0 else quiet + 1
            // The wait ends after 51 quiet checks in a row.
            quiet > 50
        }
    }

    @Before
    fun forgetVideos() {
        // These fields outlive a test, so each test resets them to Loading before it asks for
        // videos.
        RemoteVideoRepository.remoteEmojiVideo = DataState.Loading
        RemoteVideoRepository.remoteScanVideo = DataState.Loading
    }

    @Test
    fun soundsAreListedByNameAndDownloaded() {
        val states = States<List<Sound>>()
        SoundRepository.getSound(states)
        // The list comes back in name order: Alarm, Beep, Chime.
        assertEquals(listOf("Alarm", "Beep", "Chime"), states.await().data!!.map { it.name })
        // Downloads finish after the success is reported, so the wait lasts until every stored
        // sound and thumb has been switched from a URL to a local path.
        awaitMain { SharePreferenceExt.soundDownload.none { it.sound!!.startsWith("http") || it.thumb!!.startsWith("http") } }
        val alarm = SharePreferenceExt.soundDownload.first { it.id == "s1" }
        assertEquals(File(filesDir, "sound_file/s1").path, alarm.sound)
        // Equal lengths show that the stub file was copied whole into sound_file/s1.
        assertEquals(File("stubs/server/files/sound/s1.mp3").length(), File(alarm.sound!!).length())
        assertEquals(File(filesDir, "thumb_file/s1").path, alarm.thumb)
    }

    @Test
    fun emojiPacksAreStoredWithoutEmptyOnes() {
        val live = EmojiPackRepository.fetch()
        val states = States<List<EmojiPack>>()
        live.observeForever(states)
        // Two packs arrive and are stored as Warm then Bold, and the first stored, Warm, ends up
        // selected.
        assertEquals(2, states.await().data!!.size)
        assertEquals(listOf("Warm", "Bold"), SharePreferenceExt.localEmojiPackJson.map { it.packName })
        assertEquals("Warm", SharePreferenceExt.selectedEmojiPack!!.packName)
    }

    @Test
    fun framesAreListedByNameAndDownloaded() {
        val states = States<List<DataFile>>()
        FrameRepository.getFrame(states)
        assertEquals(listOf("Blue ring", "Green ring", "Purple ring"), states.await().data!!.map { it.name })
        assertEquals(1, SharePreferenceExt.getFrameSelected()!!.id)
        // As with the sounds, frame URLs become local paths only once the download ends, hence the
        // wait.
        awaitMain { SharePreferenceExt.getFrameDownload().none { it.url.startsWith("http") } }
        val frame = File(filesDir, "frame_file/3")
        // Frame 3's stored url is frame_file/3, a name taken from its id rather than from the
        // server's f3.png.
        assertEquals(frame.path, SharePreferenceExt.getFrameDownload().first { it.id == 3 }.url)
        assertEquals(File("stubs/server/files/frame/f3.png").length(), frame.length())
    }

    @Test
    fun trendingVideosAreSortedAndTagged() {
        val emoji = States<List<RemoteVideo>>()
        RemoteVideoRepository.getEmojiVideo(emoji)
        val emojiVideos = emoji.await().data!!
        // The expected order is by the number after ID, not by text, since as strings ID11 would
        // come before ID6.
        assertEquals(listOf("ID6", "ID11", "ID15", "ID27", "ID31", "ID32", "ID33", "ID34", "ID35"), emojiVideos.map { it.importId })
        assertTrue(emojiVideos.all { it.typeVideo == FilterType.EMOJI })

        val scan = States<List<RemoteVideo>>()
        RemoteVideoRepository.getScanVideo(scan)
        val scanVideos = scan.await().data!!
        // ID27 is one of the videos the scan list leaves out
        assertEquals(listOf("ID6", "ID11", "ID15"), scanVideos.map { it.importId })
        assertTrue(scanVideos.all { it.typeVideo == FilterType.SCAN })
        // Must run before the test returns, because the preload started by these successes keeps
        // running past them.
        awaitThePreload()
    }

    @Test
    fun emojiTalkDataIsStored() {
        val states = States<List<EmojiTalkData>>()
        EmojiTalkDataRepository.getData(states)
        assertEquals(listOf("Happy", "Animals", "Food"), states.await().data!!.map { it.name })
        assertEquals(3, SharePreferenceExt.listEmojiTalkData.size)
    }

    @Test
    fun dataEmojisAreStoredAndFoundByVideo() {
        val repository = DataEmojiRepository()
        val states = States<List<DataEmoji>>()
        repository.getDataEmojis(states)
        assertEquals(3, states.await().data!!.size)
        // After the list is stored, an entry can be looked up by a video id such as ID11.
        assertEquals("Pets", repository.getDataEmoji("ID11").text)
    }

    @Test
    fun withTheServerStoppedEachRepositoryFails() {
        // The server is stopped first, so every repository below meets a refused connection.
        rule.server.stop()
        // All seven requests are started before any of them is awaited.
        val results = listOf(
            States<List<Sound>>().also { SoundRepository.getSound(it) },
            States<List<EmojiPack>>().also { EmojiPackRepository.fetch().observeForever(it) },
            States<List<DataFile>>().also { FrameRepository.getFrame(it) },
            States<List<RemoteVideo>>().also { RemoteVideoRepository.getEmojiVideo(it) },
            States<List<RemoteVideo>>().also { RemoteVideoRepository.getScanVideo(it) },
            States<List<EmojiTalkData>>().also { EmojiTalkDataRepository.getData(it) },
            States<List<DataEmoji>>().also { DataEmojiRepository().getDataEmojis(it) },
        ).map { it.await() }
        // The message prints every state, so a failure shows which repository did not fail.
        assertTrue(results.toString(), results.all { it is DataState.Failure })
    }

    @Test
    fun anErrorCodeFailsWhereTheCodeChecksIt() {
        // Every later request in this test goes to a path where the server answers 404.
        System.setProperty("timewarp.server", rule.server.url() + "missing/")
        val pack = States<List<EmojiPack>>().also { EmojiPackRepository.fetch().observeForever(it) }
        // This repository puts the HTTP code into its own message.
        assertEquals("Request fail, code = 404", pack.await().message)
        val talk = States<List<EmojiTalkData>>().also { EmojiTalkDataRepository.getData(it) }
        // This one reports the reason phrase instead, so the two messages differ for the same 404.
        assertEquals("Not Found", talk.await().message)
        val frame = States<List<DataFile>>().also { FrameRepository.getFrame(it) }
        assertTrue(frame.await() is DataState.Failure)
        // A failed frame list leaves no downloaded frames stored.
        assertTrue(SharePreferenceExt.getFrameDownload().isEmpty())
        val sound = States<List<Sound>>().also { SoundRepository.getSound(it) }
        assertTrue(sound.await() is DataState.Failure)
        val video = States<List<RemoteVideo>>().also { RemoteVideoRepository.getEmojiVideo(it) }
        assertTrue(video.await() is DataState.Failure)
    }
}
