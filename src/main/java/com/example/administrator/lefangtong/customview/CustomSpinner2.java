/*
 * A drop-down selector view that shows a two-level area picker in a popup. The popup has a list of
 * area names from a QYBean and, for any area except the first, a grid of that area's sub-entries.
 * Callers attach data with attachDataSource and may set a listener, a popup height and an overlay
 * view; clicking the title builds the popup and later clicks toggle it. Picking row 0 or a grid
 * cell writes the choice into the title, dismisses the popup, reports the area and sub index to
 * the OnItemClickGv listener and hides the XQActivity shadow layouts. The PopupWindow and its
 * owner are static, so all instances share them, and only the owner clears them when it is
 * detached.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.XQActivity;
import com.example.administrator.lefangtong.bean.QYBean;
import com.example.administrator.lefangtong.custominterface.OnItemClickGv;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.WindowUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner
 */

public class CustomSpinner2 extends LinearLayout{

    private RelativeLayout rl_spinner;
    private TextView tv_name;
    private ImageView spinner;
    private Context context;
    private ImageView ib;
    /**
     * Placeholder title; it is replaced only by the styled attribute or by setNameText, and is
     * never written to tv_name by initView itself.
     */
    private String titleText="数据加载中";
    private LayoutInflater mInflater;
    /**
     * Static, so one popup is shared by every CustomSpinner2. An instance clicked with data builds
     * it unless it already built the current one, and later clicks on that instance only show or
     * dismiss that same window. The bean and heiht are read only when it is built.
     */
    public static PopupWindow pop;
    /**
     * The instance whose click built the current pop. A click from any other instance rebuilds the
     * popup, and only this instance clears pop and popOwner on detach.
     */
    private static CustomSpinner2 popOwner;
    /**
     * True when the next toggle click should show the popup; item picks and touches on the popup
     * root set it back to true when they dismiss.
     */
    private boolean isPopShow=true;
    private OnItemClickGv onItemSelectedListener;
    private ListView listView;
    private GridView gridView;
    /**
     * Popup height in pixels. 0, the default, means the height follows the list content, capped at
     * four sevenths of the window height.
     */
    private int heiht;//外部设置
    /**
     * Area row that MyAdapter draws highlighted; it starts at 0, so the first row is highlighted
     * before any pick.
     */
    private int postion=0;
    /**
     * Grid cell that MyGvAdapter draws highlighted; -1 matches no cell and is restored each time a
     * new area's grid is loaded.
     */
    private int postiongV=-1;
    /**
     * Optional overlay that is made visible each time the popup is shown; it is set through
     * setViewAlap.
     */
    private View viewP;

    //Yes 显示了，需隐藏pop
    public static boolean isShow=false;
    private int number=0;
    private QYBean bean;//数据源
    //ListView适配器
    private MyAdapter mAdapter;
    /**
     * Root inflated from layout_customspinner and added as this layout's child. Its tag is set to
     * getId() before the listener runs, so the listener can tell which spinner reported.
     */
    private View view;
    /**
     * Lets attachDataSource set the "区域" title only for the first non-null bean.
     */
    private boolean isFirst=true;//第一次加载


    /**
     * Empty hook run at the end of every title click, whether or not data is attached; subclasses
     * can override it.
     */
    public void onClickCustom(){

    }

    public CustomSpinner2(Context context) {
        super(context);
        initView(context);
    }

    public CustomSpinner2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Like the one-argument constructor, this reads no styled attributes, so the title keeps
     * whatever text the layout gives et_name.
     */
    public CustomSpinner2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CustomSpinner2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // Reads the styleable title; the two-argument constructor that layouts use comes here too.
        // Index 0 is the first attribute declared in CustomSpinner.
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner);
        // getString gives null when the attribute is absent, which is why the text is set only
        // after the null check.
        titleText= typedArray.getString(0);
        typedArray.recycle();
        if (titleText!=null){
            tv_name.setText(titleText);
        }

    }

    /**
     * Inflates the row, keeps handles on the title and arrow, and wires the title click that
     * drives all the popup logic.
     */
    private void initView(final Context context) {
        CustomSpinner2.this.context=context;
        mInflater=LayoutInflater.from(context);
        view =mInflater.inflate(R.layout.layout_customspinner, null);
        tv_name = (TextView) view.findViewById(R.id.et_name);
        rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
        ib = (ImageView) view.findViewById(R.id.spinner);
        tv_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送把界面关闭广播
                EventBus.getDefault().post(new MyEvent("closeView"));
                if (bean!=null){
                     // Builds a fresh popup when none exists or another instance built the current
                     // one; otherwise the else branch only toggles the existing popup.
                     if (pop == null || popOwner != CustomSpinner2.this) {
                        List<String> list =new ArrayList<>();
                         // One list row per area, in result order, so a row index equals the
                         // result index that both click handlers use.
                         for (int i = 0; i< bean.getResult().size(); i++) {
                            list.add(bean.getResult().get(i).getQuname());
                        }
                        mAdapter = new MyAdapter(list);
                        View view1 = mInflater.inflate(R.layout.layout_pop_spinner, null);
                        listView = (ListView) view1.findViewById(R.id.lv_content);
                        gridView = (GridView) view1.findViewById(R.id.gv_content);
                        listView.setCacheColorHint(0);
                        listView.setDivider(new ColorDrawable(Color.rgb(199, 199, 199)));
                        listView.setDividerHeight(1);
                        listView.setBackgroundColor(Color.argb(0x00, 0xff, 0xff, 0xff));
                        listView.setAdapter(mAdapter);

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Stores the area index on the grid, so the grid's item handler
                                // can find the area when a cell is picked.
                                gridView.setTag(i);
                                postion=i;
                                //点击后notify刷新
                                mAdapter.notifyDataSetChanged();
                                // Row 0 is a direct pick with no grid: its name becomes the title
                                // and it is reported with sub index -1.
                                if (i==0){
                                    gridView.setVisibility(INVISIBLE);
                                    tv_name.setText(bean.getResult().get(i).getQuname());
                                    tv_name.setTextColor(Color.rgb(0x00,0x00,0x00));
                                    ib.setImageResource(R.mipmap.xiala);
                                    pop.dismiss();
                                    isPopShow=true;
                                    isShow=false;
                                    CustomSpinner2.this.view.setTag(getId());
                                    if (onItemSelectedListener != null) {
                                        onItemSelectedListener.onItemSelected(CustomSpinner2.this.view, view, i, -1);
                                    }

                                    //隐藏阴影布局
                                    XQActivity.ll_yinying.setVisibility(View.GONE);
                                    XQActivity.ll_yinying2.setVisibility(View.GONE);

                                }else {
                                    // Any other row fills the grid with that area's datalist names
                                    // and leaves the popup open for a second pick.
                                    List<String> list1=new ArrayList<>();

                                    List<QYBean.ResultBean.DatalistBean> datalist=bean.getResult().get(i).getDatalist();
                                    for (int j=0;j<datalist.size();j++){
                                        list1.add(datalist.get(j).getName());
                                    }
                                    //gridView数据适配器
                                    MyGvAdapter adapter=new MyGvAdapter(list1);
                                    postiongV=-1;//重置
                                    gridView.setAdapter(adapter);
                                    gridView.setVisibility(VISIBLE);
                                }

                            }
                        });

                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                postiongV=i;

                                // This is the area index that the list handler stored when it
                                // loaded this grid.
                                int tag= (int) adapterView.getTag();

                                // The title is the area name followed directly by the cell name,
                                // with no separator.
                                tv_name.setText(bean.getResult().get(tag).getQuname()+
                                bean.getResult().get(tag).getDatalist().get(i).getName());
                                tv_name.setTextColor(Color.rgb(0x00,0x00,0x00));
                                ib.setImageResource(R.mipmap.xiala);
                                pop.dismiss();
                                isPopShow=true;
                                isShow=false;
                                CustomSpinner2.this.view.setTag(getId());

                                if (onItemSelectedListener != null) {
                                    // Reports the area index and the cell index; for example, the
                                    // third cell of area 2 is reported as (2, 2).
                                    onItemSelectedListener.onItemSelected(CustomSpinner2.this.view, view, tag, i);
                                }

                                //隐藏阴影布局
                                XQActivity.ll_yinying.setVisibility(View.GONE);
                                XQActivity.ll_yinying2.setVisibility(View.GONE);
                            }
                        });

                        // Example: with a window height of 1400 the cap is 1400*4/7 = 800. A list
                        // measuring 1000 then gets an 800-pixel popup, and one measuring 300 gets
                        // 300.
                        if (heiht == 0) {
                            int height = WindowUtil.getHeight(context);
                            // Math.max covers an empty adapter, for which the helper returns the
                            // divider height times -1.
                            int hei = Math.max(0, setListViewHeightBasedOnChildren(listView));
                            if (hei >= height * 4 / 7) {
                                pop = new PopupWindow(view1, LayoutParams.MATCH_PARENT, height * 4 / 7, true);
                            } else {
                                pop = new PopupWindow(view1, LayoutParams.MATCH_PARENT, hei, true);
                            }
                        } else {
                            pop = new PopupWindow(view1, LayoutParams.MATCH_PARENT, heiht, true);
                        }
                        // Recorded right after creation so the next click on this instance takes
                        // the toggle branch.
                        popOwner = CustomSpinner2.this;
                        // The background drawable is set together with outside touch so that a
                        // touch outside the popup can dismiss it.
                        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
                        pop.setFocusable(false);//是否自动获得焦点
                        pop.setTouchable(true);
                        pop.setOutsideTouchable(true);

                        // Restores the closed look, black text and down arrow, whatever way the
                        // popup closes, including outside touches that skip the handlers here.
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tv_name.setTextColor(Color.rgb(0x00,0x00,0x00));
                                ib.setImageResource(R.mipmap.xiala);
                            }
                        });

                        tv_name.setTextColor(Color.rgb(33,133,218));
                        ib.setImageResource(R.mipmap.shangla);
                        // The anchor is the clicked title, because the click parameter named view
                        // shadows the view field.
                        pop.showAsDropDown(view, 0, 0);
                        pop.update();
                        isPopShow=false;
                        isShow=true;
                        if (viewP!=null){
                            viewP.setVisibility(VISIBLE);
                        }
                        XQActivity.ll_yinying2.setVisibility(View.VISIBLE);//显示阴影布局
                        // Fires for touches that reach the popup root itself; returning false
                        // leaves the event unconsumed.
                        view1.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                //隐藏popWindow,点击事件让其消失
                                if (pop != null && pop.isShowing()) {
                                    pop.dismiss();
                                    isPopShow = true;
                                    isShow = false;
                                }
                                return false;
                            }
                        });
                    } else {
                        // Toggle branch: isShow flips and isPopShow copies it, so clicks alternate
                        // between show and dismiss. After the build isShow is true; the next click
                        // makes it false and dismisses, and the one after makes it true and shows
                        // again.
                        LogUtil.i("isPopShow2  isShow1="+isShow);
                        if (isShow){
                            isShow=false;
                        }else {
                            isShow=true;
                        }
                        if (isShow){
                            isPopShow =true;
                        }else {
                            isPopShow =false;
                        }

                        if (isPopShow) {
                            ib.setImageResource(R.mipmap.shangla);
                            pop.showAsDropDown(view, 0, 0);
                            if (viewP!=null){
                                viewP.setVisibility(VISIBLE);
                            }
                            XQActivity.ll_yinying2.setVisibility(View.VISIBLE);//显示阴影布局
                            isPopShow = false;
                            tv_name.setTextColor(Color.rgb(33,133,218));
                        } else {
                            ib.setImageResource(R.mipmap.xiala);
                            pop.dismiss();
                            isPopShow = true;
                        }
                    }
                }
                onClickCustom();
            }
        });
        addView(view);
    }

    /**
     * Sums the measured heights of all adapter rows plus the dividers between them. For example,
     * five 100-pixel rows with 1-pixel dividers give 500 + 4 = 504.
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each row is created anew and measured with unspecified specs, so the total reflects
            // natural row heights rather than the list's current size.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // 返回整个ListView完整显示需要的高度
        return totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
    }

    //外部设置背景颜色
    public void setBackGround(int back){
        // Colours the inflated root rather than this LinearLayout itself.
        view.setBackgroundColor(back);
    }
    //外部设置字体颜色
    public void setTextNameColor(int color){
        tv_name.setTextColor(color);
    }

    //外部给数据源
    public void attachDataSource(QYBean bean){
        CustomSpinner2.this.bean=bean;
        // A null bean leaves isFirst set, so the title is set by the first non-null bean instead.
        if (isFirst){
            if (bean!=null){
                tv_name.setText("区域");
                isFirst=false;
            }
        }
    }

    //点击属性值
    public void setOnItemSelectedListener(OnItemClickGv onItemSelectedListener){
        this.onItemSelectedListener=onItemSelectedListener;
    }
    //设置CustomSpinner弹出框高度
    public void setSpinnerHeiht(int heiht){
        // Passing 0 brings back content-based sizing.
        this.heiht=heiht;
    }

    //设置name名称固定
    public void setNameText(String str){
        if (str!=null){
            tv_name.setText(str);
        }
    }

    //获取textview文字
    public String getNameText(){
        if (tv_name!=null){
            return tv_name.getText().toString();
        }
        return "";
    }

    //设置阴影布局
    public void setViewAlap(View view){
        this.viewP =view;
    }
    
    @Override
    protected void onDetachedFromWindow() {
        // Only the owner tears down the shared popup, so detaching another spinner leaves an open
        // popup in place.
        if (popOwner == this) {
            if (pop != null && pop.isShowing()) {
                pop.dismiss();
            }
            pop = null;
            popOwner = null;
        }
        super.onDetachedFromWindow();
    }

    //销毁缓冲
    @Override
    public void destroyDrawingCache() {
        // Dismisses the shared popup whichever instance owns it, and resets isShow but not
        // isPopShow.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            isShow = false;
        }
        super.destroyDrawingCache();
    }

    /**
     * Adapter for the area names; postion picks the highlighted row.
     */
    private class MyAdapter extends BaseAdapter {

        private List<String> list;

        public MyAdapter(List<String> list) {
            this.list = list;
        }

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

        /**
         * Swaps the backing list and redraws.
         */
        public void notifyData(List<String> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the recycled view passed in.
            View root = mInflater.inflate(R.layout.item1, null);
            TextView tv_name = (TextView) root.findViewById(R.id.tv_name);
            //选中
            if (i == postion) {
                tv_name.setTextColor(Color.rgb(26, 208, 189));
            }
            tv_name.setText(list.get(i));
            root.setTag(tv_name);
            return root;
        }
    }

    /**
     * Grid adapter for one area's datalist names; postiongV picks the highlighted cell.
     */
    private class MyGvAdapter extends BaseAdapter {
        private List<String> list;
        public MyGvAdapter(List<String> list) {
            this.list=list;
        }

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

        public void notifyData(List<String> list) {
            this.list=list;
            notifyDataSetChanged();
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View root=mInflater.inflate(R.layout.item2, null);

            TextView tv_name= (TextView) root.findViewById(R.id.tv_name);

            // Because postiongV is reset to -1 whenever the grid is loaded, a freshly loaded grid
            // shows no highlighted cell.
            if (i==postiongV){
                tv_name.setTextColor(Color.rgb(26,208,189));
            }
            tv_name.setText(list.get(i));

            root.setTag(tv_name);

            return root;
        }
    }
}
