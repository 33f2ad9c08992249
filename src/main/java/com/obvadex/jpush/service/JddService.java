/*
 * Subclasses JCommonService with an empty body, so it inherits all its behavior.
 */
package com.obvadex.jpush.service;

import cn.jpush.android.service.JCommonService;

public class JddService extends JCommonService {}
