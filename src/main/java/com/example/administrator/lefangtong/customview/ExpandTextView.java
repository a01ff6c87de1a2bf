package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Text cut to a few lines with an arrow under it that opens and closes the rest. The arrow only
 * shows when the text is longer. Whether an item is open is kept by the id given in
 * setonClickPic, because list rows build a new view each time.
 */
public class ExpandTextView extends LinearLayout {
    private static final int LINES = 3;
    private static final Set<String> opened = new HashSet<>();
    private final TextView text;
    private final ImageView pic;
    private String id;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        text = new TextView(context);
        pic = new ImageView(context);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT;
        addView(pic, lp);
        pic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!opened.remove(id)) {
                    opened.add(id);
                }
                apply();
            }
        });
        apply();
    }

    public void setText(CharSequence s) {
        text.setText(s);
        // The line count is known once the text is laid out.
        text.post(new Runnable() {
            @Override
            public void run() {
                pic.setVisibility(text.getLineCount() > LINES ? VISIBLE : GONE);
            }
        });
    }

    public void setonClickPic(String id) {
        this.id = id;
        apply();
    }

    private void apply() {
        boolean open = opened.contains(id);
        text.setMaxLines(open ? Integer.MAX_VALUE : LINES);
        pic.setImageResource(open ? R.mipmap.shangla : R.mipmap.xiala);
    }
}
