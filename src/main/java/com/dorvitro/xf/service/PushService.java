/*
 * Subclass of the JPush JCommonService; adds nothing to what it inherits.
 */
package com.dorvitro.xf.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
