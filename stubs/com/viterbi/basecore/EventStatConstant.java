// Stand-in for the viterbi base SDK (not served): page names for event statistics.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB2 = "tab2";
}
