/*
 * Hosts a single child fragment that is picked by a request string in the launching intent. The
 * companion launchers each set that string and a "media" extra, which is a list of MediaItem for
 * the preview and detail requests and a single MediaItem for the gallery request. initView reads
 * the request, casts "media" to the type that request implies, and shows the matching fragment in
 * the container. It also loads two interstitial ads.
 */
package com.master.timewarp.view.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.master.timewarp.R
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.databinding.ActivityPreviewBinding
import com.master.timewarp.model.MediaItem
import com.brinedor.ads.AdsUtils
import java.io.Serializable

class PreviewActivity : BaseActivity<ActivityPreviewBinding>() {

    /**
     * Passes the container's view id and the unchanged name to the three-argument
     * showChildFragment.
     */
    fun showChildFragment(child: Fragment, name: String? = null) {
        showChildFragment(child, binding.container.id, name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("checkPreview", "onCreate: saveInstance = $savedInstanceState")
    }

    override fun initView() {
        Log.d("checkPreview", "initView: ${intent.getStringExtra(REQUEST)}")
        // If the request extra is absent or unknown, no branch matches and no fragment is shown,
        // but both ads still load.
        when (intent.getStringExtra(REQUEST)) {
            REQUEST_SHOW_PREVIEW_AFTER_FILTER -> {
                // This cast relies on showPreviewAfterFilter having stored a List<MediaItem>.
                val item = intent.getSerializableExtra("media") as List<MediaItem>
                showChildFragment(PreviewAfterFilterFragment(item), "preview")
            }

            REQUEST_SHOW_GALLERY -> {
                // The gallery request stores one MediaItem, not a list, so it is cast to that.
                val defaultItem = intent.getSerializableExtra("media") as MediaItem
                showChildFragment(AllGalleryFragment.newInstance(defaultItem), "gallery")
            }
            REQUEST_SHOW_DETAIL->{
                val item = intent.getSerializableExtra("media") as List<MediaItem>
                // The detail fragment is shown under the same "preview" name as the
                // preview-after-filter fragment.
                showChildFragment(DetailFilterFragment(item), "preview")
            }
        }

        AdsUtils.loadInterstitialAds(this,"I_Preview")
        AdsUtils.loadInterstitialAds(this,"I_Result_Back")


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This copies the request and media extras from the intent into the state bundle under the
        // same keys.
        outState.putString(REQUEST, intent.getStringExtra(REQUEST))
        outState.putSerializable("media", intent.getSerializableExtra("media"))

    }

    override fun addAction() {
    }

    override fun getLayoutId(): Int = R.layout.activity_preview

    companion object {
        /**
         * These two request values are private, so only the launchers below can start those
         * screens.
         */
        private const val REQUEST_SHOW_PREVIEW_AFTER_FILTER = "request_show_preview"
        private const val REQUEST_SHOW_GALLERY = "request_show_galley"
        const val REQUEST_SHOW_DETAIL = "request_show_detail"
        const val REQUEST = "request"

        @JvmStatic
        fun showPreviewAfterFilter(context: Context, mediaItems: List<MediaItem>) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra(REQUEST, REQUEST_SHOW_PREVIEW_AFTER_FILTER)
            // The Serializable cast selects putExtra(String, Serializable), and initView later
            // casts the value back to List<MediaItem>.
            intent.putExtra("media", mediaItems as Serializable)
            context.startActivity(intent)
        }

        @JvmStatic
        fun showGallery(context: Context, defaultItem: MediaItem) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra(REQUEST, REQUEST_SHOW_GALLERY)
            intent.putExtra("media", defaultItem)
            context.startActivity(intent)
        }
        @JvmStatic
        fun showDetail(context: Context, mediaItems: List<MediaItem>){
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra(REQUEST, REQUEST_SHOW_DETAIL)
            intent.putExtra("media", mediaItems as Serializable)
            context.startActivity(intent)
        }
    }
}
