// Stands in for the jsbridge fork's CallBackFunction (lzyzsd jsbridge): receives a bridge answer.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
