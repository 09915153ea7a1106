/*
 * Enumerates three constants, LEFTOPEN, RIGHTOPEN and CLOSE, with no fields or behaviour.
 */
package com.dorvitro.xf.widgets.swipelayout;

public enum State {
    LEFTOPEN, RIGHTOPEN, CLOSE;
}
