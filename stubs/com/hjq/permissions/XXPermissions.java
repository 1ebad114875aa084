// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only, not served):
// asks Android for runtime permissions through a headless fragment (Fragment.requestPermissions)
// and reports the result; opens the app's settings page and reports what was granted there.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every name, special permissions included, goes through one Fragment.requestPermissions call
 * here; the real library sends special permissions such as overlay or all-files access to their
 * own settings pages instead.
 */
public final class XXPermissions {
    private final Context context;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getContext(), fragment);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        FragmentActivity activity = fragment != null ? fragment.requireActivity() : activityOf(context);
        IPermissionInterceptor handler = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> asked = new ArrayList<>(permissions);
        if (isGranted(activity, asked.toArray(new String[0]))) {
            if (callback != null) callback.onGranted(asked, true);
            return;
        }
        RequestFragment.start(activity, request -> request.requestPermissions(asked.toArray(new String[0]), REQUEST_PERMISSIONS),
                (request, grantResults) -> {
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (int i = 0; i < asked.size(); i++) {
                        boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                        (ok ? granted : denied).add(asked.get(i));
                    }
                    if (!granted.isEmpty() && callback != null) callback.onGranted(granted, denied.isEmpty());
                    if (denied.isEmpty()) return;
                    boolean doNotAskAgain = false;
                    for (String name : denied) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) doNotAskAgain = true;
                    }
                    handler.onDenied(activity, denied, doNotAskAgain, callback);
                });
    }

    public static void startPermissionActivity(FragmentActivity activity, List<String> names) {
        startPermissionActivity(activity, names, null);
    }

    /** Opens the app's settings page; on return the callback hears whether all are granted now. */
    public static void startPermissionActivity(FragmentActivity activity, List<String> names,
                                               OnPermissionPageCallback callback) {
        List<String> asked = new ArrayList<>(names);
        // Always the app's details page, whatever the names; the real library opens the page of
        // the asked permission where one exists.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        RequestFragment.start(activity, request -> request.startActivityForResult(intent, REQUEST_PAGE),
                (request, grantResults) -> {
                    if (callback == null) return;
                    if (isGranted(activity, asked.toArray(new String[0]))) callback.onGranted();
                    else callback.onDenied();
                });
    }

    private static FragmentActivity activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) return (FragmentActivity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("XXPermissions needs an activity context");
    }

    static final int REQUEST_PERMISSIONS = 1025;
    static final int REQUEST_PAGE = 1026;

    /** A fragment with no view that makes one request and removes itself when it is answered. */
    public static final class RequestFragment extends Fragment {
        interface Launch {
            void run(RequestFragment fragment);
        }

        interface Result {
            void onResult(RequestFragment fragment, int[] grantResults);
        }

        private Launch launch;
        private Result result;

        static void start(FragmentActivity activity, Launch launch, Result result) {
            RequestFragment fragment = new RequestFragment();
            fragment.launch = launch;
            fragment.result = result;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system without its callbacks: nothing to answer to.
            if (launch == null) {
                finish();
                return;
            }
            launch.run(this);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode == REQUEST_PERMISSIONS) answer(grantResults);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_PAGE) answer(new int[0]);
        }

        private void answer(int[] grantResults) {
            Result r = result;
            result = null;
            finish();
            if (r != null) r.onResult(this, grantResults);
        }

        private void finish() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
