package com.velvovan.dubbingking.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;

/**
 * The text being dubbed and its naming come from the view; the *2/3 calls show and hide the
 * synthesis progress and messages.
 */
public interface DubbingView extends IView {
    FragmentActivity getActivity();

    FragmentActivity getFragmentActivity();

    String getContent();

    String getFileName();

    String getTitle();

    int getLength();

    void setProgress(int loading);

    void showLoading2();

    void hideLoading2();

    void showDialog();

    void showMessage3(String tv);
}
