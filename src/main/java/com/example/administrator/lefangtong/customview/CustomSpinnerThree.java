/*
 * Implements a drop-down selector: a title TextView and arrow icon that, when tapped, show a
 * PopupWindow list of strings below the title and write the chosen item back into the title. The
 * popup, isShow and isPopShow are static, so every instance shares one popup slot. A tap rebuilds
 * the popup when the slot holds another instance's list, and otherwise toggles it open or closed.
 * Tapping also closes the popups of CustomSpinnerOne and CustomSpinnerTwo, and EventBus messages
 * are posted on each tap, open and close. The popup height is either fixed by setSpinnerHeiht or
 * measured from the rows and capped at four sevenths of the window height.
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

public class CustomSpinnerThree extends LinearLayout {
    /**
     * Optional view made visible while the popup is open and hidden when it is dismissed; set
     * through setViewAlap.
     */
    private View viewP;
    private String titleText = "数据加载中";
    private RelativeLayout rl_spinner;
    private LayoutInflater mInflater;
    public TextView tv_name;
    /**
     * Items shown in the popup. The adapter reads this field directly; attachDataSource replaces
     * the reference while refreshData changes its contents.
     */
    private List<String> list = new ArrayList<>();
    private ListView listView;
    /**
     * Shared by every instance, so at most one CustomSpinnerThree popup exists at a time. An
     * instance recognises its own popup by comparing the popup's content view with its listView.
     */
    public static PopupWindow pop;
    private View view;
    private MyAdapter mAdapter;
    private ImageView ib;
    private ImageView spinner;
    private OnItemSelectedListenerSpinner onItemSelectedListener;
    /**
     * isShow tracks whether the shared popup is meant to be open, and the toggle branch sets
     * isPopShow equal to it before acting. Both are static, so one instance's taps change them for
     * all.
     */
    public static boolean isPopShow = false;
    public static boolean isShow = false;
    private boolean isPopDismiss = false;
    /**
     * Index of the row the adapter paints in cColor; starts at the first row and follows item
     * clicks and setSelectedIndex.
     */
    private int postion = 0;
    private boolean isFirst = true;

    /**
     * This constructor and the three-argument one do not read the title attribute; only the two-
     * and four-argument path does.
     */
    public CustomSpinnerThree(Context context) {
        super(context);
        initView(context);
    }

    public CustomSpinnerThree(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CustomSpinnerThree(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reads the CustomSpinner title attribute, also for the two-argument constructor that layouts
     * use. A missing attribute leaves the text that initView set.
     */
    public CustomSpinnerThree(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner);
        // getString returns null when the layout omits the attribute, which the check below relies
        // on.
        titleText = array.getString(0);
        array.recycle();
        if (titleText != null) {
            tv_name.setText(titleText);
        }
    }

    private void initView(final Context context) {
        mInflater = LayoutInflater.from(context);
        view = mInflater.inflate(R.layout.layout_customspinner, null);
        mAdapter = new MyAdapter();
        tv_name = (TextView) view.findViewById(R.id.et_name);
        rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
        ib = (ImageView) view.findViewById(R.id.spinner);
        // Inside onClick the parameter named view is the tapped tv_name and hides the field, so
        // the popup is anchored to the title text and the touch listener below is set on it. The
        // item listener reaches the inflated root through CustomSpinnerThree.this.view.
        tv_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EventBus.getDefault().post(new MyEvent("HouseMsgFragment"));
                if (CustomSpinnerOne.pop != null && CustomSpinnerOne.pop.isShowing()) {
                    CustomSpinnerOne.pop.dismiss();
                    CustomSpinnerOne.pop = null;
                }
                if (CustomSpinnerTwo.pop != null && CustomSpinnerTwo.pop.isShowing()) {
                    CustomSpinnerTwo.pop.dismiss();
                    CustomSpinnerTwo.pop = null;
                }
                // A null list, possible after attachDataSource(null), skips all popup handling,
                // and only onClickCustom runs.
                if (list != null) {
                    // The popup is built lazily on the first click, or when the shared popup is
                    // another instance's. Later clicks reuse it through the toggle branch.
                    if (pop == null || pop.getContentView() != listView) {
                        // The slot may still show another instance's popup; closing it runs that
                        // instance's dismiss listener before the slot is overwritten.
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                        EventBus.getDefault().post(new MyEvent("ll_spinner"));
                        // A new ListView is created per build, and its identity is what later taps
                        // and onDetachedFromWindow compare with pop.getContentView().
                        listView = new ListView(context);
                        listView.setCacheColorHint(0);
                        listView.setDivider(new ColorDrawable(Color.rgb(199, 199, 199)));
                        listView.setDividerHeight(1);
                        listView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        listView.setAdapter(mAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View viewPop, int position, long id) {
                                // Recording the index first lets the adapter repaint the chosen
                                // row in cColor the next time the list is shown.
                                postion = position;
                                mAdapter.notifyDataSetChanged();
                                // dismiss runs the dismiss listener, which blackens the title. The
                                // colour set just below comes after it, so the first item stays
                                // black and any other item takes nameColor.
                                pop.dismiss();
                                tv_name.setText(list.get(position));
                                if (position != 0) {
                                    tv_name.setTextColor(nameColor);
                                } else {
                                    tv_name.setTextColor(Color.rgb(0, 0, 0));
                                }
                                ib.setImageResource(R.mipmap.xiala);
                                // The popup is now closed, so isShow becomes false and the next
                                // tap opens it again through the toggle branch.
                                isPopShow = true;
                                isShow = false;
                                EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
                                // getId() here is the spinner's own id, since the listener
                                // interface has none. The tagged root is passed as the first
                                // listener argument, so one listener can tell spinners apart.
                                CustomSpinnerThree.this.view.setTag(getId());
                                if (onItemSelectedListener != null) {
                                    onItemSelectedListener.onItemSelected(CustomSpinnerThree.this.view, viewPop, position, id);
                                }
                            }
                        });
                        // With no fixed height, the popup is as tall as its rows but at most 4/7
                        // of the window. On a 1920 px window the cap is 1097 px: ten 120 px rows
                        // with 1 px dividers (1209 px) get 1097 px, while three rows (362 px) get
                        // 362 px.
                        if(heiht==0) {
                            int point=WindowUtil.getHeight(context);
                            // Math.max guards an empty list, for which the measure returns minus
                            // one divider, that is -1.
                            int hei = Math.max(0, setListViewHeightBasedOnChildren(listView));
                            if (hei >= point * 4 / 7 ) {
                                pop = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, point* 4 / 7, true);
                            } else {
                                pop = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, hei, true);
                            }
                        }
                        else{
                            pop = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, heiht, true);
                        }
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        // This overrides the true passed to the constructor, so the popup does not
                        // take focus and, with outside touches off, a touch outside does not
                        // dismiss it.
                        pop.setFocusable(false);
                        pop.setTouchable(true);
                        pop.setOutsideTouchable(false);//设置此属性后点击外围就不会再触发点击外围的点击事件。
                        // Runs on every dismiss, from an item click, a second tap, a touch on the
                        // title or the detach and cache hooks. Each of these paths therefore
                        // resets the colours, the arrow and viewP.
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tv_name.setTextColor(Color.rgb(0, 0, 0));
                                ib.setImageResource(R.mipmap.xiala);
                                if (viewP != null) {
                                    viewP.setVisibility(GONE);
                                }
                                EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
                            }
                        });
                        // Returning false lets the popup handle every touch normally.
                        pop.setTouchInterceptor(new View.OnTouchListener() {
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                        ib.setImageResource(R.mipmap.shangla);
                        tv_name.setTextColor(Color.rgb(26, 208, 189));
                        pop.showAsDropDown(view, 0, 0);
                        // Applies the settings made after construction to the popup now on screen.
                        pop.update();
                        // After a build the popup is open, so isShow is true and the next tap
                        // closes it through the toggle branch.
                        isPopShow = false;
                        isShow = true;
                        if (viewP != null) {
                            viewP.setVisibility(VISIBLE);
                        }
                        LogUtil.i("isPopShow1=" + isPopShow);
                        // Touching the title while the popup is open closes it on the first touch
                        // event. Returning false lets the same gesture still deliver the click,
                        // which then finds isShow true and leaves the popup closed.
                        view.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (pop != null) {
                                    if (pop != null && pop.isShowing()) {
                                        pop.dismiss();
                                        isPopShow = true;
                                        EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
                                    }
                                    return false;
                                }
                                return false;
                            }
                        });
                    } else {
                        LogUtil.i("isPopShow2  isShow1=" + isShow);
                        // Flips isShow and copies it into isPopShow: a closed popup (isShow false)
                        // now opens, and an open one closes.
                        if(isShow) {
                            isShow=false;
                        }else{
                            isShow=true;
                        }
                        if(isShow) {
                            isPopShow=true;
                        }else{
                            isPopShow=false;
                        }
                        LogUtil.i("isPopShow2  isShow=" + isShow);
                        LogUtil.i("isPopShow2=" + isPopShow);
                        if (isPopShow) {
                            EventBus.getDefault().post(new MyEvent("ll_spinner"));
                            isPopShow = false;
                            ib.setImageResource(R.mipmap.shangla);
                            tv_name.setTextColor(Color.rgb(26, 208, 189));
                            // The height is measured again on each reopen, so changes from
                            // refreshData or attachDataSource are reflected. A fixed heiht keeps
                            // the size given when the popup was built.
                            if (heiht == 0) {
                                int point = WindowUtil.getHeight(context);
                                pop.setHeight(Math.min(Math.max(0, setListViewHeightBasedOnChildren(listView)), point * 4 / 7));
                            }
                            pop.showAsDropDown(view, 0, 0);
                            if (viewP != null) {
                                viewP.setVisibility(VISIBLE);
                            }
                        } else {
                            ib.setImageResource(R.mipmap.xiala);
                            if (pop.isShowing()) {
                                pop.dismiss();
                            }
                            isPopShow = true;
                            EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
                        }
                    }
                }
                // Runs after every tap, including when list is null.
                onClickCustom();
            }
        });
        if (list == null || list.size() == 0) {
            tv_name.setText("");
        }
        addView(view);
    }

    /**
     * Empty hook for subclasses, called at the end of each title tap after the popup has been
     * opened or closed.
     */
    public void onClickCustom() {

    }

    public void setBackGround(int bag) {
        view.setBackgroundColor(bag);
    }

    public void setBackGroundDrawable(int back) {
        view.setBackgroundResource(back);
    }

    public void setTextNameColor(int color) {
        tv_name.setTextColor(color);
    }

    /**
     * cColor paints the adapter's selected row; nameColor colours the title after any item but the
     * first is picked.
     */
    public int cColor = Color.rgb(33, 133, 218);
    public int nameColor = Color.rgb(26, 208, 189);

    /**
     * Keeps the given list itself rather than a copy, so a later refreshData clears and refills
     * this caller-owned list. A null argument skips the adapter refresh and makes title taps skip
     * the popup.
     */
    public void attachDataSource(List<String> list) {
        this.list = list;
        if (list != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The title becomes the first item only when the list has items; an empty list leaves the
        // current title.
        if ( isFirst &&list != null && list.size() != 0) {
            tv_name.setText(list.get(0));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListenerSpinner onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void destroyDrawingCache() {
        // Closes the shared popup even when another instance owns it. Setting isShow false makes
        // the next toggle open it again.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            isShow = false;
        }
        super.destroyDrawingCache();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the owner closes and clears the slot, so detaching one spinner leaves another
        // instance's open popup alone.
        if (pop != null && pop.getContentView() == listView) {
            pop.dismiss();
            pop = null;
        }
        super.onDetachedFromWindow();
    }

    public void setPopShow(boolean b) {
        isPopShow = b;
    }

    /**
     * Each row is inflated anew, ignoring convertView, so no colour from a reused row carries
     * over. Only the row at postion is recoloured.
     */
    private class MyAdapter extends BaseAdapter {
        public int getCount() {
            // Reads the current list on each call, so the count follows attachDataSource and
            // refreshData once notifyDataSetChanged runs.
            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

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
     * Fixed popup height in pixels, where 0 means the rows are measured. It affects popups built,
     * or reopened, after it is set.
     */
    private int heiht;

    public void setSpinnerHeiht(int he) {
        heiht = he;
    }

    /**
     * Measures each row with an unspecified spec (0, 0) and sums the heights plus one divider
     * between each pair of rows. For 3 rows of 120 px and 1 px dividers that is 360 + 2 = 362. An
     * empty adapter gives minus one divider height.
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        int hei = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        return hei;
    }

    public void setNameText(String str) {
        if (str != null) {
            tv_name.setText(str);
        }
    }

    /**
     * index must lie within the list, or list.get throws. The title and highlighted row change,
     * but the selection listener is not called.
     */
    public void setSelectedIndex(int index) {
        if (list != null && list.size() > 0) {
            tv_name.setText(list.get(index));
            LogUtil.e("设置name");
            postion = index;
            mAdapter.notifyDataSetChanged();
        }
    }

    public String getNameText() {
        return tv_name != null ? tv_name.getText().toString() : "";
    }

    public void setChooseColor(int color) {
        cColor = color;
    }

    public void setNameColor(int color) {
        nameColor = color;
    }

    public void setViewAlap(View view) {
        viewP = view;
    }

    /**
     * Copies into the held list, also when the argument is that same list object. A null argument
     * is ignored.
     */
    public void refreshData(List<String> list) {
        if (list != null) {
            List<String> data = new ArrayList<>(list);
            this.list.clear();
            this.list.addAll(data);
            mAdapter.notifyDataSetChanged();
            // Unlike attachDataSource, every non-empty refresh resets the title to the first item.
            if (!list.isEmpty()) {
                tv_name.setText(list.get(0));
            }
        }
    }
}
