/*
 * Shows a tappable text field that opens a drop-down list of strings in a PopupWindow and reports
 * the chosen row. initView inflates the layout and wires the click handler. The first click with
 * data builds the ListView, its MyAdapter and the popup, sized from its rows or from
 * setSpinnerHeiht; later clicks reuse that popup, toggled by isPopShow. Data arrives through
 * attachDataSource, which keeps the caller's list, or refreshData, which copies into the current
 * one; MyAdapter reads whichever list is current and highlights the row at postion. Row clicks
 * update the text and colour, then call the OnItemSelectedListenerSpinner, while
 * dispatchTouchEvent closes an open popup before a touch reaches the field.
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
import com.example.administrator.lefangtong.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout whose single child is the inflated spinner layout; the background setters act on
 * that child and the colour setters on its text view.
 */
public class CustomSpinner1 extends LinearLayout {
    public TextView tv_name;
    private MyAdapter mAdapter;
    private LayoutInflater mInflater;
    private ImageView spinner;
    private OnItemSelectedListenerSpinner onItemSelectedListener;
    private View view;
    private PopupWindow pop;
    private ListView listView;
    private RelativeLayout rl_spinner;
    private ImageView ib;
    /**
     * Replaced in the four-argument constructor by the CustomSpinner styled attribute, which may
     * be null.
     */
    private String titleText = "数据加载中";
    private List<String> list=new ArrayList<>();
    /**
     * True when the popup is closed and the next click should show it; set on selection and in
     * onDismiss, cleared whenever the popup is shown.
     */
    private boolean isPopShow=false;
    private boolean isPopDismiss=false;
    /**
     * Popup height in pixels from setSpinnerHeiht; 0 means measure the rows instead.
     */
    private int heiht;
    private View viewP;
    /**
     * Index of the row drawn in cColor; set by a row click or by setSelectedIndex.
     */
    private int postion=0;
    /**
     * Makes attachDataSource put the first item into the text only once, on the first non-empty
     * list.
     */
    private boolean isFirst=true;
    /**
     * cColor highlights the selected row in the list; nameColor colours the field after choosing
     * any row except the first.
     */
    public int cColor= Color.rgb(33,133,218);
    public int nameColor= Color.rgb(26,208,189);

    /**
     * Empty hook run at the end of every click on the text, even when the list is empty, so a
     * subclass can react to it.
     */
    public void onClickCustom()
    {

    }

    public CustomSpinner1(Context context) {
        super(context);
        initView(context);
    }

    public CustomSpinner1(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CustomSpinner1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reads the title attribute; the two-argument constructor that layouts use comes here too.
     * initView must run first so that tv_name exists.
     */
    public CustomSpinner1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner);
        // Index 0 is the first attribute of the CustomSpinner styleable; getString returns null
        // when the layout omits it, hence the check below.
        titleText = array.getString(0);
        array.recycle();
        if (titleText!=null) {
            tv_name.setText(titleText);
        }
    }

    private void initView(final Context context) {
        mInflater = LayoutInflater.from(context);
        // Inflated without a parent and attached to this layout by addView at the end of initView.
        view = mInflater.inflate(R.layout.layout_customspinner, null);
        mAdapter=new MyAdapter();
        tv_name = (TextView) view.findViewById(R.id.et_name);
        rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
        ib = (ImageView) view.findViewById(R.id.spinner);
        tv_name.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                // A null or empty list, possible before data arrives or after attachDataSource(null),
                // makes the click do nothing except call onClickCustom.
                if (list!=null&&list.size()!=0)
                {

                    // The ListView and popup are built lazily on the first click with data and
                    // then kept, so their size is fixed at that moment.
                    if (pop==null)
                    {
                        listView=new ListView(context);
                        listView.setCacheColorHint(0);
                        listView.setDivider(new ColorDrawable(Color.rgb(199, 199, 199)));
                        listView.setDividerHeight(1);
                        listView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        listView.setAdapter(mAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Stored before notifyDataSetChanged so the redraw moves the
                                // highlight to this row.
                                postion=i;
                                mAdapter.notifyDataSetChanged();
                                pop.dismiss();
                                tv_name.setText(list.get(i));
                                // Row 0 turns the text black; any other row uses nameColor.
                                if (i!=0) {
                                    tv_name.setTextColor(nameColor);
                                }
                                else
                                {
                                    tv_name.setTextColor(Color.rgb(0, 0, 0));
                                }
                                ib.setImageResource(R.mipmap.xiala);
                                // Dismissing also runs onDismiss, which sets the same flag, so the
                                // next click shows the popup again.
                                isPopShow=true;
                                // getId here is the spinner's own id, so the listener's first
                                // argument carries it as its tag; the second argument is the
                                // clicked row.
                                CustomSpinner1.this.view.setTag(getId());
                                if (onItemSelectedListener!=null)
                                {
                                    onItemSelectedListener.onItemSelected(CustomSpinner1.this.view,view, i, l);
                                }
                            }
                        });
                        if (heiht==0)
                        {
                            // Example: if WindowUtil.getHeight returns 1400 the cap is 1400*4/7 =
                            // 800, so 30 rows of 40 px (1229 with dividers) get 800 and scroll,
                            // while 5 rows get exactly 204.
                            int height= WindowUtil.getHeight(context);
                            int hei=setListViewHeightBasedOnChildren(listView);
                            if (hei >=height * 4 / 7) {
                                pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT,height * 4 / 7, true);
                            } else {
                                pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT, hei, true);
                            }
                        }
                        else
                        {
                            pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT,heiht, true);
                        }

                        // PopupWindow handles outside touches through its background, so a
                        // transparent drawable is set rather than none.
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        pop.setFocusable(true);
                        pop.setTouchable(true);
                        pop.setOutsideTouchable(true);
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                                // Marking the popup closed here also covers dismissals by outside
                                // touch or the back key, so the next click reopens it.
                                isPopShow=true;
                                tv_name.setTextColor(Color.rgb(0, 0, 0));
                                ib.setImageResource(R.mipmap.xiala);

                                if (viewP!=null)
                                {

                                    viewP.setVisibility(View.GONE);

                                }
                            }
                        });
                        ib.setImageResource(R.mipmap.shangla);
                        tv_name.setTextColor(Color.rgb(26, 208, 189));
                        // Shown just below the tapped text with no offset; setting the flag false
                        // marks it open so a second click closes it.
                        pop.showAsDropDown(view,0,0);
                        pop.update();
                        isPopShow=false;
                        if (viewP!=null)
                        {

                            viewP.setVisibility(View.VISIBLE);

                        }
                        LogUtil.i("isPopShow1="+isPopShow);
                        view.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                if (pop != null && pop.isShowing()) {
                                    pop.dismiss();
                                    pop=null;
                                }

                                return false;
                            }
                        });
                    }
                    else
                    {
                        LogUtil.i("isPopShow2="+isPopShow);
                        // A true flag means the popup is closed, so show it again; otherwise close
                        // it.
                        if (isPopShow)
                        {
                            isPopShow=false;
                            ib.setImageResource(R.mipmap.shangla);
                            tv_name.setTextColor(Color.rgb(26, 208, 189));
                            pop.showAsDropDown(view,0,0);
                            if (viewP!=null)
                            {
                                viewP.setVisibility(View.VISIBLE);

                            }

                        }
                        else
                        {
                            ib.setImageResource(R.mipmap.xiala);
                            if (pop.isShowing())
                                pop.dismiss();
                            isPopShow=true;
                        }

                    }
                }
                onClickCustom();
            }
        });
        // During construction list is still the empty ArrayList from its initializer, so the
        // layout's text is always cleared here; the four-argument constructor may then set the
        // title.
        if (list==null||list.size()==0)
        {
            tv_name.setText("");
        }
        addView(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // While the popup is open, the first touch anywhere in this view only closes it and is
        // consumed, so it never reaches the click handler on the text.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();

            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Sums each row's measured height plus one divider between neighbouring rows, and returns 0
     * with no adapter. Example: 3 rows of 40 px with 1 px dividers give 120 + 2 = 122.
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // A 0 measure spec is UNSPECIFIED, so each row reports its natural height regardless
            // of width.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        totalHeight = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        return totalHeight;
    }
    public void refreshData(List<String> dataList)
    {
        if (dataList!=null)
        {
            // Copying first keeps the data when dataList is the same object as list, which clear
            // would otherwise empty. Unlike attachDataSource, every non-empty call puts the first
            // item into the text.
            List<String> data=new ArrayList<>(dataList);
            list.clear();
            list.addAll(data);
            mAdapter.notifyDataSetChanged();
            if (!dataList.isEmpty()) {
                tv_name.setText(dataList.get(0));
            }
        }
    }
    public void setBackGround(int BackgroundColor) {
        view.setBackgroundColor(BackgroundColor);
    }

    public void setBackGroundDrawable(int resId)
    {
        view.setBackgroundResource(resId);
    }
    public void setTextNameColor(int textNameColor)
    {
        tv_name.setTextColor(textNameColor);
    }
    public void attachDataSource(List<String> arr) {
        // Keeps the caller's list itself, so later changes to it show on the next adapter redraw;
        // the adapter is not notified here.
        this.list=arr;
        if (isFirst) {
            if (arr!=null&&arr.size()!=0) {
                tv_name.setText(arr.get(0));
                isFirst=false;
            }
        }

    }

    public void setOnItemSelectedListener(OnItemSelectedListenerSpinner onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
    public void setPopShow(boolean show)
    {
        this.isPopShow=show;
    }
    /**
     * Read only when the popup is built, so it must be set before the first click with data; an
     * existing popup keeps its height.
     */
    public void setSpinnerHeiht(int height)
    {
        this.heiht=height;
    }
    public void setNameText(String text)
    {
        if (text!=null) {
            tv_name.setText(text);
        }
    }

    /**
     * index must lie within the list, since list.get throws otherwise; a null or empty list makes
     * the call do nothing.
     */
    public void setSelectedIndex(int index)
    {
        if (list!=null&&list.size()>0) {
            tv_name.setText(list.get(index));
            LogUtil.e("设置name");
            postion = index;
            mAdapter.notifyDataSetChanged();
        }
    }
    public String getNameText()
    {
        if (tv_name!=null)
            return tv_name.getText().toString();
        return "";
    }
    public void setChooseColor(int color)
    {
        this.cColor=color;
    }
    public void setNameColor(int color)
    {
        this.nameColor=color;
    }
    /**
     * The view given here is made visible whenever the popup opens and set to GONE in onDismiss.
     */
    public void setViewAlap(View v)
    {
        this.viewP=v;
    }

    @Override
    public void destroyDrawingCache() {
        // Dismisses an open popup before the usual cache release.
        if (pop!=null && pop.isShowing())
        {
            pop.dismiss();
        }
        super.destroyDrawingCache();
    }
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // convertView is ignored, so every row is inflated anew; only the row at postion gets
            // cColor, while the others keep the layout's colour.
            View v=mInflater.inflate(R.layout.item1, null);
            TextView name=(TextView)v.findViewById(R.id.tv_name);
            if (i==postion)
            {
                name.setTextColor(cColor);
            }
            name.setText(list.get(i));
            v.setTag(name);

            return v;
        }
    }

}
