package com.velvovan.dubbingking.mvp.model.entity;

/**
 * Api.GetAccToken 的回复，与 AliTtsResp 同一个 "Token" 对象。
 */
public class GetAccTokenBean extends AliTtsResp {
}
