// Stand-in for the runtime-permission library (cn.torretia.permissions): explains the reason in a
// dialog, then asks for the permissions through an invisible fragment and reports whether all of
// them are granted. Permissions already granted are reported at once.
package cn.torretia.permissions.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {
    private String reason = "";
    private List<String> permissions = new ArrayList<>();

    public static PermissionsManager init() {
        return new PermissionsManager();
    }

    public PermissionsManager setPermissionsData(String reason, List<String> permissions) {
        this.reason = reason;
        this.permissions = permissions;
        return this;
    }

    public void request(Context context, final Callback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            callback.onResult(false);
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(reason)
                .setPositiveButton("去授权", (dialog, which) -> {
                    RequestFragment fragment = new RequestFragment();
                    Bundle args = new Bundle();
                    args.putStringArray(RequestFragment.PERMISSIONS, permissions.toArray(new String[0]));
                    fragment.setArguments(args);
                    fragment.callback = callback;
                    activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG)
                            .commitAllowingStateLoss();
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .setOnCancelListener(dialog -> callback.onResult(false))
                .show();
    }

    public interface Callback {
        void onResult(boolean granted);
    }

    /** Holds one permission request of an activity; it removes itself when answered. */
    public static class RequestFragment extends Fragment {
        static final String TAG = "permissions_request";
        static final String PERMISSIONS = "permissions";
        private static final int REQUEST_CODE = 1;
        private Callback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated after the activity was: nobody waits for this answer any more.
                remove();
                return;
            }
            requestPermissions(requireArguments().getStringArray(PERMISSIONS), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            remove();
            callback.onResult(granted);
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
