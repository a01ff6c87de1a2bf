/*
 * A dropdown selector: an inflated layout with a text label and an arrow icon, plus a PopupWindow
 * holding a ListView of strings. Tapping the label first closes any open popup of CustomSpinnerOne
 * or CustomSpinnerThree. It then either builds this instance's popup or toggles the existing one.
 * The popup and the isPopShow/isShow flags are static, so every instance of this class shares
 * them. Choosing a row updates the label, records the index that MyAdapter highlights, and calls
 * the OnItemSelectedListenerSpinner. EventBus receives "ll_spinner" when the list opens and
 * "ll_spinner_gone" when it closes.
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
 * 类描述：自定义下拉列表
 */
public class CustomSpinnerTwo extends LinearLayout {
	private LayoutInflater mInflater;

	private View view;
	private MyAdapter mAdapter;
	/**
	 * Static, so all instances share one popup; the click handler replaces it whenever its content
	 * view is not this instance's listView.
	 */
	public static PopupWindow pop;
	public static boolean isPopShow = false;
	/**
	 * isShow flips on each click once a popup exists, and isPopShow is set to match it; both are
	 * written from several places, including setPopShow.
	 */
	public static boolean isShow = false;
	private OnItemSelectedListenerSpinner onItemSelectedListener;
	public TextView tv_name;
	private String titleText= "数据加载中";
	private ImageView ib;
	private List<String> list= new ArrayList<String>();
	private ListView listView;
	private boolean isPopDismiss= false;
	/**
	 * Index of the selected row, which MyAdapter draws in cColor; it starts at 0, so the first row
	 * is highlighted before any choice.
	 */
	private int postion= 0;
	/**
	 * Popup height in pixels set through setSpinnerHeiht; while it is 0, the height comes from
	 * measuring the rows.
	 */
	private int heiht;
	private RelativeLayout rl_spinner;
	private ImageView spinner;
	private boolean isFirst= true;
	public int cColor= Color.rgb(33, 133, 218);
	public int nameColor= Color.rgb(26, 208, 189);
	private View viewP;

	public CustomSpinnerTwo(Context context) {
		super(context);
		initView(context);
	}

	public CustomSpinnerTwo(Context context, @Nullable AttributeSet attrs) {
		// Delegates to the four-argument constructor so the title attribute is read; the one- and
		// three-argument constructors keep the default title.
		this(context, attrs, 0, 0);
	}

	public CustomSpinnerTwo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public CustomSpinnerTwo(Context context, AttributeSet attrs, int defStyleAttr,
							int defStyleRes) {
		super(context,attrs,defStyleAttr);
		initView(context);
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.CustomSpinner);
		// Index 0 is the first attribute in the CustomSpinner styleable; a null result leaves the
		// label text unchanged.
		titleText= a.getString(0);
		a.recycle();

		if (titleText != null) {
			tv_name.setText(titleText);
		}
	}

	/**
	 * 初始化
	 *
	 * @param context
	 */
	private void initView(final Context context) {
		mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.layout_customspinner, null);
		mAdapter= new MyAdapter();
		tv_name = (TextView) view.findViewById(R.id.et_name);
		rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
		ib= (ImageView) view.findViewById(R.id.spinner);
		tv_name.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View view) {
				EventBus.getDefault().post(new MyEvent("HouseMsgFragment"));
				if (CustomSpinnerOne.pop != null && CustomSpinnerOne.pop.isShowing()) {
					CustomSpinnerOne.pop.dismiss();
					CustomSpinnerOne.pop = null;
				}
				if (CustomSpinnerThree.pop != null && CustomSpinnerThree.pop.isShowing()) {
					CustomSpinnerThree.pop.dismiss();
					CustomSpinnerThree.pop = null;
				}
				if (list != null) {
					// A popup built by another instance has a different content view, so it is
					// dropped and rebuilt below with this instance's list.
					if (pop != null && pop.getContentView() != listView) {
						pop.dismiss();
						pop = null;
					}
					if (pop == null) {       //没有弹出框，直接显示
						EventBus.getDefault().post(new MyEvent("ll_spinner"));
						listView = new ListView(context);
						listView.setCacheColorHint(0);
						listView.setDivider(new ColorDrawable(Color.rgb(199, 199, 199)));
						listView.setDividerHeight(1);
						listView.setBackgroundColor(Color.argb(0, 255, 255, 255));
						listView.setAdapter(mAdapter);
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View itemView, int position,
													long id) {
								postion= position;
								mAdapter.notifyDataSetChanged();
								tv_name.setText(list.get(position));
								pop.dismiss();
								if (position != 0){
									tv_name.setTextColor(nameColor);
								}else{
									tv_name.setTextColor(Color.rgb(0,0,0));
								}
								ib.setImageResource(R.mipmap.xiala);
								isPopShow= true;
								isShow= false;
								EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
								// Tags the inflated view with this spinner's id, so a listener
								// shared by several spinners can tell which one fired.
								CustomSpinnerTwo.this.view.setTag(getId());
								if (onItemSelectedListener != null) {
									onItemSelectedListener.onItemSelected(CustomSpinnerTwo.this.view,
											itemView, position, id);
								}
							}
						});
						// Example: a screen height of 1400 gives a cap of 1400*4/7 = 800. Rows
						// totalling 1000 give an 800-pixel popup, and rows totalling 300 give 300.
						// Math.max keeps the height at 0 for an empty list, where the divider term
						// alone gives -1.
						if (heiht == 0) {
							int height = WindowUtil.getHeight(context);
							int hei= Math.max(0, setListViewHeightBasedOnChildren(listView));
							if (hei>= height*4/7){
								pop= new PopupWindow(listView, LayoutParams.MATCH_PARENT, height*4/7, true);
							}else{
								pop= new PopupWindow(listView, LayoutParams.MATCH_PARENT, hei, true);
							}
						} else {
							pop= new PopupWindow(listView, LayoutParams.MATCH_PARENT, heiht, true);
						}
						pop.setBackgroundDrawable(new ColorDrawable(0));
						// Overrides the focusable true passed to the constructor, so the popup
						// does not take key focus.
						pop.setFocusable(false);
						pop.setTouchable(true);
						pop.setOutsideTouchable(false);
						pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
							public void onDismiss() {
								tv_name.setTextColor(Color.rgb(0,0,0));
								ib.setImageResource(R.mipmap.xiala);
								if (viewP!=null){
									viewP.setVisibility(View.GONE);
								}
								EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
							}
						});
						// Returning false lets every touch reach the popup's list as usual.
						pop.setTouchInterceptor(new View.OnTouchListener() {
							public boolean onTouch(View v, MotionEvent event) {
								return false;
							}
						});
						ib.setImageResource(R.mipmap.shangla);
						tv_name.setTextColor(Color.rgb(26,208,189));
						pop.showAsDropDown(view, 0, 0);
						pop.update();
						isPopShow= false;
						isShow= true;
						if (viewP!=null){
							viewP.setVisibility(View.VISIBLE);
						}
						LogUtil.i("isPopShow1="+isPopShow);
						// 触摸名称时关闭已显示的弹出框
						view.setOnTouchListener(new OnTouchListener() {
							@Override
							public boolean onTouch(View thisView, MotionEvent motionEvent) {
								if (pop != null && pop.isShowing()) {
									pop.dismiss();
									isPopShow= true;
									EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
								}
								return false;
							}
						});
					} else {
						LogUtil.i("isPopShow2  isShow1="+isShow);
						// Example: right after the popup is first built, isShow is true. The next
						// click flips it to false, and isPopShow to false, so the else branch
						// dismisses the popup. The click after that reopens it.
						if (isShow == true) {
							isShow= false;
						} else {
							isShow= true;
						}
						if (isShow) {
							isPopShow= true;
						} else {
							isPopShow= false;
						}
						LogUtil.i("isPopShow2  isShow="+isShow);
						LogUtil.i("isPopShow2="+isPopShow);
						if (isPopShow) {
							EventBus.getDefault().post(new MyEvent("ll_spinner"));
							isPopShow= false;
							ib.setImageResource(R.mipmap.shangla);
							tv_name.setTextColor(Color.rgb(26, 208, 189));
							pop.showAsDropDown(view, 0, 0);
							if (viewP!=null){
								viewP.setVisibility(View.VISIBLE);
							}
						} else {
							ib.setImageResource(R.mipmap.xiala);
							if (pop.isShowing()) {
								pop.dismiss();
							}
							isPopShow= true;
							EventBus.getDefault().post(new MyEvent("ll_spinner_gone"));
						}
					}
				}
				onClickCustom();
			}
		});


		if(list==null||list.size()==0){
			tv_name.setText("");
		}

		addView(view);
	}

	/**
	 * Sums each row's height, measured with spec 0 (unspecified), then adds one divider per gap.
	 * Example: 5 rows of 100 px with 1-px dividers give 500 + 4 = 504. An empty adapter gives -1.
	 */
	public static int setListViewHeightBasedOnChildren( ListView listView ){
		// 如果没有设置数据适配器，则ListView没有子项，返回
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null ){
			return 0;
		}
		int totalHeight = 0;
		for ( int i = 0, len = listAdapter.getCount(); i < len; i++ ){ // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView( i, null, listView );
			listItem.measure(0 , 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}
		totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1 );
		return totalHeight;
	}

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
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call instead of reusing convertView. Only the row at
			// postion gets cColor; the others keep the layout's text color.
			convertView= mInflater.inflate(R.layout.item1, null);
			final TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			if (position==postion){
				tv_name.setTextColor(cColor);
			}
			tv_name.setText(list.get(position));
			convertView.setTag(tv_name);

			return convertView;
		}

	}


	/**点击名称时的回调*/
	public void onClickCustom() {

	}

	/**
	 * 设置背景颜色
	 *
	 * @param back
	 */
	public void setBackGround(int back) {
		view.setBackgroundColor(back);
	}

	/**
	 * 设置背景资源
	 *
	 * @param back
	 */
	public void setBackGroundDrawable(int back) {
		view.setBackgroundResource(back);
	}


	/**
	 * 设置数据源
	 *
	 * @param list
	 */
	public void attachDataSource(List<String> list) {
		// Keeps the caller's list object itself. refreshData later clears and refills this same
		// object, so the caller's list changes too.
		this.list= list;
		if(isFirst){
			if(list!=null&&list.size()!=0){
				tv_name.setText(list.get(0));
			}
		}
	}

	/**
	 * 列表子项点击事件
	 *
	 * @param onItemSelectedListener
	 */
	public void setOnItemSelectedListener(OnItemSelectedListenerSpinner onItemSelectedListener) {
		this.onItemSelectedListener= onItemSelectedListener;
	}

	/**
	 * 设置弹出框显示标志
	 *
	 * @param isPopShow
	 */
	public void setPopShow(boolean isPopShow) {
		CustomSpinnerTwo.isPopShow= isPopShow;
	}
	/**
	 * 设置弹出框列表高度
	 *
	 */
	public void setSpinnerHeiht(int heiht) {
		this.heiht= heiht;
	}

	/**
	 * 更新数据源
	 */
	public void refreshData(List<String> list) {
		if(list!=null){
			// Copies before clearing, because the argument may be the same object as this.list;
			// clearing it first would empty the source.
			List<String> data= new ArrayList<String>(list);
			this.list.clear();
			this.list.addAll(data);
			mAdapter.notifyDataSetChanged();
			if (!list.isEmpty()) {
				// Resets the label to the first entry but leaves postion as it was.
				tv_name.setText(list.get(0));
			}
		}
	}
	public void setNameText(String str){
		if (str != null){
			tv_name.setText(str);
		}
	}

	/**
	 * selectedIndex must be a valid index into the list; the highlighted row follows it after
	 * notifyDataSetChanged.
	 */
	public void setSelectedIndex(int selectedIndex) {
		if (this.list != null && this.list.size() > 0) {
			tv_name.setText(this.list.get(selectedIndex));
			LogUtil.e("设置name");
			postion = selectedIndex;
			mAdapter.notifyDataSetChanged();
		}
	}
	public String getNameText(){
		if (tv_name!=null){
			return tv_name.getText().toString();
		}else{
			return "";
		}
	}

	/**
	 * 设置选中颜色
	 * */
	public void setChooseColor(int color){
		cColor= color;
	}

	/**
	 * 设置显示名字颜色
	 * */
	public void setNameColor(int color){
		nameColor= color;
	}
	public void setViewAlap(View view1){
		this.viewP= view1;
	}

	@Override
	public void destroyDrawingCache() {
		// Clears isShow so that the next click on an existing popup flips it back to true and
		// shows the list.
		if (pop!= null && pop.isShowing()){
			pop.dismiss();
			isShow= false;
		}
		super.destroyDrawingCache();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Acts only when the shared popup holds this instance's list, so detaching one spinner
		// leaves another instance's popup open.
		if (pop != null && pop.getContentView() == listView) {
			pop.dismiss();
			pop = null;
		}
		super.onDetachedFromWindow();
	}
}
