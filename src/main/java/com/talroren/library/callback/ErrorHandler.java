package com.talroren.library.callback;

/**
 * Description 错误处理接口
 */
public interface ErrorHandler<T> {

    /**
     * Description 处理错误
     */
    public void handle(T error);
}
