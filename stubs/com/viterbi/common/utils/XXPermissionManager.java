// Stand-in for the viterbi common library (not served): answers whether the app holds the permissions.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean success);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean showTip, boolean isSuper,
            PermissionListener listener, String... permissions) {
        listener.requestResult(isGranted(fragment.requireContext(), permissions));
    }
}
