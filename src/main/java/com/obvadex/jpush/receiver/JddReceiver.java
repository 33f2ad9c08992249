/*
 * Subclasses JPushMessageReceiver with an empty body, so it inherits all its behavior.
 */
package com.obvadex.jpush.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JddReceiver extends JPushMessageReceiver {}
