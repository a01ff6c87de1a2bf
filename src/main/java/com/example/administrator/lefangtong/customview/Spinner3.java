/*
 * Shows a tappable name line with an arrow icon that drops down a list of strings in a PopupWindow
 * and copies the tapped entry into the name. initView inflates the layout and puts a click handler
 * on the name. The first click builds the ListView and popup, sized by
 * setListViewHeightBasedOnChildren, and later clicks toggle that popup through the static isShow
 * and isPopShow flags. The popup is a static field shared across instances, and opening it first
 * closes the static popups of Spinner1, Spinner2 and Spinner4. Callers load items with refreshData
 * or attachDataSource, pick a row with setSelectedIndex, and hear of picks through
 * OnItemSelectedListenerSpinner and MyEvent posts on the default EventBus.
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

public class Spinner3 extends LinearLayout {

    private RelativeLayout rl_spinner;
    private ImageView ib, spinner;
    private View view;
    private LayoutInflater mInflater;
    public TextView tv_name;
    private String titleText = "数据加载中";
    private ListView listView;
    private List<String> list = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * Static, so one value is shared by every Spinner3; the click handler, the item click and
     * setPopShow all write it.
     */
    public static boolean isPopShow = false;
    /**
     * Popup height in pixels from setSpinnerHeiht; 0 means size the popup to its rows, capped at
     * 4/7 of the window height.
     */
    private int heiht;
    /**
     * Static open/closed flag shared by every Spinner3; the toggle branch decides between showing
     * and hiding from this value alone.
     */
    public static boolean isShow = false;
    private boolean isPopDismiss = false;
    /**
     * Index of the selected row; the adapter paints that row with cColor, so any change must be
     * followed by notifyDataSetChanged.
     */
    private int postion = 0;
    /**
     * Static and shared by every Spinner3 instance. Spinner4 dismisses it and sets it back to
     * null. This class builds a new one while it is null or was built by another instance;
     * otherwise it reuses the one it has.
     */
    public static PopupWindow pop;
    private OnItemSelectedListenerSpinner onItemSelectedListener;
    private boolean isFirst = true;
    private View viewP;
    public int cColor = Color.rgb(33,133,218);
    public int nameColor = Color.rgb(26,208,189);

    public void onClickCustom(){}

    /**
     * Reads the outer list field on every call, so a list swapped in by attachDataSource is what
     * the ListView shows the next time it asks.
     */
    private class MyAdapter extends BaseAdapter{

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
            // A fresh row is inflated on every call and convertView is ignored; only the row at
            // postion is recolored, and the others keep the layout's own text color.
            View view = mInflater.inflate(R.layout.item1,null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            if(position==postion){
                tv_name.setTextColor(cColor);
            }

            tv_name.setText(list.get(position));
            view.setTag(tv_name);
            return view;
        }
    }



    public Spinner3(Context context) {
        super(context);
        initView(context);
    }



    public Spinner3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public Spinner3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The two-argument constructor that layouts use comes here too. defStyleRes is not passed to
     * super. When CustomSpinner attribute 0 is unset, getString returns null and the empty text set
     * in initView stays.
     */
    public Spinner3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);

        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.CustomSpinner);
        titleText=a.getString(0);
        a.recycle();
        if(titleText!=null){
            tv_name.setText(titleText);
        }
    }

    /**
     * Runs in every constructor, so the inflated layout is always the single child added to this
     * LinearLayout.
     */
    private void initView(final Context context) {

        mInflater = LayoutInflater.from(context);
        view = mInflater.inflate(R.layout.layout_customspinner,null);
        mAdapter = new MyAdapter();
        tv_name = (TextView) view.findViewById(R.id.et_name);
        rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
        ib = (ImageView) view.findViewById(R.id.spinner);
        tv_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // close the popups of the other spinners first
                if(Spinner1.pop!=null&&Spinner1.pop.isShowing()){
                    Spinner1.pop.dismiss();
                    Spinner1.pop = null;
                }
                if(Spinner2.pop!=null&&Spinner2.pop.isShowing()){
                    Spinner2.pop.dismiss();
                    Spinner2.pop = null;
                }
                if(Spinner4.pop!=null&&Spinner4.pop.isShowing()){
                    Spinner4.pop.dismiss();
                    Spinner4.pop = null;
                }
                // An empty list still gets through here; the popup is then built with a height of
                // 0, because the measured height of -1 is clamped.
                if(list!=null){
                    // The popup and its ListView are created on the first open, or when the shared
                    // popup was built by another instance; later clicks take the toggle branch below.
                    if(pop!=null&&pop.getContentView()!=listView){
                        if(pop.isShowing()){
                            pop.dismiss();
                        }
                        pop = null;
                    }
                    if(pop==null){
                        listView = new ListView(context);
                        listView.setCacheColorHint(0);
                        listView.setDivider(new ColorDrawable(Color.rgb(199,199,199)));
                        listView.setDividerHeight(1);
                        listView.setBackgroundColor(Color.argb(0,255,255,255));
                        listView.setAdapter(mAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                // Stores the pick and refreshes the adapter so that the highlight
                                // moves to the tapped row the next time the list opens.
                                postion = position;
                                mAdapter.notifyDataSetChanged();
                                tv_name.setText(list.get(position));
                                pop.dismiss();
                                if(position!=0){
                                    tv_name.setTextColor(nameColor);
                                }else{
                                    tv_name.setTextColor(Color.rgb(0,0,0));
                                }
                                ib.setImageResource(R.mipmap.xiala);
                                isPopShow = true;
                                isShow = false;
                                EventBus.getDefault().post(new MyEvent("hide"));
                                // getId() resolves to this Spinner3's id, because the anonymous
                                // listener has none; the tag lets the callback's first argument
                                // tell which spinner fired.
                                Spinner3.this.view.setTag(getId());
                                if(onItemSelectedListener!=null){
                                    onItemSelectedListener.onItemSelected(Spinner3.this.view,view,position,id);
                                }
                            }
                        });

                        // without a fixed height, fit the content but use at most 4/7 of the window
                        if(heiht==0){
                            // Example: with a 1400 px window the cap is 1400*4/7 = 800, so 1000 px
                            // of rows gives 800 and 362 px gives 362.
                            int height = WindowUtil.getHeight(context);
                            int hei = setListViewHeightBasedOnChildren(listView);
                            if(hei>=height*4/7){
                                pop = new PopupWindow(listView,ViewGroup.LayoutParams.MATCH_PARENT,height*4/7,true);
                            }
                            else{
                                pop = new PopupWindow(listView,ViewGroup.LayoutParams.MATCH_PARENT,Math.max(hei,0),true);
                            }
                        }else {
                            pop = new PopupWindow(listView,ViewGroup.LayoutParams.MATCH_PARENT,heiht,true);
                        }
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        // Overrides the true passed to the PopupWindow constructor, so the popup
                        // is built focusable and then made non-focusable.
                        pop.setFocusable(false);
                        pop.setTouchable(true);
                        pop.setOutsideTouchable(false);
                        // Resets the name color and the down arrow whichever way the popup closes:
                        // an item pick, a toggle, a touch on the name or a detach.
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tv_name.setTextColor(Color.rgb(0,0,0));
                                ib.setImageResource(R.mipmap.xiala);
                            }
                        });
                        // Returns false, so every touch goes on to the popup's normal handling.
                        pop.setTouchInterceptor(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {

                                return false;
                            }
                        });

                        ib.setImageResource(R.mipmap.shangla);
                        tv_name.setTextColor(Color.rgb(26,208,189));
                        pop.showAsDropDown(view,0,0);
                        pop.update();

                        // These are the same flag values the toggle branch leaves after an open,
                        // so the next click takes the hide path.
                        isPopShow = false;
                        isShow = true;
                        EventBus.getDefault().post(new MyEvent("show"));
                        LogUtil.i("isPopShow1="+isPopShow);

                        // Touching the name while the popup is open dismisses it. Returning false
                        // lets the click still run: isShow is still true, so the toggle takes the
                        // hide branch, which only posts "hide" because the popup is already
                        // closed.
                        view.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                if(pop!=null&&pop.isShowing()) {
                                    pop.dismiss();
                                    isPopShow = true;
                                }
                                return false;
                            }
                        });
                    }else{
                        // toggle the existing popup
                        if(isShow){
                            isShow = false;
                            isPopShow = false;
                        }
                        else {
                            isShow = true;
                            isPopShow = true;
                        }
                        if(isPopShow){
                            isPopShow = false;
                            // The height is recomputed on every reopen so that rows added by
                            // refreshData are fitted. Example: 5 rows of 100 with 1 px dividers
                            // give 504, capped at 4/7 of the window and floored at 0.
                            if(heiht==0){
                                int height = WindowUtil.getHeight(context);
                                pop.setHeight(Math.max(Math.min(setListViewHeightBasedOnChildren(listView),height*4/7),0));
                            }
                            ib.setImageResource(R.mipmap.shangla);
                            tv_name.setTextColor(Color.rgb(26,208,189));
                            pop.showAsDropDown(view,0,0);
                            EventBus.getDefault().post(new MyEvent("show"));
                        }else {
                            ib.setImageResource(R.mipmap.xiala);
                            if(pop.isShowing()){
                                pop.dismiss();
                            }
                            isPopShow = true;
                            EventBus.getDefault().post(new MyEvent("hide"));
                        }
                    }
                }
                // Empty hook run after every click on the name, whether or not the popup changed;
                // subclasses can override it.
                onClickCustom();
            }
        });

        // The list is still the empty field-initializer list here, so the name is always cleared;
        // the four-argument constructor may then set the attribute text.
        if(list==null||list.size()==0){
            tv_name.setText("");
        }

        addView(view);
    }

    /**
     * Each row is built through the adapter and measured with MeasureSpec 0 (UNSPECIFIED) to get
     * its wanted height, and the dividers between rows are added. Example: 3 rows of 120 with
     * divider 1 give 360 + 1*2 = 362. A null adapter gives 0, and an empty one gives 0 + 1*(-1) =
     * -1.
     */
    public static int setListViewHeightBasedOnChildren(ListView listView){

        ListAdapter listAdapter = listView.getAdapter();
        if(listAdapter==null){
            return 0;
        }
        int totalHeight = 0;
        for(int i=0;i<listAdapter.getCount();i++){
            View listItem = listAdapter.getView(i,null,listView);
            listItem.measure(0,0);
            totalHeight+=listItem.getMeasuredHeight();
        }

        return totalHeight + listView.getDividerHeight()*(listAdapter.getCount()-1);
    }



    /**
     * A null argument is ignored. The copy is taken first so that passing this spinner's own list
     * is not emptied by clear() before addAll. postion is left unchanged, and an empty list leaves
     * the current name text.
     */
    public void refreshData(List<String> data){
        if(data!=null){
            List<String> copy = new ArrayList<>(data);
            list.clear();
            list.addAll(copy);
            mAdapter.notifyDataSetChanged();
            if(!data.isEmpty()){
                tv_name.setText(data.get(0));
            }
        }

    }

    public void setBackGround(int back){
        view.setBackgroundColor(back);
    }

    public void setBackGroundDrawable(int back){
        view.setBackgroundResource(back);
    }

    public void setTextNameColor(int color){
        tv_name.setTextColor(color);
    }

    /**
     * Replaces the list reference without notifying the adapter. isFirst is never changed in this
     * class, so every non-empty list resets the selection to index 0 and shows its first entry.
     */
    public void attachDataSource(List<String> list){
        this.list = list;
        if(isFirst&&list!=null&&list.size()!=0) {
            postion = 0;
            tv_name.setText(list.get(0));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListenerSpinner onItemSelectedListener){
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Writes the static flag, so every Spinner3 instance sees the new value.
     */
    public void setPopShow(boolean isPopShow){
        Spinner3.isPopShow = isPopShow;
    }

    /**
     * Read when the popup is built; on reopen only a 0 value makes the height be recomputed, so an
     * existing popup keeps a fixed height set earlier.
     */
    public void setSpinnerHeiht(int heiht){
        this.heiht = heiht;
    }

    public void setNameText(String str){
        if(str!=null){
            tv_name.setText(str);
        }
    }

    /**
     * index must be within the list or list.get throws; the name color is not changed and the
     * listener is not called.
     */
    public void setSelectedIndex(int index){
        if(list!=null&&list.size()>0){
            tv_name.setText(list.get(index));
            LogUtil.e("设置name");
            postion = index;
            mAdapter.notifyDataSetChanged();
        }
    }

    public String getNameText(){
        if(tv_name!=null) {
            return tv_name.getText().toString();
        }else{
            return "";
        }
    }

    public void setChooseColor(int color1){
        cColor = color1;
    }

    public void setNameColor(int color){
        nameColor = color;
    }

    public void setViewAlap(View view){
        viewP = view;
    }

    /**
     * Dismisses and clears the shared popup only when its content is this instance's ListView, so
     * detaching one spinner leaves a sibling's popup alone.
     */
    @Override
    protected void onDetachedFromWindow() {
        if(pop!=null&&pop.getContentView()==listView){
            pop.dismiss();
            pop = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Closes the shared popup whichever instance built it, and resets isShow so that the next
     * click opens it again.
     */
    @Override
    public void destroyDrawingCache() {
        if(pop!=null&&pop.isShowing()){
            pop.dismiss();
            isShow = false;
        }
        super.destroyDrawingCache();
    }
}
