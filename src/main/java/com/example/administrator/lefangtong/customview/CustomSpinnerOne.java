/*
 * Builds a dropdown selector: a title text with an arrow image that, when tapped, shows a popup
 * list of strings below itself and writes the picked string back into the title. A tap builds a
 * new ListView and PopupWindow whenever the shared static popup does not hold this instance's
 * list. The popup is sized to its rows, capped at four sevenths of the window height, unless a
 * fixed height was set. Later taps toggle that same popup through the static isShow and isPopShow
 * flags. Before opening, it closes the sibling spinner classes' popups, and it posts string events
 * on the default EventBus as lists open and close. Data arrives through attachDataSource, which
 * keeps the caller's list, or refreshData, which copies into the held list.
 */
package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.WindowUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinnerOne extends LinearLayout {

    private ImageView spinner;
    private LayoutInflater mInflater;

    public TextView tv_name;
    /**
     * Replaced by the styleable title in the four-argument constructor when that attribute is
     * present.
     */
    private String titleText = "数据加载中";
    /**
     * Read directly by MyAdapter; attachDataSource swaps this reference, while refreshData refills
     * it in place.
     */
    private List<String> list = new ArrayList<>();
    private MyAdapter mAdapter;
    private boolean isPopDismiss = false;
    /**
     * Static, so every CustomSpinnerOne instance shares one popup; other spinner classes close it
     * through this field, and once built it is reused by the instance that built it.
     */
    public static PopupWindow pop;
    private View view;
    /**
     * Index of the selected row, starting at 0; MyAdapter paints only this row with cColor.
     */
    private int postion = 0;
    /**
     * attachDataSource copies the first item into the title only while this is true.
     */
    private boolean isFirst = true;
    private OnItemSelectedListenerSpinner onItemSelectedListener;
    private ImageView ib;
    private ListView listView;
    /**
     * Popup height in pixels; 0 means the height is taken from the measured rows.
     */
    private int heiht;

    public int cColor = Color.rgb(33, 133, 218);
    public int nameColor = Color.rgb(26, 208, 189);

    private RelativeLayout rl_spinner;
    /**
     * Static, so every instance shares it; it is true after the list has just been closed and
     * false right after it is shown.
     */
    public static boolean isPopShow = false;
    /**
     * Static flag for whether the reused popup counts as open: each tap in the toggle branch flips
     * it, and an item click or destroyDrawingCache clears it.
     */
    public static boolean isShow = false;

    private void initView(final Context context) {
        mInflater = LayoutInflater.from(context);

        // Inflated without a parent, so initView can add it as this layout's child at the end.
        view = mInflater.inflate(R.layout.layout_customspinner, null);
        mAdapter = new MyAdapter();
        tv_name = (TextView) view.findViewById(R.id.et_name);
        rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
        ib = (ImageView) view.findViewById(R.id.spinner);

        tv_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted on every tap, before the list is checked.
                EventBus.getDefault().post(new MyEvent("HouseMsgFragment"));
                // Only one spinner list is meant to be visible: open popups of the sibling classes
                // are closed and their static references cleared.
                if (CustomSpinnerTwo.pop != null && CustomSpinnerTwo.pop.isShowing()) {
//表2隐藏
                    CustomSpinnerTwo.pop.dismiss();
                    CustomSpinnerTwo.pop = null;
                }
                if (CustomSpinnerThree.pop != null && CustomSpinnerThree.pop.isShowing()) {
//表3隐藏
                    CustomSpinnerThree.pop.dismiss();
                    CustomSpinnerThree.pop = null;
                }

                // A null or empty list, possible before data arrives, opens nothing, so no
                // zero-height popup is built and kept.
                if (list != null && list.size() != 0) {
                    // pop is static and may hold another instance's ListView, so comparing its
                    // content with this listView decides between building a new popup and toggling
                    // the existing one.
                    if (pop == null || pop.getContentView() != listView) {
                       //表1未建立
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }

                        // "ll_spinner" goes out whenever the list opens, "ll_spinner_gone"
                        // whenever it closes.
                        EventBus.getDefault().post(new MyEvent("ll_spinner"));
                        listView = new ListView(context);
                        listView.setCacheColorHint(0);

                        listView.setDivider(new ColorDrawable(Color.rgb(199, 199, 199)));
                        listView.setDividerHeight(1);
                        // Alpha 0 makes the list background fully transparent.
                        listView.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
                        listView.setAdapter(mAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                              //表1item 点击
                                postion = position;
                                // Storing the index before notifying lets getView repaint the
                                // newly chosen row in cColor.
                                mAdapter.notifyDataSetChanged();
                                tv_name.setText(list.get(position));
                                //隐藏表1
                                pop.dismiss();

                                // The dismiss above has just run onDismiss, which turned the title
                                // black, so the colour is set afterwards: black for row 0,
                                // nameColor for any other row.
                                if (position != 0) {
                                    tv_name.setTextColor(nameColor);
                                } else {
                                    tv_name.setTextColor(Color.rgb(0, 0, 0));
                                }
                                ib.setImageResource(R.mipmap.xiala);

                                // With isShow false, the next tap on the title flips it to true
                                // and reopens this popup.
                                isPopShow = true;

                                isShow = false;
                                EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
                                // The row's parent view is tagged with this spinner's id and
                                // passed first to the listener, so one handler can tell spinners
                                // apart.
                                CustomSpinnerOne.this.view.setTag(getId());
                                if (onItemSelectedListener != null) {
                                    onItemSelectedListener.onItemSelected(CustomSpinnerOne.this.view, view, position, id);
                                }

                            }
                        });
                        // Example: a window 1400 px high gives a cap of 1400*4/7 = 800; rows
                        // totalling 1000 px get an 800 px popup, rows totalling 300 px get 300.
                        if (heiht == 0) {//自适应
                            int height = WindowUtil.getHeight(context);
                            // The helper returns -1 for an empty adapter with a 1 px divider, so
                            // the result is clamped to keep the height non-negative.
                            int hei = Math.max(0, setListViewHeightBasedOnChildren(listView));
                            if (hei >= height * 4 / 7) {
                                pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT, (height * 4 / 7), true);
                            } else {
                                pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT, hei, true);
                            }
                        } else {
                            pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT, heiht, true);
                        }

                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        // With no focus and no outside touch handling, touches outside the list go
                        // to the window below, so a second tap on the title reaches its click
                        // listener.
                        pop.setFocusable(false);
                        pop.setTouchable(true);
                        pop.setOutsideTouchable(false);
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Runs on every close (item pick, title touch, detach) and puts
                                // the title, arrow and overlay back in their closed state.
                                tv_name.setTextColor(Color.rgb(0, 0, 0));
                                // 关闭POPWINDOW的时候，更改剪头的方向
                                ib.setImageResource(R.mipmap.xiala);
                                if (viewP != null) {
                                    // 改变背景透明色
                                    viewP.setVisibility(View.GONE);
                                }

                                EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
                            }
                        });
                        //使其能触发事件
                        pop.setTouchInterceptor(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Returning false leaves every touch to the list's normal
                                // handling.
                                return false;
                            }
                        });
                        ib.setImageResource(R.mipmap.shangla);
                        tv_name.setTextColor(Color.rgb(26, 208, 189));
    //默认展示表1
                        pop.showAsDropDown(v, 0, 0);
                        pop.update();
                        // After a fresh build isShow is true, so the next tap in the toggle branch
                        // flips it to false and closes the list.
                        isPopShow = false;
                        isShow = true;
                        if (viewP != null) {
                            viewP.setVisibility(VISIBLE);
                        }
                        LogUtil.i("isPopShow1=" + isPopShow);
                        // A touch on the title while the list is shown closes it before onClick
                        // runs; returning false lets the click still fire, and the toggle branch
                        // then flips isShow from true to false and takes the closing path.
                        v.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
//表1点击区域外
                                if (pop != null && pop.isShowing()) {
                                    pop.dismiss();
                                    isPopShow = true;
                                    EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
                                }
                                return false;
                            }
                        });
                    } else {
                        LogUtil.i("isPopShow2  isShow1="+isShow);
                        // Equivalent to isShow = !isShow followed by isPopShow = isShow; for
                        // example, isShow false becomes true, so the popup is shown again.
                        if(isShow){
                            isShow=false;
                        }else{
                            isShow=true;
                        }
                        if (isShow) {

                            isPopShow = true;
                        }else{
                            isPopShow=false;
                        }
                        LogUtil.i("isPopShow2  isShow="+isShow);
                        LogUtil.i("isPopShow2=" + isPopShow);
                        if (isPopShow) {
                            EventBus.getDefault().post(new MyEvent("ll_spinner"));
                            isPopShow = false;
                            ib.setImageResource(R.mipmap.shangla);
                            tv_name.setTextColor(Color.rgb(26, 208, 189));
                            pop.showAsDropDown(v, 0, 0);

                            if (viewP != null) {
                                viewP.setVisibility(VISIBLE);
                            }
                        } else {
                            ib.setImageResource(R.mipmap.xiala);

                            // The popup may already be closed by the title touch listener or an
                            // item click, so dismiss is called only while it is showing.
                            if (pop.isShowing()) {
                                pop.dismiss();

                            }
                            isPopShow = true;
                            EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
                        }

                    }

                }
                // Called after every tap, even with an empty list; its body is empty in this
                // class.
                onClickCustom();
            }
        });
        // The list is empty at construction, so the title starts blank unless a styleable title or
        // later data sets it.
        if (list == null || list.size() == 0) {
            tv_name.setText("");
        }

        addView(view);
    }

    /**
     * Creates a fresh row on every getView call and ignores convertView, so a reused row never
     * carries the selected colour onto another position.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = mInflater.inflate(R.layout.item1, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);

            if (position == postion) {
                tv_name.setTextColor(cColor);
            }
            tv_name.setText(list.get(position));
            view.setTag(tv_name);
            return view;
        }
    }

    /**
     * Reads no attributes, so the title stays blank until data or setNameText fills it.
     */
    public CustomSpinnerOne(Context context) {
        super(context);
        initView(context);
    }

    public CustomSpinnerOne(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Does not read the CustomSpinner attributes.
     */
    public CustomSpinnerOne(Context context,
                            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reads the CustomSpinner styleable attributes, also for the two-argument constructor that
     * layouts use; a null title at index 0 leaves the text as it is.
     */
    public CustomSpinnerOne(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.CustomSpinner);

        titleText = array.getString(0);

        array.recycle();
        if (titleText != null)
            tv_name.setText(titleText);
    }

    /**
     * 根据ListView的所有子项的高度计算ListView的高度
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // There is one divider fewer than rows, so an empty adapter yields minus one divider
        // height.
        return totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
    }

    /**
     * Copying first matters when data is the same object as list: clearing would otherwise empty
     * the source before it is read. A null argument is ignored, and an empty one clears the items
     * but keeps the title; postion is not reset.
     */
    public void refreshData(List<String> data) {
        if (data != null) {
            List<String> items = new ArrayList<>(data);
            list.clear();
            list.addAll(items);
            mAdapter.notifyDataSetChanged();
            if (data.size() > 0) {
                tv_name.setText(data.get(0));
            }
        }
    }

    public void onClickCustom() {

    }

    public void setBackGround(int back) {
        view.setBackgroundColor(back);
    }
    public void setBackGroundDrawable(int back){
        view.setBackgroundResource(back);
    }

    public void setTextNameColor(int color) {
        tv_name.setTextColor(color);
    }

    /**
     * Keeps the caller's list itself, so later changes to it show once the list is redrawn; the
     * adapter is not notified here.
     */
    public void attachDataSource(List<String> list) {
        this.list = list;
        if (isFirst && list != null && list.size() != 0) {
            tv_name.setText(list.get(0));
        }
    }

    public void setOnItemSelectedListener(
            OnItemSelectedListenerSpinner onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;

    }


    /**
     * Writes the static flag, which affects every instance.
     */
    public void setPopShow(boolean popShow) {
        isPopShow = popShow;
    }

    /**
     * Takes effect only when the popup is next built; 0 brings back sizing from the measured rows.
     */
    public void setSpinnerHeiht(int heiht) {
        this.heiht = heiht;
    }

    public void setNameText(String str) {
        if (str != null)
            tv_name.setText(str);

    }



    /**
     * position must be a valid index, because list.get is called without a range check; a null or
     * empty list makes the call do nothing. The title colour is left unchanged.
     */
    public void setSelectedIndex(int position) {

        if (list != null && list.size() > 0 ) {
            tv_name.setText(list.get(position));
            LogUtil.e("设置name");
            postion = position;
            mAdapter.notifyDataSetChanged();
        }
    }


    public String getNameText() {
        if (tv_name != null) {
            return tv_name.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Used by getView from the next redraw of the list onward.
     */
    public void setChooseColor(int color) {
        cColor=color;
    }

    /**
     * Applied at the next pick of a row other than 0.
     */
    public void setNameColor(int color) {
        nameColor=color;
    }

    /**
     * Optional overlay made visible while the list is open and hidden again in onDismiss.
     */
    private View viewP;

    @Override
    public void destroyDrawingCache() {
        // pop is static, so this closes whichever instance's popup is showing.
        if(pop != null&&pop.isShowing()){
            pop.dismiss();
            isShow = false;
        }

        super.destroyDrawingCache();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The popup is cleared only if it holds this instance's list, so detaching one spinner
        // leaves another spinner's open popup alone.
        if (pop != null && pop.getContentView() == listView) {
            pop.dismiss();
            pop = null;
        }
    }

    // 设置view
    public void setViewAlap(View view) {
        viewP = view;

    }

}
