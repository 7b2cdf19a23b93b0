/*
 * Model contract with one call that takes no arguments and emits lists of BkMusice through an
 * Observable.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.BkMusice;

import io.reactivex.Observable;

import java.util.List;

public interface BgMusicModel extends IModel {
    Observable<List<BkMusice>> getBGMusic();
}
