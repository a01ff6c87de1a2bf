/*
 * Draws a line chart with two arrowed axes, x labels from each ValueBean's Xvalue, y tick labels
 * from a float array, and a polyline through the Yvalues with dots and value text. Data arrives
 * through setData, and both setData and onSizeChanged derive the per-point step x_arg and per-tick
 * step y_arg, so either may come first. onDraw always paints the axes, and it paints labels and
 * curve only for a non-empty list. drawXYtext must run before drawValue because it sets
 * xTextWidth, which positions the points.
 */
package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.ValueBean;

import java.util.List;

/**
 * 自定义折线图
 */

public class CustomLine extends View {

    private Context context;
    private Paint paint_latlng;
    private Paint paint_value;
    /**
     * Vertical pixels between y ticks, (viewH - X_textSize) / Y_arr.length.
     */
    private float y_arg = 0;
    /**
     * Used as a pixel offset, not a font size: the y axis is drawn at this x and it is subtracted
     * from the width for x_arg.
     */
    private int Y_textSize = 55;
    /**
     * Also a pixel offset: the x axis is drawn at viewH minus this value.
     */
    private int X_textSize = 30;
    private int viewH;
    private int viewW;
    private float circleSize = 5;
    //绘制z转折点的数据的字体大小
    private int value_textSize = 20;

    private List<ValueBean> list_value;
    /**
     * Half the first x label's width, set by drawXYtext so drawValue can place points over label
     * centres.
     */
    private float xTextWidth;
    private boolean hasCircle = true;
    private Paint paint_text;


    public CustomLine(Context context) {
        super(context);
        init(context, null);
    }

    public CustomLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    //基础元素的初始化
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        initDataStructures();
        initData();
        initPaint();
    }

    //基础基本数据的初始化 比如 常数等等
    private void initData() {

    }

    /**
     * Axis steps are recomputed here with the same formulas as onSizeChanged, so data may arrive
     * before or after the view is sized.
     */
    public void setData(float[] fa, List<ValueBean> list) {
        this.list_value = list;
        Y_arr = fa;
        // The list guard avoids dividing by zero; fa must be non-null and non-empty whenever the
        // list has items.
        if (list_value != null && list_value.size() != 0) {
            // Integer division; before layout viewW is 0, so this goes negative until
            // onSizeChanged recomputes it.
            x_arg = (viewW - Y_textSize) / list_value.size();
            // Integer division even though y_arg is float: 430 px tall with 4 ticks gives
            // (430-30)/4 = 100.
            y_arg = (viewH - X_textSize) / Y_arr.length;
        }
        invalidate();
    }

    /**
     * 画笔的初始化
     */
    private void initPaint() {

        paint_latlng = new Paint();
        paint_latlng.setColor(getResources().getColor(R.color.feise));
        paint_latlng.setStrokeWidth(2);
        paint_latlng.setTextSize(15);

        paint_value = new Paint();
        paint_value.setColor(getResources().getColor(R.color.orange));
        paint_value.setStrokeWidth(2);
        paint_value.setTextSize(value_textSize);
        // Stroke keeps the path a line; drawValue switches to fill for dots and back.
        paint_value.setStyle(Paint.Style.STROKE);
        //画x-y轴的数据text
        paint_text = new Paint();
        paint_text.setColor(getResources().getColor(R.color.feise));
        paint_text.setStrokeWidth(2);
        paint_text.setTextSize(13);
    }

    /**
     * 基本集合和list等的初始化
     */
    private void initDataStructures() {
    }


    /**
     * Tick values drawn bottom to top; drawValue uses only the first two as origin and step, so it
     * needs at least two, evenly spaced.
     */
    private float[] Y_arr;

    /**
     * Horizontal pixels per point: width 655 with 10 points gives (655-55)/10 = 60.
     */
    private int x_arg;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset each frame because drawSanJiao leaves this paint in fill mode.
        paint_latlng.setStyle(Paint.Style.STROKE);
        //画X轴, 两点确定一条直线，所以创建两个点 (x, y)
        canvas.drawLine(Y_textSize, viewH - X_textSize, viewW, viewH - X_textSize, paint_latlng);
        //画Y轴
        canvas.drawLine(Y_textSize, viewH - X_textSize, Y_textSize, 0, paint_latlng);
        if (list_value != null && list_value.size() != 0) {
            //画出x-y轴上的三角点
            drawSanJiao(canvas);
            //画上x-y轴上的数据
            drawXYtext(canvas);
            //画上对应值得曲线
            drawValue(canvas);
        }

        // Schedules another draw straight away, so onDraw keeps repeating.
        invalidate();
    }


    private void drawValue(Canvas canvas) {
        if (list_value != null) {
            // First point sits at the first label's start plus half its width.
            float x = x_arg + xTextWidth - Y_textSize;
            Path path = new Path();
            // Y_arr[0] maps one y_arg above the bottom; with Y_arr {0,10}, y_arg 100, viewH 430,
            // value 25 gives 430 - 3.5*100 = 80.
            float y_temp = viewH - (1 + (list_value.get(0).Yvalue - Y_arr[0]) / (Y_arr[1] - Y_arr[0])) * y_arg;
            // Starting at the first point makes the first lineTo a zero-length segment.
            path.moveTo(x, y_temp);
            for (int i = 0; i < list_value.size(); i++) {
                float y = viewH - (1 + (list_value.get(i).Yvalue - Y_arr[0]) / (Y_arr[1] - Y_arr[0])) * y_arg;
                path.lineTo(x, y);
                if (hasCircle) {
                    paint_value.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(x, y, circleSize, paint_value);
                }
                // Value text sits just above the dot, shifted 10 px left.
                canvas.drawText(list_value.get(i).Yvalue + "", x - 10, y - circleSize - 4, paint_value);
                x += x_arg;
            }
            // Restored to stroke so the path is drawn as a line, not a filled shape.
            paint_value.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint_value);
        }
    }


    private void drawXYtext(Canvas canvas) {
        // Only the first label is measured, so labels are assumed to be of similar width; onDraw
        // calls this only with a non-empty list.
        xTextWidth = paint_text.measureText(list_value.get(0).Xvalue) / 2;

        if (list_value != null) {
            // Label i starts at (i+1)*x_arg - Y_textSize; with x_arg 60 that is 5, 65, 125.
            int x = x_arg - Y_textSize;
            for (int i = 0; i < list_value.size(); i++) {
                canvas.drawText(list_value.get(i).Xvalue, x, viewH - 10, paint_text);
                x += x_arg;
            }
        }
        if (Y_arr != null) {
            // Y labels start one step above the bottom edge at x 0, inside the margin, climbing by
            // y_arg.
            float y = viewH - y_arg;
            for (int i = 0; i < Y_arr.length; i++) {
                canvas.drawText(Y_arr[i] + "", 0, y, paint_text);
                y -= y_arg;
            }
        }
    }

    private void drawSanJiao(Canvas canvas) {
        //画坐标轴
        paint_latlng.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        //具体描述如下：利用了数学上的图形变换的原理
        //首先，初始化，path在(0,0)位置，然后moveTo(x,y)移动path，有点类似与移动一支笔
        //然后linieTo(x,y)连线，连线的起点是moveTo(x,y)的位置
        path.moveTo(viewW - 10, viewH - X_textSize - 10);
        path.lineTo(viewW - 10, viewH - X_textSize + 10);
        path.lineTo(viewW, viewH - X_textSize);
        canvas.drawPath(path, paint_latlng);

        // Top arrowhead; the path is not reset, so the second drawPath repaints the first triangle
        // too.
        path.moveTo(Y_textSize - 10, 10);
        path.lineTo(Y_textSize + 10, 10);
        path.lineTo(Y_textSize, 0);
        canvas.drawPath(path, paint_latlng);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //获得当前view的高度 和宽度
        viewH = h;
        viewW = w;
        Log.e("", "view高宽---" + viewH + viewW);
        // Same step formulas as setData, which assigns Y_arr together with the list.
        if (list_value != null && list_value.size() != 0) {
            x_arg = (viewW - Y_textSize) / list_value.size();
            y_arg = (viewH - X_textSize) / Y_arr.length;
        }
        Log.e("", "两轴刻度--" + x_arg + "-----" + y_arg);
        super.onSizeChanged(w, h, oldw, oldh);
    }


}
