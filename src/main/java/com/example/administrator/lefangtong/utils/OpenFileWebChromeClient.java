/*
 * Lets a WebView file input open the system picker, limited to images. The older openFileChooser
 * hook and onShowFileChooser each store the WebView's callback in a public field and then start
 * the same picker, so the hosting activity can reach the matching field when the result comes
 * back.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页选文件：打开相册，结果在页面的 onActivityResult（requestCode 1）里交给回调
 */
public class OpenFileWebChromeClient extends WebChromeClient {
    /**
     * Request code the activity must check in onActivityResult to recognise this picker's result.
     */
    private static final int REQUEST_FILE_PICKER = 1;
    /**
     * Each of these two fields holds the latest callback of its kind, and a new request of the
     * same kind replaces it.
     */
    public ValueCallback<Uri> mFilePathCallback;
    public ValueCallback<Uri[]> mFilePathCallbacks;
    private Activity mActivity;

    public OpenFileWebChromeClient(Activity activity) {
        mActivity = activity;
    }

    /** Android 5.0 以下的 WebView 调用 */
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        // Not an override: older WebViews find this method by its name and parameter types, so the
        // signature has to stay exactly as it is.
        mFilePathCallback = filePathCallback;
        pick();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        mFilePathCallbacks = filePathCallback;
        pick();
        // Returning true tells the WebView the request is handled and that its callback will be
        // called later.
        return true;
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only images are offered, whatever the page asked for, because fileChooserParams is never
        // read.
        intent.setType("image/*");
        mActivity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
    }
}
