// Stand-in for the viterbi common library (not served): the view type that presenters talk to.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
