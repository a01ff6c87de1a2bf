/*
 * Same dropdown as Spinner1, with its own static popup and flags shared by all Spinner2 instances.
 * The ListView is created once in initView and reused for every popup build, and the popup opens
 * only for a non-empty list. A click closes the popups of Spinner1, Spinner3 and Spinner4, then
 * builds or toggles this class's popup. Choosing a row updates the title and highlight, posts a
 * "hide" MyEvent and calls the OnItemSelectedListenerSpinner, and reopening through the toggle
 * also makes the view given to setViewAlap visible.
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

public class Spinner2 extends LinearLayout {
    private String titleText = "数据加载中";
    /**
     * Title TextView whose text getNameText returns; it may be a list item, a layout title or a
     * setNameText value.
     */
    public TextView tv_name;
    private LayoutInflater mInflater;
    private View view;
    private Spinner2.MyAdapter mAdapter;
    /**
     * Static popup shared by all Spinner2 instances; Spinner1, Spinner3 and Spinner4 may dismiss
     * it and set it to null, which makes the next click rebuild it.
     */
    public static PopupWindow pop;
    /**
     * Starts as an empty list owned here; attachDataSource may swap in the caller's list or null.
     */
    private List<String> list = new ArrayList<String>();
    public static boolean isPopShow = false;
    /**
     * Shared by all Spinner2 instances; in the toggle branch it alone decides whether a click
     * opens or closes.
     */
    public static boolean isShow = false;
    private boolean isPopDismiss = false;
    /**
     * Created once per instance; comparing it with the popup's content view tells whether the
     * shared pop is this instance's.
     */
    private ListView listView;
    private RelativeLayout rl_spinner;
    private ImageView ib;
    private ImageView spinner;
    private OnItemSelectedListenerSpinner onItemSelectedListener;
    /**
     * Fixed popup height in pixels; 0 means measure rows and cap at 4/7 of WindowUtil.getHeight.
     */
    private int heiht;
    /**
     * Highlighted row index, drawn in cColor; refreshData does not reset it.
     */
    private int postion = 0;
    /**
     * Stays true in this class, so attachDataSource always applies its first-item logic.
     */
    private boolean isFirst = true;
    /**
     * Text color of the highlighted row in the dropdown list.
     */
    public int cColor = Color.rgb(33, 133, 218);
    public int nameColor = Color.rgb(26, 208, 189);//当前标题下的颜色
    /**
     * In this class it is read only when reopening through the toggle branch.
     */
    private View viewP;//用来设置阴影

    public Spinner2(Context context) {
        super(context);
        initView(context);
    }

    public Spinner2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public Spinner2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Applies the title attribute, also for the two-argument constructor that layouts use. The
     * other two end with an empty title, because initView clears it while the list is empty.
     */
    public Spinner2(Context context, AttributeSet attrs, int defStyleAttr,
                    int defStyle) {
        super(context, attrs, defStyleAttr);
        initView(context);
        //获得这个控件对应的属性。
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomSpinner);

        //获得属性值
        titleText = a.getString(0);
        // The TypedArray is returned to the framework after its single value is read.
        a.recycle();
        // A missing attribute leaves the empty title set by initView.
        if (titleText != null) {
            tv_name.setText(titleText);
        }
    }

    /**
     * @param context
     * @Title: initView
     * @Description: 初始化view
     */
    private void initView(final Context context) {
        mInflater = LayoutInflater.from(context);
        // Inflated with a null root, then added as the only child of this layout at the end of
        // initView.
        view = mInflater.inflate(R.layout.layout_customspinner, null);
        mAdapter = new Spinner2.MyAdapter();
        // The one ListView of this instance; each popup rebuild reconfigures it and sets the
        // adapter again instead of making a new one.
        listView = new ListView(context);
        tv_name = (TextView) view.findViewById(R.id.et_name);
        rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
        ib = (ImageView) view.findViewById(R.id.spinner);
        tv_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The other spinner classes' popups are closed and nulled so only one dropdown
                // shows at a time.
                if (Spinner1.pop != null && Spinner1.pop.isShowing()) {
                    Spinner1.pop.dismiss();
                    Spinner1.pop = null;
                }
                if (com.example.administrator.lefangtong.customview.Spinner3.pop != null && com.example.administrator.lefangtong.customview.Spinner3.pop.isShowing()) {
                    com.example.administrator.lefangtong.customview.Spinner3.pop.dismiss();
                    com.example.administrator.lefangtong.customview.Spinner3.pop = null;
                }
                if (com.example.administrator.lefangtong.customview.Spinner4.pop != null && com.example.administrator.lefangtong.customview.Spinner4.pop.isShowing()) {
                    com.example.administrator.lefangtong.customview.Spinner4.pop.dismiss();
                    com.example.administrator.lefangtong.customview.Spinner4.pop = null;
                }
                // A null or empty list opens nothing, so the measured height is never taken from
                // zero rows; the click then only runs onClickCustom.
                if (list != null && !list.isEmpty()) {
                    // The first open, the first after a sibling set pop to null, or the first
                    // while the shared popup is another Spinner2's builds the popup. The height is
                    // measured only at this point.
                    if (pop == null || pop.getContentView() != listView) {
                        // The shared field is the only reference kept, so another Spinner2's open
                        // popup is closed before it is replaced.
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                        listView.setCacheColorHint(0);
                        listView.setDivider(new ColorDrawable(Color.rgb(199, 199, 199)));
                        listView.setDividerHeight(1);
                        listView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        listView.setAdapter(mAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                                // Stored before notifyDataSetChanged so the redraw moves the
                                // highlight.
                                postion = position;
                                mAdapter.notifyDataSetChanged();
                                tv_name.setText(list.get(position));
                                // The dismiss listener turns the title black, so the chosen color
                                // is applied after dismissing.
                                pop.dismiss();
                                if (position != 0) {
                                    tv_name.setTextColor(nameColor);
                                } else {
                                    tv_name.setTextColor(Color.rgb(0, 0, 0));
                                }
                                ib.setImageResource(R.mipmap.xiala);
                                // With isShow false the next click's toggle reopens the popup.
                                isPopShow = true;
                                isShow = false;
                                EventBus.getDefault().post(new MyEvent("hide"));
                                // The inner row is tagged with this spinner's id and passed to the
                                // listener, so a shared listener can tell spinners apart.
                                Spinner2.this.view.setTag(getId());
                                if (onItemSelectedListener != null) {
                                    // id equals position because getItemId returns the position.
                                    onItemSelectedListener.onItemSelected(Spinner2.this.view, itemView, position, id);
                                }

                            }
                        });
                        // Example: a screen height of 1920 gives a cap of 7680/7 = 1097 after
                        // integer division; rows measuring 1211 are cut to 1097, rows measuring
                        // 504 keep 504.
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
                            pop = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, heiht, true);
                        }
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        // Overrides the true given to the constructor, so the popup does not take
                        // focus.
                        pop.setFocusable(false);
                        pop.setTouchable(true);
                        // Outside touches do not close the popup; it closes through a row click, a
                        // title touch or the toggle.
                        pop.setOutsideTouchable(false);
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tv_name.setTextColor(Color.rgb(0, 0, 0));
                                ib.setImageResource(R.mipmap.xiala);
                            }
                        });
                        // Returning false leaves every touch to normal handling.
                        pop.setTouchInterceptor(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                        ib.setImageResource(R.mipmap.shangla);
                        tv_name.setTextColor(Color.rgb(26, 208, 189));
                        // view is the onClick parameter, shadowing the field, so the popup anchors
                        // below the title TextView.
                        pop.showAsDropDown(view, 0, 0);
                        // Applies the settings changed after construction to the window now
                        // showing.
                        pop.update();
                        isPopShow = false;
                        isShow = true;
                        EventBus.getDefault().post(new MyEvent("show"));
                        // Set on the title TextView: a touch while open dismisses the popup and
                        // returns false, so the click still runs and the toggle, seeing isShow
                        // true, closes state cleanly.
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
                        // Trace: isShow false makes both flags true and the popup shows; isShow
                        // true makes both false and it hides.
                        if (isShow) {//弹出
                            isShow = false;
                            isPopShow = false;
                        } else {//消失
                            isShow = true;
                            isPopShow = true;
                        }
                        if (isPopShow) {
                            isPopShow = false;
                            ib.setImageResource(R.mipmap.shangla);
                            tv_name.setTextColor(Color.rgb(26, 208, 189));
                            pop.showAsDropDown(view, 0, 0);
                            // Shown only on this reopen path; building the popup and closing it
                            // leave viewP as it is.
                            if (viewP != null) {
                                viewP.setVisibility(VISIBLE);
                            }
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
                // Runs after every click, even when nothing opened; subclasses override this empty
                // hook.
                onClickCustom();
            }
        });
        // The field initializer already ran, so the list is empty and the title is always cleared
        // here.
        if(list==null || list.size()==0){
            tv_name.setText("");
        }
        addView(view);
    }

    /**
     * Returns total row height plus dividers between rows. Example: 0 rows give 0 + 1 * max(0, -1)
     * = 0; four 100px rows with 1px dividers give 403.
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        // measure(0, 0) uses UNSPECIFIED specs, so each row gives its wanted height; every row is
        // inflated once.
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
     * The copy protects against the argument being this.list itself, which clear would empty
     * before addAll. An empty list clears the rows and leaves the title and highlight.
     */
    public void refreshData(List<String> list) {
        if (list != null) {
            List<String> data = new ArrayList<String>(list);
            this.list.clear();
            this.list.addAll(data);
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
        // Colors the inflated inner row, not this LinearLayout.
        view.setBackgroundColor(BackGround);

    }

    /**
     * 设置整个控件的背景颜色,用drawable
     *
     * @param BackGround
     */
    public void setBackGroundDrawable(int BackGround) {
        // Takes a drawable resource id for the inner row.
        view.setBackgroundResource(BackGround);
    }


    /**
     * 设置输入文字的颜色
     *
     * @param textNameColor
     */
    public void setTextNameColor(int textNameColor) {
        // Later opening, closing or row choice sets the title color again.
        tv_name.setTextColor(textNameColor);
    }


    /**
     * Reads the outer list field on every call, following any swap by attachDataSource.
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
            // Inflates a fresh row each call and ignores convertView.
            View view = mInflater.inflate(R.layout.item1, null);
            final TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            // Logs the highlighted index for every row drawn.
            LogUtil.i("postion3=" + postion);
            // Only the selected row gets cColor; others keep item1's color.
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
        // Shares the caller's list without copying or notifying, so an open list updates only at
        // the next adapter refresh.
        this.list = list;
        if (isFirst) {
            // A non-empty list shows its first item and moves the highlight to 0; null or empty
            // changes neither.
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
        // Static, shared by all Spinner2 instances.
        isPopShow = b;
    }

    /**
     * 设置整个下拉的高度
     *
     * @param heiht
     */
    public void setSpinnerHeiht(int heiht) {
        // Read only when the popup is built, so a change applies at the next rebuild.
        this.heiht = heiht;
    }

    /**
     * 设置条目的选中值setNameText
     *
     * @param name
     */
    public void setNameText(String name) {
        // Null is ignored; the highlight index stays, so it may not match the title.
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
        // position must be within 0 to size-1 or list.get throws IndexOutOfBoundsException.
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
        // Affects rows drawn after the next getView.
        this.cColor = cColor;
    }

    public void setNameColor(int nameColor) {
        // Used at the next row selection.
        this.nameColor = nameColor;
    }

    public void setViewAlap(View view) {
        viewP = view;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only this instance's popup is dismissed and cleared, so detaching one Spinner2 leaves
        // another's popup open.
        if (pop != null && pop.getContentView() == listView) {
            pop.dismiss();
            pop = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void destroyDrawingCache() {
        // Closes the shared popup whoever built it, and resets isShow so the next click opens it.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            isShow = false;
        }
        super.destroyDrawingCache();
    }
}
