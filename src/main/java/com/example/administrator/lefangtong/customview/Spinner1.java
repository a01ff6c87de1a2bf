/*
 * Builds a dropdown. The constructors inflate a title row and add it to this layout, and a click
 * on the title opens a PopupWindow whose ListView shows the string list through MyAdapter. The
 * popup and the isShow and isPopShow flags are static, so all Spinner1 instances share one popup.
 * A click first closes the popups of Spinner2, Spinner3 and Spinner4, then either builds the popup
 * for this instance or toggles the existing one. Choosing a row updates the title and highlight,
 * posts a "hide" MyEvent on EventBus and calls the registered OnItemSelectedListenerSpinner.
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

/**
 * 通用的下拉框
 *
 */

public class Spinner1 extends LinearLayout {
    private String titleText = "数据加载中";
    /**
     * Title TextView from layout_customspinner; its text is what getNameText returns, so it may
     * hold a list item, a layout title or a setNameText value.
     */
    public TextView tv_name;
    private LayoutInflater mInflater;
    private View view;
    private MyAdapter mAdapter;
    /**
     * Static, so one popup is shared by every Spinner1. Ownership is found by comparing its
     * content view with this instance's listView, and Spinner2 to Spinner4 may dismiss it and set
     * it to null.
     */
    public static PopupWindow pop;
    /**
     * Starts as an empty list owned here; attachDataSource may replace it with the caller's list
     * or with null, after which refreshData writes into that caller's list.
     */
    private List<String> list = new ArrayList<String>();
    public static boolean isPopShow = false;
    /**
     * Static flag shared by all Spinner1 instances; in the toggle branch of the click handler it
     * alone decides whether a click opens or closes the popup.
     */
    public static boolean isShow = false;
    private boolean isPopDismiss = false;
    /**
     * A new ListView is made on each popup build, and its identity tells whether the shared pop
     * currently belongs to this instance.
     */
    private ListView listView;
    private RelativeLayout rl_spinner;
    /**
     * Arrow image, set to shangla while the popup is open and xiala when it closes.
     */
    private ImageView ib;
    private ImageView spinner;
    private OnItemSelectedListenerSpinner onItemSelectedListener;
    /**
     * Fixed popup height in pixels from setSpinnerHeiht; 0 means measure the rows and cap the
     * result at 4/7 of WindowUtil.getHeight.
     */
    private int heiht;
    /**
     * Index of the highlighted row, drawn in cColor by MyAdapter; refreshData does not reset it.
     */
    private int postion = 0;
    /**
     * Never changed in this class, so the check in attachDataSource always passes.
     */
    private boolean isFirst = true;
    /**
     * Text color of the highlighted row in the dropdown list.
     */
    public int cColor = Color.rgb(33, 133, 218);
    /**
     * Applied to the title after choosing any row except index 0, which turns the title black
     * instead.
     */
    public int nameColor = Color.rgb(26, 208, 189);//当前标题下的颜色
    private View viewP;//用来设置阴影

    public Spinner1(Context context) {
        super(context);
        initView(context);
    }

    public Spinner1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public Spinner1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reads the title attribute, also for the two-argument constructor that layouts use. The
     * other ones end with an empty title, because initView clears it while the list is still empty.
     */
    public Spinner1(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyle) {
        super(context, attrs, defStyleAttr);
        initView(context);
        //获得这个控件对应的属性。
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomSpinner);

        //获得属性值
        titleText = a.getString(0);
        // The TypedArray goes back to the framework here, after its single value has been read.
        a.recycle();
        // Null when the layout gives no title attribute; the title then keeps the empty text
        // initView set.
        if (titleText != null) {
            tv_name.setText(titleText);
        }
    }

    /**
     * @Title: initView
     * @Description: 初始化view
     * @param context
     */
    private void initView(final Context context) {
        mInflater = LayoutInflater.from(context);
        // Inflated with a null root and added to this LinearLayout at the end of initView, so it
        // is the only child of this layout.
        view = mInflater.inflate(R.layout.layout_customspinner, null);
        mAdapter = new MyAdapter();
        tv_name = (TextView) view.findViewById(R.id.et_name);
        rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
        ib = (ImageView) view.findViewById(R.id.spinner);
        // All open, close and rebuild logic for the dropdown runs in this one click handler on the
        // title.
        tv_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The other spinner classes' popups are dismissed and nulled so only one dropdown
                // shows; a null pop makes that class rebuild on its next click.
                if (com.example.administrator.lefangtong.customview.Spinner2.pop!=null && com.example.administrator.lefangtong.customview.Spinner2.pop.isShowing()) {
                    com.example.administrator.lefangtong.customview.Spinner2.pop.dismiss();
                    com.example.administrator.lefangtong.customview.Spinner2.pop = null;
                }
                if (com.example.administrator.lefangtong.customview.Spinner3.pop!=null && com.example.administrator.lefangtong.customview.Spinner3.pop.isShowing()) {
                    com.example.administrator.lefangtong.customview.Spinner3.pop.dismiss();
                    com.example.administrator.lefangtong.customview.Spinner3.pop = null;
                }
                if (com.example.administrator.lefangtong.customview.Spinner4.pop!=null && com.example.administrator.lefangtong.customview.Spinner4.pop.isShowing()) {
                    com.example.administrator.lefangtong.customview.Spinner4.pop.dismiss();
                    com.example.administrator.lefangtong.customview.Spinner4.pop = null;
                }

                // After attachDataSource(null) the list is null, so a click opens nothing and only
                // runs onClickCustom. An empty list with no fixed height still builds a popup, of
                // height 0.
                if (list != null) {
                    // On the first open, after a sibling set pop to null, or when the shared popup
                    // is another Spinner1's (another screen's), the list and popup are built from
                    // scratch. The height is measured only here, so later data changes keep the
                    // old height until the next rebuild.
                    if (pop == null || pop.getContentView() != listView) {
                        // The static field is the only reference kept, so an open popup built by
                        // another Spinner1 is closed before being replaced.
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                        listView = new ListView(context);
                        // Transparent cache hint and background, with the transparent popup
                        // background set below, leave only the rows and dividers visible.
                        listView.setCacheColorHint(0);
                        listView.setDivider(new ColorDrawable(Color.rgb(199, 199, 199)));
                        listView.setDividerHeight(1);
                        listView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        listView.setAdapter(mAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                                // The index is stored before notifyDataSetChanged so getView moves
                                // the highlight to the new row.
                                postion = position;
                                mAdapter.notifyDataSetChanged();
                                tv_name.setText(list.get(position));
                                // Dismissing runs the dismiss listener, which turns the title
                                // black, so the chosen color must be set after this call.
                                pop.dismiss();
                                if (position != 0) {
                                    tv_name.setTextColor(nameColor);
                                } else {
                                    tv_name.setTextColor(Color.rgb(0, 0, 0));
                                }
                                ib.setImageResource(R.mipmap.xiala);
                                // Marks the popup closed: with isShow false the next click's
                                // toggle sets it true and shows the popup again.
                                isPopShow = true;
                                isShow = false;
                                EventBus.getDefault().post(new MyEvent("hide"));
                                // The inner row is tagged with this spinner's id and passed as the
                                // listener's first argument, so one listener can tell spinners
                                // apart.
                                Spinner1.this.view.setTag(getId());
                                if (onItemSelectedListener != null) {
                                    // id equals position, because MyAdapter.getItemId returns the
                                    // position.
                                    onItemSelectedListener.onItemSelected(Spinner1.this.view, itemView, position, id);
                                }

                            }
                        });
                        // Example: a screen height of 1400 gives a cap of 1400*4/7 = 800. Five
                        // 100px rows with 1px dividers measure 504 and fit; twelve measure 1211
                        // and are cut to 800, so the list scrolls.
                        if (heiht == 0) {
                            int height = WindowUtil.getHeight(context);
                            int hei = setListViewHeightBasedOnChildren(listView);
                            if (hei >= height * 4 / 7) {
                                pop = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT,
                                        height * 4 / 7, true);
                            } else {
                                pop = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, hei, true);
                            }
                        } else {
                            // A height set by setSpinnerHeiht is used as given, with no cap and no
                            // measuring.
                            pop = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, heiht, true);
                        }
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        // Overrides the true passed to the constructor, so the popup does not take
                        // focus from the window.
                        pop.setFocusable(false);
                        pop.setTouchable(true);
                        // Touches outside do not close it; it closes through a row click, a title
                        // touch or the toggle branch.
                        pop.setOutsideTouchable(false);
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tv_name.setTextColor(Color.rgb(0, 0, 0));
                                ib.setImageResource(R.mipmap.xiala);
                            }
                        });
                        // Returning false leaves every touch to the popup's normal handling.
                        pop.setTouchInterceptor(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                        // Open-state look: up arrow, and a title color equal to nameColor's
                        // default value.
                        ib.setImageResource(R.mipmap.shangla);
                        tv_name.setTextColor(Color.rgb(26, 208, 189));
                        // Here view is the onClick parameter, which shadows the field, so the
                        // popup drops below the clicked title TextView.
                        pop.showAsDropDown(view, 0, 0);
                        // Applies the flags changed after construction to the window now showing.
                        pop.update();
                        // After a build the popup is open and isShow is true, so the next toggle
                        // click closes it.
                        isPopShow = false;
                        isShow = true;
                        EventBus.getDefault().post(new MyEvent("show"));
                        // The listener goes on the title TextView (the shadowing parameter).
                        // Touching the title while open dismisses first and returns false, so the
                        // click still fires; the toggle then finds isShow true, sets it false and
                        // takes the close branch, which finds the popup already dismissed.
                        view.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (pop != null && pop.isShowing()) {
                                    pop.dismiss();
                                    isPopShow = true;
                                }
                                return false;
                            }
                        });
                    } else {
                        // Worked trace: isShow false gives isShow true and isPopShow true, so the
                        // popup shows; isShow true gives both false, so it hides.
                        if (isShow) {//弹出
                            isShow = false;
                            isPopShow = false;
                        } else {//消失
                            isShow = true;
                            isPopShow = true;
                        }
                        // isPopShow is always assigned just above, so a value from setPopShow
                        // never reaches this check.
                        if (isPopShow) {
                            isPopShow = false;
                            ib.setImageResource(R.mipmap.shangla);
                            tv_name.setTextColor(Color.rgb(26, 208, 189));
                            pop.showAsDropDown(view, 0, 0);
                            EventBus.getDefault().post(new MyEvent("show"));
                        } else {
                            ib.setImageResource(R.mipmap.xiala);
                            if (pop.isShowing()) {
                                pop.dismiss();
                            }
                            isPopShow = true;
                            EventBus.getDefault().post(new MyEvent("hide"));
                        }
                    }
                }
                // Hook run after every click, even when the list is null and nothing opened;
                // subclasses override it.
                onClickCustom();
            }
        });
        // Field initializers run before this, so the list is still the empty one and the title is
        // always cleared here.
        if(list==null || list.size()==0){
            tv_name.setText("");
        }
        addView(view);
    }

    /**
     * Sums each row's measured height plus one divider between each pair of rows; the name says
     * set, but it only returns the height. Example: three 120px rows with 1px dividers give 360 +
     * 2 = 362. A null adapter gives 0.
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        // measure(0, 0) passes UNSPECIFIED specs, so each row reports its wanted height; every row
        // is inflated once, so the cost grows with the list.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        totalHeight = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        return totalHeight;
    }

    /**
     * Copies first because the argument may be the same object as this.list after
     * attachDataSource; clearing it first would empty the source before addAll. An empty list
     * clears the rows and keeps the title; postion is not reset.
     */
    public void refreshData(List<String> list) {
        if (list != null) {
            List<String> items = new ArrayList<String>(list);
            this.list.clear();
            this.list.addAll(items);
            mAdapter.notifyDataSetChanged();
            if (!list.isEmpty()) {
                tv_name.setText(list.get(0));
            }
        }
    }

    /**
     * 外部调用，设置点击事件
     */

    public void onClickCustom() {

    }

    /**
     * 设置整个控件的背景颜色,用color
     *
     * @param BackGround
     */
    public void setBackGround(int BackGround) {
        // Colors the inflated inner row, not this LinearLayout itself.
        view.setBackgroundColor(BackGround);

    }

    /**
     * 设置整个控件的背景颜色,用drawable
     *
     * @param BackGround
     */
    public void setBackGroundDrawable(int BackGround) {
        // Takes a drawable resource id, applied to the inflated inner row.
        view.setBackgroundResource(BackGround);
    }


    /**
     * 设置输入文字的颜色
     *
     * @param textNameColor
     */
    public void setTextNameColor(int textNameColor) {
        // Opening, closing and choosing a row all set the title color again, so this lasts only
        // until the next of these.
        tv_name.setTextColor(textNameColor);
    }


    /**
     * Reads the outer list field on every call, so it follows whatever list attachDataSource or
     * refreshData left there.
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
            // A new row is inflated on each call and convertView is ignored; the tag set below is
            // not read in this class.
            View view = mInflater.inflate(R.layout.item1, null);
            final TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            // Only the selected row is recolored; the other rows keep item1's color.
            if (position == postion) {
                tv_name.setTextColor(cColor);
            }
            tv_name.setText(list.get(position));
            view.setTag(tv_name);
            return view;
        }
    }

    /**
     * 绑定数据源
     *
     * @param list
     */
    public void attachDataSource(List<String> list) {
        // Keeps the caller's reference without copying and without notifyDataSetChanged, so an
        // open list changes only when the adapter next refreshes.
        this.list = list;
        // Each non-empty call shows the first item and moves the highlight to 0; a null or empty
        // list keeps the title and highlight.
        if (isFirst) {
            if (list != null && list.size() != 0) {
                tv_name.setText(list.get(0));
                postion = 0;
            }
        }
    }

    /**
     * 条目的监听
     *
     * @param listener
     */
    public void setOnItemSelectedListener(OnItemSelectedListenerSpinner listener) {
        this.onItemSelectedListener = listener;
    }

    public void setPopShow(boolean b) {
        // Static, so the value is shared by all Spinner1 instances.
        isPopShow = b;
    }

    /**
     * 设置整个下拉的高度
     *
     * @param heiht
     */
    public void setSpinnerHeiht(int heiht) {
        // Read only when the popup is built, so a change takes effect at the next rebuild.
        this.heiht = heiht;
    }

    /**
     * 设置条目的选中值setNameText
     *
     * @param name
     */
    public void setNameText(String name) {
        // A null name is ignored; the highlight index is not touched, so the list may highlight a
        // row other than the title.
        if (name != null) {
            this.tv_name.setText(name);
        }
    }

    /**
     * 设置选中的条目，根据position
     *
     * @param position
     */
    public void setSelectedIndex(int position) {
        // position must be within 0 to size-1, otherwise list.get throws
        // IndexOutOfBoundsException; the title color is not changed.
        if (list != null && list.size() > 0) {
            tv_name.setText(list.get(position));
            LogUtil.e("设置name");
            postion = position;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取条目的选中值
     *
     * @return
     */
    public String getNameText() {
        if (tv_name != null) {
            return tv_name.getText().toString();
        } else {
            return "";
        }

    }

    public void setChooseColor(int cColor) {
        // Takes effect on rows drawn by the next getView calls.
        this.cColor = cColor;
    }

    public void setNameColor(int nameColor) {
        // Used at the next row selection, not on the current title.
        this.nameColor = nameColor;
    }

    public void setViewAlap(View view) {
        viewP = view;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared popup only if it holds this instance's ListView, so detaching one
        // Spinner1 leaves another's open popup alone; null forces a rebuild on the next click.
        if (pop != null && pop.getContentView() == listView) {
            pop.dismiss();
            pop = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void destroyDrawingCache() {
        // Dismisses the shared popup whichever instance built it, and resets isShow so the next
        // toggle click opens it.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            isShow = false;
        }
        super.destroyDrawingCache();
    }

}
