/*
 * Extends JPush's JCommonService without overrides, inheriting all behaviour.
 */
package com.melverex.exchange.service;

import cn.jpush.android.service.JCommonService;

public class JCommonServiceImpl extends JCommonService {
}
