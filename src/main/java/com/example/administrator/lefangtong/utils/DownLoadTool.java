/*
 * Downloads a file with xUtils into the app's external files directory under a fixed apk name,
 * updating a progress bar and a KB/s label as bytes arrive, then hands the saved file to
 * Utils.installapk. The request's Cancelable is kept so stopDownLoad can cancel it, and lastTime
 * and lastSize form the speed sampling window that the callbacks share.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * 下载安装包：显示进度和速度，完成后安装
 */
public class DownLoadTool {
    /**
     * Set by downFile; each call replaces it with the newest request.
     */
    private Callback.Cancelable cancelable;
    private long lastTime;
    private long lastSize;

    public void downFile(final Activity activity, String url, final ProgressBar progressBar, final TextView speed) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(new File(activity.getExternalFilesDir(null), "app-release.apk").getPath());
        // With auto-rename off, the same file name is used for every download.
        params.setAutoRename(false);
        progressBar.setMax(100);
        cancelable = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                // Resetting the window here stops a second download on the same instance from
                // measuring against the previous one's counters.
                lastTime = System.currentTimeMillis();
                lastSize = 0;
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is a percentage of the max of 100, for example 3,000,000 of 12,000,000
                // bytes gives 25; the total > 0 check skips the update when the length is unknown
                // rather than dividing by zero.
                if (total > 0) progressBar.setProgress((int) (current * 100 / total));
                long now = System.currentTimeMillis();
                // Speed is sampled at most once per second as bytes since the last sample times
                // 1000 over elapsed ms, divided by 1024; 512,000 bytes in 1,000 ms shows 500KB/s.
                if (now - lastTime >= 1000) {
                    speed.setText((current - lastSize) * 1000 / (now - lastTime) / 1024 + "KB/s");
                    lastTime = now;
                    lastSize = current;
                }
            }

            @Override
            public void onSuccess(File result) {
                // The bar is set to full before installing, whatever the last onLoading call
                // showed.
                progressBar.setProgress(100);
                Utils.installapk(activity, result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtil.e("downFile: " + ex);
                // A failure is logged and reported by toast only; there is no retry.
                TU.makeTextShort(activity, "下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public void stopDownLoad() {
        // Does nothing before downFile has run, because cancelable is still null then.
        if (cancelable != null) cancelable.cancel();
    }
}
