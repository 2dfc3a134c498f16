// Stand-in for the viterbi common library (not served): the presenter type of the base screens.
package com.viterbi.common.base;

public interface BasePresenter {
}
