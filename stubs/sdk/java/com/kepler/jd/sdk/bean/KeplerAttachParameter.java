// Stand-in for JD Kepler's KeplerAttachParameter (not served here); the app only creates an empty one.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
