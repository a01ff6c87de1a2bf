/*
 * The five public methods differ only in shape and colour resource; each forwards to bubble or
 * circle. Both pass the name through SU.s, measure it with the white centred paint from textPaint,
 * size an ARGB bitmap to fit, draw the shape and then the text over it, and wrap the bitmap as a
 * Baidu map descriptor.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.example.administrator.lefangtong.R;

/**
 * 地图标注图标：气泡（小区）和圆（区域），名称画在里面。数据绿色，软件蓝色，选中红色
 */
public class CanvasUtil {

    public static BitmapDescriptor transBitmap(Context context, String name) {
        return bubble(context, name, R.color.greens);
    }

    public static BitmapDescriptor transBitmapSoft(Context context, String name) {
        return bubble(context, name, R.color.bluetitle);
    }

    public static BitmapDescriptor transBitmapSoftRed(Context context, String name) {
        return bubble(context, name, R.color.red);
    }

    public static BitmapDescriptor transBitmapCicle(Context context, String name) {
        return circle(context, name, R.color.greens);
    }

    public static BitmapDescriptor transBitmapCicleSoft(Context context, String name) {
        return circle(context, name, R.color.bluetitle);
    }

    private static Paint textPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size is 12 dp: at density 2 that is 24 px.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(Context context, int colorRes) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        return paint;
    }

    /** 圆角矩形加底部三角 */
    private static BitmapDescriptor bubble(Context context, String name, int colorRes) {
        String text = SU.s(name);
        float dp = context.getResources().getDisplayMetrics().density;
        Paint text_p = textPaint(context);
        Paint.FontMetrics fm = text_p.getFontMetrics();
        float pad = 6 * dp, arrow = 6 * dp;
        // Example at density 2: pad and arrow are 12 px; 100 px of text gives w = 124; with ascent
        // -22 and descent 6, h = 28 + 24 = 52.
        float w = text_p.measureText(text) + 2 * pad, h = fm.descent - fm.ascent + 2 * pad;
        // Rounding up keeps fractional sizes from clipping; the extra arrow height leaves room for
        // the point below the body, so the example gives a 124 x 64 bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(w), (int) Math.ceil(h + arrow), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint bg = fillPaint(context, colorRes);
        canvas.drawRoundRect(new RectF(0, 0, w, h), 4 * dp, 4 * dp, bg);
        Path path = new Path();
        // The triangle's base spans 2 * arrow across the middle of the body's bottom edge, and its
        // tip is at the bitmap's bottom centre.
        path.moveTo(w / 2 - arrow, h);
        path.lineTo(w / 2 + arrow, h);
        path.lineTo(w / 2, h + arrow);
        path.close();
        canvas.drawPath(path, bg);
        // Ascent is negative, so baseline pad - ascent puts the top of the text pad below the top
        // edge.
        canvas.drawText(text, w / 2, pad - fm.ascent, text_p);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** 名称居中的圆 */
    private static BitmapDescriptor circle(Context context, String name, int colorRes) {
        String text = SU.s(name);
        float dp = context.getResources().getDisplayMetrics().density;
        Paint text_p = textPaint(context);
        Paint.FontMetrics fm = text_p.getFontMetrics();
        // The text gets 6 dp on each side, but the circle is never under 60 dp; at density 2, 80
        // px of text gives max(104, 120) = 120.
        float d = Math.max(text_p.measureText(text) + 12 * dp, 60 * dp);
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(d), (int) Math.ceil(d), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(d / 2, d / 2, d / 2, fillPaint(context, colorRes));
        // Shifting by half of ascent + descent centres the text's box vertically; with ascent -22
        // and descent 6 the baseline sits 8 px below centre.
        canvas.drawText(text, d / 2, d / 2 - (fm.ascent + fm.descent) / 2, text_p);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
