/*
 * Holds the app's custom permission name strings as constants in a nested class, so code can refer
 * to them without repeating the string literals.
 */
package com.dorvitro.xf;

public final class Manifest {
public final static class permission {
public static final String JPUSH_MESSAGE = "com.dorvitro.xf.permission.JPUSH_MESSAGE";
public static final String MIPUSH_RECEIVE = "com.dorvitro.xf.permission.MIPUSH_RECEIVE";
public static final String PROCESS_PUSH_MSG = "com.dorvitro.xf.permission.PROCESS_PUSH_MSG";
public static final String PUSH_PROVIDER = "com.dorvitro.xf.permission.PUSH_PROVIDER";
public static final String PUSH_WRITE_PROVIDER = "com.dorvitro.xf.permission.PUSH_WRITE_PROVIDER";
}
}
