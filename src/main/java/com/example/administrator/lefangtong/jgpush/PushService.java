/*
 * Extends the JPush JCommonService with an empty body, so it inherits the library behavior
 * unchanged.
 */
package com.example.administrator.lefangtong.jgpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
