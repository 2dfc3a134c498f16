/*
 * Dialog fragment showing a spinner that the user cannot dismiss, with show and hide calls that
 * tolerate state loss.
 */
package com.prilania.play3.widget.view;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * 加载中对话框
 */
public class MyLoadingDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside taps do not dismiss it.
        setCancelable(false);
        return new ProgressBar(getActivity());
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets it show even after the activity has saved its state, where
        // a plain commit would throw.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void hideDialog() {
        // Skips the dismiss when the fragment was never added or has already been removed.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
