/*
 * Single-method callback that hands one result of type T to its receiver.
 */
package com.velvovan.dubbingking.app.callback;

/**
 * 接收一个结果的回调
 */
public interface ResultCallback<T> {
    void accept( T result );
}
