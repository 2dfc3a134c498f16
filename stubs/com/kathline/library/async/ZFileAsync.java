// Stand-in for the ZFile library (not served): a file scan whose result comes back on the main thread.
package com.kathline.library.async;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public interface ZFileAsync {
    interface CallBack {
        void invoke(List<ZFileBean> files);
    }

    void start(String[] suffixes);
}
