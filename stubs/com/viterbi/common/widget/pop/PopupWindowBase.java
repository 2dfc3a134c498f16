// Stand-in for the viterbi common library (not served): the base of the app's popup windows.
package com.viterbi.common.widget.pop;

import android.app.Activity;

public class PopupWindowBase {
    protected Activity mContext;
}
