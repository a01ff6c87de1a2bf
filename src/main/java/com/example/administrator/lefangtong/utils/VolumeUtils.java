/*
 * Reads the media stream volume and shows a toast asking the user to raise it when it is muted or
 * below 30% of the maximum.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtils {

    public static void testVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (current == 0) {
            ToastUtil.show("请打开媒体音量");
        } else if (current * 1.0 / max < 0.3) {
            ToastUtil.show("音量较低,请调高媒体音量");
        }
    }
}
