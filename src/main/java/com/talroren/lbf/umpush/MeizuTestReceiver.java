/*
 * Handles Meizu push messages entirely through the inherited Umeng receiver.
 */
package com.talroren.lbf.umpush;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuTestReceiver extends UmengMeizuPushReceiver {}
