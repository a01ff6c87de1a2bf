/*
 * Shows short or long Toast messages for a given context.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast提示的工具类
 */
public class TU {
	//短时间显示Toast
	public static void makeTextShort(Context context,String show){
		Toast.makeText(context, show, Toast.LENGTH_SHORT).show();
	}
	//长时间显示Toast
	public static void makeTextLong(Context context,String show){
		Toast.makeText(context, show, Toast.LENGTH_LONG).show();
	}
}
