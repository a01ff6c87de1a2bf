/*
 * Shows a tappable name with an arrow icon that opens a string list in a PopupWindow below it and
 * writes the chosen entry into the name. initView inflates the layout and attaches the click
 * handler. A click with a non-empty list either builds a ListView and popup sized by
 * setListViewHeightBasedOnChildren, or toggles the popup already built by this instance through
 * the static isShow and isPopShow flags. The popup is a static field shared by all instances, and
 * each click first closes the static popups of Spinner1, Spinner2 and Spinner3. Data arrives
 * through refreshData or attachDataSource; picks go out to the OnItemSelectedListenerSpinner and
 * as MyEvent "show"/"hide" posts on the default EventBus.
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

public class Spinner4 extends LinearLayout {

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
     * Static and shared by every Spinner4; the click handler, the item click and setPopShow all
     * write it.
     */
    public static boolean isPopShow = false;
    /**
     * Fixed popup height in pixels from setSpinnerHeiht; 0 asks for the rows' own height, capped
     * at 4/7 of the window height.
     */
    private int heiht;
    /**
     * Static flag shared by all Spinner4 instances; the toggle branch decides between show and
     * hide from it alone.
     */
    public static boolean isShow = false;
    private boolean isPopDismiss = false;
    /**
     * Selected row index; the adapter colors that row with cColor, so it must be followed by
     * notifyDataSetChanged to show.
     */
    private int postion = 0;
    /**
     * Static and shared by every Spinner4 instance. Spinner3 dismisses it and sets it back to
     * null. A new one is built while it is null or holds another instance's list.
     */
    public static PopupWindow pop;
    private OnItemSelectedListenerSpinner onItemSelectedListener;
    private boolean isFirst = true;
    private View viewP;
    public int cColor = Color.rgb(33,133,218);
    public int nameColor = Color.rgb(26,208,189);

    public void onClickCustom(){}

    /**
     * Looks up the list field on each call, so it follows whatever list attachDataSource last
     * installed.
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
            // Inflates a new row every time and does not reuse convertView; only the row equal to
            // postion gets cColor.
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



    public Spinner4(Context context) {
        super(context);
        initView(context);
    }



    public Spinner4(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public Spinner4(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The two-argument constructor that layouts use comes here too. defStyleRes is not passed on.
     * A missing CustomSpinner attribute 0 leaves the blank text from initView.
     */
    public Spinner4(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
     * Shared setup for every constructor; the inflated layout becomes this LinearLayout's only
     * child.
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
                if(Spinner3.pop!=null&&Spinner3.pop.isShowing()){
                    Spinner3.pop.dismiss();
                    Spinner3.pop = null;
                }
                // Clicks on an empty or null list skip the popup entirely, but still reach
                // onClickCustom.
                if(list!=null&&!list.isEmpty()){
                    // Built once per instance; later clicks only show or dismiss the existing popup.
                    if(pop==null||pop.getContentView()!=listView){
                        // The stale popup is dismissed but not nulled, because the assignments
                        // below replace it.
                        if(pop!=null&&pop.isShowing()){
                            pop.dismiss();
                        }
                        listView = new ListView(context);
                        listView.setCacheColorHint(0);
                        listView.setDivider(new ColorDrawable(Color.rgb(199,199,199)));
                        listView.setDividerHeight(1);
                        listView.setBackgroundColor(Color.argb(0,255,255,255));
                        listView.setAdapter(mAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                // Records the pick and refreshes the adapter so that the highlight
                                // follows the tapped row.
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
                                // getId() here is this Spinner4's id, since the anonymous listener
                                // has no such method; the tag lets the receiver of the callback's
                                // first argument identify the spinner.
                                Spinner4.this.view.setTag(getId());
                                if(onItemSelectedListener!=null){
                                    onItemSelectedListener.onItemSelected(Spinner4.this.view,view,position,id);
                                }
                            }
                        });

                        // without a fixed height, fit the content but use at most 4/7 of the window
                        if(heiht==0){
                            // Example: a 1400 px window caps the popup at 800. Because the list is
                            // non-empty here, hei is at least 0; one 100 px row gives 100 + 1*0 =
                            // 100.
                            int height = WindowUtil.getHeight(context);
                            int hei = setListViewHeightBasedOnChildren(listView);
                            if(hei>=height*4/7){
                                pop = new PopupWindow(listView,ViewGroup.LayoutParams.MATCH_PARENT,height*4/7,true);
                            }
                            else{
                                pop = new PopupWindow(listView,ViewGroup.LayoutParams.MATCH_PARENT,hei,true);
                            }
                        }else {
                            pop = new PopupWindow(listView,ViewGroup.LayoutParams.MATCH_PARENT,heiht,true);
                        }
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        // The constructor's true is replaced here, so the popup is not focusable.
                        pop.setFocusable(false);
                        pop.setTouchable(true);
                        pop.setOutsideTouchable(false);
                        // Whatever closes the popup, this puts back the black name color and the
                        // down arrow.
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tv_name.setTextColor(Color.rgb(0,0,0));
                                ib.setImageResource(R.mipmap.xiala);
                            }
                        });
                        // Always returns false, so touches go on to the popup's own handling.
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

                        // Leaves the same flag state as a toggle-open, so the following click
                        // hides the popup.
                        isPopShow = false;
                        isShow = true;
                        EventBus.getDefault().post(new MyEvent("show"));
                        LogUtil.i("isPopShow1="+isPopShow);

                        // A touch on the name while the popup shows dismisses it; the click that
                        // follows still runs. isShow is still true there, so the hide branch only
                        // posts "hide".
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
                        // The height set at build time is reused as is, so rows added later by
                        // refreshData may be cut off or leave blank space.
                        if(isPopShow){
                            isPopShow = false;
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
                // Empty hook called after every click on the name; subclasses may override it.
                onClickCustom();
            }
        });

        // Always true at this point because the list is the empty field initializer, so the name
        // starts blank unless the attribute text is set afterwards.
        if(list==null||list.size()==0){
            tv_name.setText("");
        }

        addView(view);
    }

    /**
     * Builds each row through the adapter, measures it UNSPECIFIED via measure(0,0), and adds one
     * divider per gap. Example: 4 rows of 50 with divider 1 give 200 + 3 = 203; an empty adapter
     * gives -1 and a null one 0.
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
     * Passing the spinner's own list skips the clear, which would otherwise empty it before
     * addAll. Null is ignored, and an empty list keeps the current name; postion is not reset.
     */
    public void refreshData(List<String> data){
        if(data!=null){
            if(data!=list){
                list.clear();
                list.addAll(data);
            }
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
     * Swaps the list reference with no adapter notification. isFirst is never changed here, so
     * each non-empty list selects index 0 and shows its first entry.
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
     * Sets the class-wide static flag seen by every Spinner4.
     */
    public void setPopShow(boolean isPopShow){
        Spinner4.isPopShow = isPopShow;
    }

    /**
     * Only takes effect when a popup is next built; an existing popup keeps its height.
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
     * index must be in range or list.get throws; it neither recolors the name nor calls the
     * listener.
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

    @Override
    protected void onDetachedFromWindow() {
        // Only the popup built by this instance is closed and cleared, so another spinner's open
        // popup survives this one's detach.
        if(pop!=null&&listView!=null&&pop.getContentView()==listView){
            if(pop.isShowing()){
                pop.dismiss();
            }
            pop = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void destroyDrawingCache() {
        // Dismisses the shared popup regardless of which instance built it, and clears isShow so
        // that the next click shows it.
        if(pop!=null&&pop.isShowing()){
            pop.dismiss();
            isShow = false;
        }
        super.destroyDrawingCache();
    }
}
