/*
 * Declares a single callback method, onDataReady, that takes and returns nothing.
 */
package com.dorvitro.xf.dialog;

public interface DataCallBack {
    void onDataReady();
}
