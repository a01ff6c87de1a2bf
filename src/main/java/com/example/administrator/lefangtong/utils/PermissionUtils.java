/*
 * Requests one runtime permission for an activity. When the platform says a rationale should be
 * shown, the rationale text appears first in a 确定/取消 dialog and the request is made only if 确定 is
 * pressed; otherwise the request is made at once. The outcome arrives in the activity's
 * onRequestPermissionsResult with the given request code.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.example.administrator.lefangtong.custominterface.MyDialogInterface;

import java.util.ArrayList;

/**
 * 申请权限：需要说明时先弹出说明框
 */
public class PermissionUtils {
    /** 图片选择器的已选图片 */
    public static ArrayList<String> mSelectPath;

    public static void requestPermission(final String permission, String rationale, final int requestCode, final Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // 取消 has a null callback, so no request is made and the activity receives no result.
            DialogUtils.showMsg(activity, rationale, "确定", "取消", new MyDialogInterface() {
                @Override
                public void onClick() {
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                }
            }, null);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
