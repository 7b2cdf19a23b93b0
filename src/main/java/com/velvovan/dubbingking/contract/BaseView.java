/*
 * Marker view contract that extends IView and declares no members of its own.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IView;

/**
 * Nothing is added to IView, so any IView can stand in for it.
 */
public interface BaseView extends IView {
}
