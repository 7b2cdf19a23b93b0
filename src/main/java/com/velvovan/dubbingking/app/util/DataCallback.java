/*
 * Two-way callback: onSuccess carries a T result, and onError carries an error message string.
 */
package com.velvovan.dubbingking.app.util;

public interface DataCallback<T> {
    void onSuccess(T result);
    void onError(String error);
}
