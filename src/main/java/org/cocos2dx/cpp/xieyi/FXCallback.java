/*
 * Single-method callback interface that receives one boolean result.
 */
package org.cocos2dx.cpp.xieyi;

public interface FXCallback {
    void onResult(boolean result);
}
