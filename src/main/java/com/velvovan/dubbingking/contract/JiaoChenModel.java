/*
 * Model contract whose JiaoChen call takes a page index as a String and emits JiaoChen.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.JiaoChen;

import io.reactivex.Observable;

public interface JiaoChenModel extends IModel {
    Observable<JiaoChen> JiaoChen(String pageIndex);
}
