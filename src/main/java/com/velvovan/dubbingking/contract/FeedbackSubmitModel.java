/*
 * Model contract that submits contact details and feedback text, along with a user id and token,
 * and yields a Resp.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface FeedbackSubmitModel extends IModel {

    Observable<Resp> submitFeedbackContent(String userId, String token, String connectInfo, String content);
}
