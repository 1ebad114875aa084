/*
 * Main screen activity: it hosts home and swaps a trending or gallery fragment into one container
 * whenever MainViewModel emits a screen event. onNewIntent passes camera requests to the view
 * model, and the network observer requests a collapsible banner until one is shown. Back presses
 * go first to any enabled callback, such as the one each overlay fragment registers. With none
 * left, the rating prompt runs and then the exit dialog.
 */
package com.master.timewarp.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.master.timewarp.R;
import com.master.timewarp.ads.AdsUtilsKt;
import com.master.timewarp.base.BaseActivity;
import com.master.timewarp.databinding.ActivityMainBinding;
import com.master.timewarp.model.RemoteVideo;
import com.master.timewarp.rate.RateUtil;
import com.master.timewarp.utils.NetworkUtil;
import com.master.timewarp.view.dialog.ExitAppDialog;
import com.master.timewarp.view.fragment.GalleryFragment;
import com.master.timewarp.view.trending.TrendingHomeFragment;
import com.brinedor.proxads.pushupdate.PushUpdateConfig;

import kotlin.Unit;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Set true by the banner's first callback and false by its second; while true, network
     * callbacks skip requesting another banner.
     */
    private boolean shownBanner = false;
    /**
     * Intent extra key read by onNewIntent; a true value means the intent also carries
     * "from_where", "has_trending" and "remote_video".
     */
    public static String SHOW_CAMERA_REQUEST = "show_camera";

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        NetworkUtil.observeNetwork(this, () -> {
            // The banner view is touched here, so the work is posted to the UI thread whatever
            // thread the network callback runs on.
            runOnUiThread(() -> {
                if (!shownBanner) {
                    AdsUtilsKt.showCollapsibleBannerAds(this, binding.bannerAds, "ID_Collapsible_Home_Trending", () -> {
                        shownBanner = true;
                        return null;
                    }, () -> {
                        shownBanner = false;
                        return null;
                    });
                }
            });

            return null;
        });

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(SHOW_CAMERA_REQUEST, false)) {
            // mainViewModel comes from initViewModel; absent extras arrive as null, false and
            // null.
            mainViewModel.showCamera(intent.getStringExtra("from_where"), intent.getBooleanExtra("has_trending", false), (RemoteVideo) intent.getParcelableExtra("remote_video"));
        }
    }


    @Override
    protected void addAction() {

    }

    @Override
    protected void addObserver() {
        super.addObserver();
        // Each screen event is unwrapped through getValueIfNotHandle and handed to showScreen; the
        // lambda returns Unit to satisfy the Kotlin function type.
        mainViewModel.getShowScreenEvent().observe(this, event -> event.getValueIfNotHandle(this, screen -> {
            showScreen(screen);
            return Unit.INSTANCE;
        }));
    }

    /** Shows trending or the gallery over home in the fragment container; MAIN clears it. */
    private void showScreen(MainViewModel.Screen screen) {
        // Every fragment placed in the container is removed first, so at most one overlay stays;
        // commitAllowingStateLoss avoids an exception if this runs after state is saved.
        for (Fragment child : getSupportFragmentManager().getFragments()) {
            if (child.getId() == binding.fragmentContainer.getId()) {
                getSupportFragmentManager().beginTransaction().remove(child).commitAllowingStateLoss();
            }
        }
        if (screen == MainViewModel.Screen.MAIN) return;
        // Any screen other than MAIN or TRENDING gets the gallery.
        Fragment child = screen == MainViewModel.Screen.TRENDING ? new TrendingHomeFragment() : GalleryFragment.newInstance();
        showChildFragment(child, screen.name());
        // Registered after home's own back callback, so back closes this screen first.
        getOnBackPressedDispatcher().addCallback(child, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                mainViewModel.showMain();
            }
        });
    }

    @Override
    protected void initView() {
        initPushUpdate();
    }

    private void initPushUpdate(){
        new PushUpdateConfig(R.mipmap.ic_launcher_round, getString(R.string.app_name))
                .show(this, Gravity.CENTER, false, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initViewModel() {
        super.initViewModel();
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // enabled back callbacks handle the press first; otherwise offer rating, then the exit dialog
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
        } else {
            // Only after the rating step calls back is the exit dialog shown, and the activity
            // finishes only through the dialog's own callback.
            RateUtil.showRate(this, getSupportFragmentManager(), RateUtil.Position.getID_Exit(), () -> {
                ExitAppDialog exitAppDialog = new ExitAppDialog(() -> {
                    finish();
                    return Unit.INSTANCE;
                });
                exitAppDialog.show(getSupportFragmentManager(), null);
                return null;
            });

        }
    }

    public void showChildFragment(Fragment fragment, String childFragmentTag) {
        // Uses the activity's single fragment container, the same one showScreen clears.
        showChildFragment(fragment, binding.fragmentContainer.getId(), childFragmentTag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the request flag on any resume of this activity.
        if (RateUtil.getRequestShowWhenExitPreviewGallery()) {
            RateUtil.setRequestShowWhenExitPreviewGallery(false);
        }
        Log.d("checkBackTime", "onResume: inMainActivity");
    }
}
