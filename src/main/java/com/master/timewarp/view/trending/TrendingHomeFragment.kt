/*
 * Shows four rows of trending videos and opens a preview screen for the chosen category. initView
 * builds one TrendingHomeAdapter per row. addObserver copies each successful DataState from the
 * activity-scoped TrendingViewModel into a local ArrayList and into that row's adapter. addAction
 * wires the see-more links. The local lists are what get passed to PreviewTrendingActivity, so a
 * click opens the whole category at the tapped or first item. Loading is started from network
 * callbacks until the view model reports its data loaded.
 */
package com.master.timewarp.view.trending

import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import com.master.timewarp.R
import com.master.timewarp.ads.showInterAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentTrendingHomeBinding
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.NetworkUtil
import com.master.timewarp.view.fragment.NoConnectionFragment
import com.master.timewarp.view.main.MainActivity
import com.master.timewarp.viewmodel.TrendingViewModel

class TrendingHomeFragment : BaseFragment<FragmentTrendingHomeBinding>() {

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * This view model is scoped to the activity, so isDataLoaded and the fetched lists outlive
     * this fragment's view and are reused when it is recreated.
     */
    private val trendingViewModel: TrendingViewModel by activityViewModels()
    private val handleRequestCamera: Event<Boolean> = eventOf(true)
    /**
     * Each of these four lists holds the last successful result for its category. It is cleared
     * and refilled in addObserver, read by the click handlers, and stays empty until the first
     * success arrives.
     */
    val topTrendingVideo = ArrayList<RemoteVideo>()
    val greatChallengeVideo = ArrayList<RemoteVideo>()
    val funnyVideo = ArrayList<RemoteVideo>()
    val topCountriesVideo = ArrayList<RemoteVideo>()
    private lateinit var topTrendingAdapter: TrendingHomeAdapter
    private lateinit var greatChallengerAdapter: TrendingHomeAdapter
    private lateinit var funnyAdapter: TrendingHomeAdapter
    private lateinit var topCountriesAdapter: TrendingHomeAdapter

    override fun getLayoutId(): Int = R.layout.fragment_trending_home

    override fun initView() {
        // The lambda receives the tapped item as it. It logs the event first and launches the
        // preview only inside the lambda passed to showInterAds, handing over the whole
        // topTrendingVideo list so the preview covers the category starting from the tapped video.
        topTrendingAdapter = TrendingHomeAdapter(requireContext()) {
            logFirebaseEvent("Home_Click_Trending")
            showInterAds(requireActivity(), "I_Home_Click_Video") {
                PreviewTrendingActivity.start(requireContext(), topTrendingVideo, it)
            }
        }

        // Same pattern as above but bound to greatChallengeVideo; each adapter has to capture its
        // own list, or the preview would open the wrong category.
        greatChallengerAdapter = TrendingHomeAdapter(requireContext()) {
            logFirebaseEvent("Home_Click_Trending")
            showInterAds(requireActivity(), "I_Home_Click_Video") {
                PreviewTrendingActivity.start(requireContext(), greatChallengeVideo, it)
            }
        }

        funnyAdapter = TrendingHomeAdapter(requireContext()) {
            logFirebaseEvent("Home_Click_Trending")
            showInterAds(requireActivity(), "I_Home_Click_Video") {
                PreviewTrendingActivity.start(requireContext(), funnyVideo, it)
            }
        }

        topCountriesAdapter = TrendingHomeAdapter(requireContext()) {
            logFirebaseEvent("Home_Click_Trending")
            showInterAds(requireActivity(), "I_Home_Click_Video") {
                PreviewTrendingActivity.start(requireContext(), topCountriesVideo, it)
            }
        }


        // Adapters are attached once here, and their content arrives later through submitList in
        // addObserver.
        binding.topTrendingRv.adapter = topTrendingAdapter
        binding.greatChallengerRv.adapter = greatChallengerAdapter
        binding.funnyRv.adapter = funnyAdapter
        binding.countriesRv.adapter = topCountriesAdapter

    }

    override fun addAction() {
        binding.tvTopTrendingSeeMore.setOnClickListener {
            // Without a connection, a NoConnectionFragment is shown through MainActivity and
            // nothing else runs. The cast requires the host activity to be MainActivity.
            if (!NetworkUtil.hasConnect()){
                (requireActivity() as MainActivity).showChildFragment(NoConnectionFragment(), "")
                return@setOnClickListener
            }
            // An empty list means no success has arrived yet, so a toast is shown instead of
            // reading index 0. Otherwise the preview opens on the first item; with three videos,
            // for example, it starts at topTrendingVideo[0] with all three passed along.
            if (topTrendingVideo.isEmpty()){
                Toast.makeText(requireContext(), "Oops, something went wrong!! Please try it later", Toast.LENGTH_SHORT).show()
            } else {
                showInterAds(requireActivity(), "I_Home_Click_Video") {
                    PreviewTrendingActivity.start(requireContext(), topTrendingVideo, topTrendingVideo[0])
                }
            }
        }

        // Same connection and empty checks as the top trending link, applied to
        // greatChallengeVideo.
        binding.tvGreatChallengerSeeMore.setOnClickListener {
            if (!NetworkUtil.hasConnect()){
                (requireActivity() as MainActivity).showChildFragment(NoConnectionFragment(), "")
                return@setOnClickListener
            }
            if (greatChallengeVideo.isEmpty()){
                Toast.makeText(requireContext(), "Oops, something went wrong!! Please try it later", Toast.LENGTH_SHORT).show()
            } else {
                showInterAds(requireActivity(), "I_Home_Click_Video") {
                    PreviewTrendingActivity.start(requireContext(), greatChallengeVideo, greatChallengeVideo[0])
                }
            }
        }

        binding.tvFunnySeeMore.setOnClickListener {
            if (!NetworkUtil.hasConnect()){
                (requireActivity() as MainActivity).showChildFragment(NoConnectionFragment(), "")
                return@setOnClickListener
            }
            if (funnyVideo.isEmpty()){
                Toast.makeText(requireContext(), "Oops, something went wrong!! Please try it later", Toast.LENGTH_SHORT).show()
            } else {
                showInterAds(requireActivity(), "I_Home_Click_Video") {
                    PreviewTrendingActivity.start(requireContext(), funnyVideo, funnyVideo[0])
                }
            }
        }

        binding.tvCountriesSeeMore.setOnClickListener {
            if (!NetworkUtil.hasConnect()){
                (requireActivity() as MainActivity).showChildFragment(NoConnectionFragment(), "")
                return@setOnClickListener
            }
            if (topCountriesVideo.isEmpty()){
                Toast.makeText(requireContext(), "Oops, something went wrong!! Please try it later", Toast.LENGTH_SHORT).show()
            } else {
                showInterAds(requireActivity(), "I_Home_Click_Video") {
                    PreviewTrendingActivity.start(requireContext(), topCountriesVideo, topCountriesVideo[0])
                }
            }
        }
    }

    override fun addObserver() {
        // The base implementation runs first, before this fragment adds its own observers.
        super.addObserver()
        // Reload on network changes until data has been fetched, then stop watching
        NetworkUtil.observeNetwork(viewLifecycleOwner) {
            // The network value passed to the callback is not read; any change only checks
            // isDataLoaded. On a recreated view whose data is already loaded, the first callback
            // unsubscribes at once.
            if (!trendingViewModel.isDataLoaded){
                trendingViewModel.getEmojiTrendingVideo()
            } else {
                NetworkUtil.unObserveNetwork(viewLifecycleOwner)
            }
        }

        // Only Success updates the row; other states are just logged, so a failed reload leaves
        // the previous list in place. Clearing before addAll prevents duplicates when the LiveData
        // delivers its current value again to a new view.
        trendingViewModel.listVideoTrending.observe(viewLifecycleOwner){
            Log.d("checktrending", "addObserver: ${it.data}")
            if (it is DataState.Success){
                topTrendingVideo.clear()
                // The same data feeds both the local copy and the adapter, so the click handlers
                // and the displayed row show the same items in the same order.
                topTrendingVideo.addAll(it.data!!)
                topTrendingAdapter.submitList(it.data)
            }
        }

        trendingViewModel.listGreatChallengers.observe(viewLifecycleOwner){
            Log.d("checktrending", "addObserver: ${it.data}")
            if (it is DataState.Success){
                greatChallengeVideo.clear()
                greatChallengeVideo.addAll(it.data!!)
                greatChallengerAdapter.submitList(it.data)
            }
        }

        trendingViewModel.listVideoFunny.observe(viewLifecycleOwner){
            Log.d("checktrending", "addObserver: ${it.data}")
            if (it is DataState.Success){
                funnyVideo.clear()
                funnyVideo.addAll(it.data!!)
                funnyAdapter.submitList(it.data)
            }
        }

        // Same handling for the countries row; its list feeds both tvCountriesSeeMore and the
        // topCountriesAdapter clicks.
        trendingViewModel.listVideoTopCountries.observe(viewLifecycleOwner){
            Log.d("checktrending", "addObserver: ${it.data}")
            if (it is DataState.Success){
                topCountriesVideo.clear()
                topCountriesVideo.addAll(it.data!!)
                topCountriesAdapter.submitList(it.data)
            }
        }
    }
}
