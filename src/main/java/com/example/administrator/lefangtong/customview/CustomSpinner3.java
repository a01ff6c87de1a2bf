/*
 * A price filter view that shows a title row and, when tapped, drops a PopupWindow listing ranges
 * for either average price (the list given to attachDataSource) or rent (a fixed list built in
 * initView), switched by two tabs inside the popup. Nothing opens until attachDataSource has
 * supplied a non-null list. Picking a row, or typing bounds after choosing the last row, dismisses
 * the popup and hands the spinner's view, the current type string and the min and max strings to
 * the OnItemClickJJ listener. The popup, its owner and isShow are static, so one instance holds
 * the popup at a time; a click from another instance rebuilds it. Opening and closing also toggle
 * static overlay views on XQActivity and an optional host overlay.
 */
package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.XQActivity;
import com.example.administrator.lefangtong.bean.XQJJBean;
import com.example.administrator.lefangtong.custominterface.OnItemClickJJ;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：均价或者租金选择控件
 */
public class CustomSpinner3 extends LinearLayout {

	/**
	 * Default title; the four-argument constructor overwrites it with styleable attribute 0, and a
	 * null result leaves the layout's own text on tv_name.
	 */
	private String titleText = "数据加载中";

	private LayoutInflater mInflater;// 加载布局
	private TextView tv_name;// 名称
	private RelativeLayout rl_spinner;// 名称布局
	private ImageView spinner;// 图片
	private ImageView ib;// 图片
	private MyAdapter mAdapter;
	private List<XQJJBean> list;// 数据源
	/**
	 * Filled in initView with nine fixed rent rows; the first has empty min and max, and the last
	 * is the custom row, whose bean values are never sent because that row sends the typed text
	 * instead.
	 */
	private List<XQJJBean> list_zujin = new ArrayList<XQJJBean>();// 数据源
	/**
	 * This field is static, so one popup is shared by every CustomSpinner3. It is built on the
	 * first click that has data, and later clicks on the same spinner reuse it.
	 */
	public static PopupWindow pop;// 弹出窗口
	/**
	 * The instance whose click built the current static pop; checked on click to choose between
	 * rebuilding and reusing, and in onDetachedFromWindow.
	 */
	private static CustomSpinner3 popOwner;
	private View view;
	private boolean isPopShow = true;
	/**
	 * Index of the last tapped row, highlighted by MyAdapter; it is shared by both tabs, so
	 * picking row 3 on the rent tab and switching to 均价 highlights row 3 there too.
	 */
	private int postion = 0;
	/**
	 * Read only by MyGvAdapter to colour that cell's background.
	 */
	private int postiongV = 0;
	private OnItemClickJJ onItemSelectedListener;
	/**
	 * Popup height in pixels from setSpinnerHeiht; 0 means measure the list and cap it at two
	 * thirds of the screen.
	 */
	private int heiht;
	/**
	 * Optional host overlay from setViewAlap, shown with the popup and hidden on dismiss.
	 */
	private View viewP;

	public CustomSpinner3(Context context) {
		super(context);
		initView(context);
	}

	public CustomSpinner3(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0, 0);
	}

	public CustomSpinner3(Context context, @Nullable AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public CustomSpinner3(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr);
		initView(context);
		// initView must run first because it creates tv_name. This constructor, and the
		// two-argument one that layouts use, read attributes; the others keep the layout's own text.
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.CustomSpinner);
		titleText = array.getString(0);
		array.recycle();
		if (titleText != null) {
			tv_name.setText(titleText);
		}

	}

	/**
	 * Shared by every instance: true while a popup is counted as open, cleared on each dismiss.
	 */
	public static boolean isShow = false;

	private int tab = 1;
	private void initView(final Context context) {
		// Rows are appended on each call, and each constructor calls initView once; "1000以下" sends
		// min "0", "6000以上" sends an empty max.
		list_zujin.add(new XQJJBean("不限", "", ""));
		list_zujin.add(new XQJJBean("1000以下", "0", "1000"));
		list_zujin.add(new XQJJBean("1000-1500", "1000", "1500"));
		list_zujin.add(new XQJJBean("1500-2000", "1500", "2000"));
		list_zujin.add(new XQJJBean("2000-3000", "2000", "3000"));
		list_zujin.add(new XQJJBean("3000-4000", "3000", "4000"));
		list_zujin.add(new XQJJBean("4000-6000", "4000", "6000"));
		list_zujin.add(new XQJJBean("6000以上", "6000", ""));
		list_zujin.add(new XQJJBean("自定义", "", ""));

		mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.layout_customspinner, null);
		tv_name = (TextView) view.findViewById(R.id.et_name);
		rl_spinner = (RelativeLayout) view.findViewById(R.id.rl_spinner);
		ib = (ImageView) view.findViewById(R.id.spinner);

		tv_name.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no data the click does nothing here, but onClickCustom still runs below.
				if (list != null) {
					// A new adapter is built on every click. It is attached when the popup is
					// created, and again on reopening while the 均价 tab is selected.
					mAdapter = new MyAdapter(list);
					// The popup is wired to this instance's views and fields, so one built by
					// another instance is never reused here.
					if (pop == null || popOwner != CustomSpinner3.this) {
						final View view = mInflater.inflate(
								R.layout.layout_pop_spinner3, null);
						final LinearLayout ll_more = (LinearLayout) view
								.findViewById(R.id.ll_more);
						final TextView tv_junjia = (TextView) view.findViewById(R.id.tv_junjia);
						final TextView tv_zujin = (TextView) view.findViewById(R.id.tv_zujin);
						final TextView tv_p1 = (TextView) view.findViewById(R.id.tv_p1);
						final TextView tv_p2 = (TextView) view.findViewById(R.id.tv_p2);

						final EditText et_min = (EditText) view
								.findViewById(R.id.et_p1);
						final EditText et_max = (EditText) view
								.findViewById(R.id.et_p2);
						// Kept in a field so the reuse branch and the tab listeners can swap
						// adapters later.
						listView = (ListView) view
								.findViewById(R.id.lv_content);
						listView.setCacheColorHint(0);
						listView.setDivider(new ColorDrawable(Color.rgb(199,
								199, 199)));
						listView.setDividerHeight(1);
						listView.setBackgroundColor(Color.argb(0, 255, 255, 255));// 背景颜色
						listView.setAdapter(mAdapter);
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
													View itemView, final int position, long id) {
								postion = position;
								// 最后一项为自定义区间，切换到输入界面
								if (position == parent.getCount() - 1) {
									listView.setVisibility(View.GONE);
									ll_more.setVisibility(View.VISIBLE);
									// Sends et_min and et_max exactly as typed, possibly empty,
									// together with the active type.
									view.findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
												@Override
												public void onClick(View v) {
													ib.setImageResource(R.mipmap.xiala);
													XQActivity.ll_yinying.setVisibility(View.GONE);
													XQActivity.ll_yinying2.setVisibility(View.GONE);
													pop.dismiss();
													isPopShow = true;
													isShow = false;
													// Tags the inflated layout with this spinner's id so
													// the listener can tell which spinner fired from its
													// first argument.
													CustomSpinner3.this.view.setTag(getId());
													if (onItemSelectedListener != null ) {

															onItemSelectedListener.onItemSelected(CustomSpinner3.this.view, v,jiaoyi_type, et_min.getText().toString(),et_max.getText().toString());
													}
												}
										});
									// Returns to the list and hides the keyboard for both fields;
									// the popup stays open.
									view.findViewById(R.id.tv_back).setOnClickListener(
											new OnClickListener() {
												@Override
												public void onClick(View v) {
													listView.setVisibility(View.VISIBLE);
													ll_more.setVisibility(View.GONE);
													InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
													imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
													imm.hideSoftInputFromWindow(et_max.getWindowToken(), 0);
												}
									});
								}else {
									XQActivity.ll_yinying.setVisibility(View.GONE);
									XQActivity.ll_yinying2.setVisibility(View.GONE);
									ib.setImageResource(R.mipmap.xiala);
									pop.dismiss();
									isPopShow = true;
									isShow = false;
									CustomSpinner3.this.view.setTag(getId());
									if (onItemSelectedListener != null ) {
										// Takes the bean from the list of the active tab; for
										// example rent tab, row 2 sends min "1000" and max "1500".
										if (jiaoyi_type.equals("1")) {// 交易类型:1-均价，2-租金
											onItemSelectedListener.onItemSelected(CustomSpinner3.this.view, itemView,jiaoyi_type, list.get(position).getMin(),list.get(position).getMax());
										}else {
											onItemSelectedListener.onItemSelected(CustomSpinner3.this.view, itemView,jiaoyi_type, list_zujin.get(position).getMin(),list_zujin.get(position).getMax());
										}
									}
								}
							}

						});

						// Each tab sets jiaoyi_type, relabels the input fields, highlights itself
						// and attaches a fresh adapter over its list.
						tv_junjia.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								tv_zujin.setTextColor(Color.rgb(0, 0, 0));
								tv_junjia.setTextColor(Color.rgb(26, 208, 189));
								jiaoyi_type = "1";
								tv_p1.setText("最低均价:");
								tv_p2.setText("最高均价:");
								mAdapter = new MyAdapter(list);
								listView.setAdapter(mAdapter);

							}
						});

						tv_zujin.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								tv_zujin.setTextColor(Color.rgb(26, 208, 189));
								tv_junjia.setTextColor(Color.rgb(0, 0, 0));
								jiaoyi_type = "2";
								tv_p1.setText("最低租金:");
								tv_p2.setText("最高租金:");
								mAdapter = new MyAdapter(list_zujin);
								listView.setAdapter(mAdapter);

							}
						});


						// The height is measured with the 均价 adapter attached above; for example a
						// 1920 px screen caps it at 1280, so a 1500 px list gets 1280 and a 900 px
						// list gets 900.
						if (heiht == 0) {
							int height = WindowUtil.getHeight(context);
							int hei=setListViewHeightBasedOnChildren(listView);
							// 弹窗高度最多为屏幕高度的2/3
							if (hei>=height*2/3) {
								pop = new PopupWindow(view,
										LayoutParams.MATCH_PARENT, height * 2 / 3,
										true);
							}else {
								pop = new PopupWindow(view,
										LayoutParams.MATCH_PARENT, hei,
										true);
							}
						} else {
							pop = new PopupWindow(view,
									LayoutParams.MATCH_PARENT, heiht, true);
						}
						popOwner = CustomSpinner3.this;
						// A non-null background lets the focusable popup be dismissed by outside
						// touches and the back key.
						pop.setBackgroundDrawable(new ColorDrawable(0));
						pop.setFocusable(true);
						// Lets the popup resize when the keyboard opens for the custom min and max
						// fields.
						pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
						// Runs on every dismiss, including the pop.dismiss calls in the row
						// handlers; it hides ll_yinying2 and the host overlay, while the row
						// handlers also hide ll_yinying.
						pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

							@Override
							public void onDismiss() {
								tv_name.setTextColor(Color.rgb(0, 0, 0));
								isPopShow = true;
								isShow = false;
								ib.setImageResource(R.mipmap.xiala);
								if (viewP != null) {
									viewP.setVisibility(View.GONE);
								}
								XQActivity.ll_yinying2.setVisibility(View.GONE);
							}
						});

						tv_name.setTextColor(Color.rgb(33, 133, 218));
						ib.setImageResource(R.mipmap.shangla);
						pop.showAsDropDown(v, 0, 0);
						isPopShow = false;
						isShow = true;
						if (viewP != null) {
							viewP.setVisibility(View.VISIBLE);
						}
						XQActivity.ll_yinying2.setVisibility(View.VISIBLE);
					} else {
						LogUtil.i("isPopShow2  isShow1="+isShow);
						// isShow is flipped on each reuse click, so false at click time reopens
						// the popup and true dismisses it.
						if (isShow) {
							isShow = false;
						} else {
							isShow = true;
						}
						if (isShow) {
							isPopShow = true;
						} else {
							isPopShow = false;
						}
						if (isPopShow) {
							// Only on the 均价 tab is the adapter built at the top of this click
							// attached, picking up the current list; on the rent tab the rent
							// adapter stays.
							if (jiaoyi_type.equals("1")) {
								listView.setAdapter(mAdapter);
							}
							ib.setImageResource(R.mipmap.shangla);
							pop.showAsDropDown(v, 0, 0);
							if (viewP != null) {
								viewP.setVisibility(View.VISIBLE);
							}
							tv_name.setTextColor(Color.rgb(33, 133, 218));
							XQActivity.ll_yinying2.setVisibility(View.VISIBLE);
							isPopShow = false;
						} else {
							// onDismiss then resets the title colour, flags and overlays.
							ib.setImageResource(R.mipmap.xiala);
							pop.dismiss();
							isPopShow = true;
						}
					}
				}
				// Empty hook run after every click, even without data, for subclasses to override.
				onClickCustom();
			}
		});

		addView(view);
	}

	/**
	 * 计算listview所有子项加分割线的总高度
	 */
	public static int  setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		// Items are built with getView and a null convertView, then measured with unspecified size
		// (0, 0).
		if (listAdapter == null) {
			return 0;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}
		// Adds count - 1 dividers; nine 120 px rows with 1 px dividers give 1080 + 8 = 1088, and
		// zero rows give minus one divider height.
		totalHeight=totalHeight+(listView.getDividerHeight() * (listAdapter.getCount() - 1));
		return totalHeight;
	}

	/**
	 * Set only when the popup is built.
	 */
	private ListView listView;

	/**
	 * 点击时触发事件
	 */
	public void onClickCustom() {

	}

	/**
	 * 动态设置背景色
	 */
	public void setBackGround(int back) {
		// Colours the inflated child layout, not this LinearLayout.
		view.setBackgroundColor(back);
	}

	/**
	 * 动态设置字体颜色
	 */
	public void setTextNameColor(int color) {
		tv_name.setTextColor(color);
	}

	/**
	 * 初始化下拉列表数据
	 */
	public void attachDataSource(List<XQJJBean> list) {
		// Stores the reference, which each click and row pick reads again; the first non-null list
		// sets the title to "均价" once, and later calls leave it.
		this.list = list;
		if (isFirst && list != null) {
			tv_name.setText("均价");
			isFirst=false;
		}
	}

	private boolean isFirst=true;
	/**
	 * 下拉列表内容选中监听
	 */
	public void setOnItemSelectedListener(
			OnItemClickJJ onItemSelectedListener) {

		this.onItemSelectedListener = onItemSelectedListener;

	}

	/**
	 * 动态设置下拉框的高度
	 */
	public void setSpinnerHeiht(int heiht) {
		// Read only when the popup is built, so a popup that already exists keeps its height.
		this.heiht = heiht;
	}

	/**
	 * 动态设置显示的名称
	 */
	public void setNameText(String name) {
		// Null is ignored and the current text kept.
		if (name != null) {
			tv_name.setText(name);
		}
	}

	/**
	 * 动态获取当前显示的名称
	 */
	public String getNameText() {
		String text = "";
		if (tv_name != null) {
			text = tv_name.getText().toString();
		}
		return text;
	}

	/**
	 * Rows for the popup list, showing each bean's name.
	 */
	private class MyAdapter extends BaseAdapter {

		private List<XQJJBean> list;

		public MyAdapter(List<XQJJBean> li) {
			this.list = li;
		}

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

		public void notifyData(List<XQJJBean> li) {
			this.list = li;
			notifyDataSetChanged();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, without reusing convertView.
			convertView = mInflater.inflate(R.layout.item1, null);
			TextView tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);

			// Only the row at postion turns blue; others keep the layout's colour.
			if (position == postion) {
				tv_name.setTextColor(Color.rgb(33, 133, 218));
			}
			tv_name.setText(list.get(position).getName());
			convertView.setTag(tv_name);
			return convertView;
		}

	}



	/**
	 * 设置弹窗显示时一同显示的宿主遮罩View
	 */
	public void setViewAlap(View view) {
		viewP = view;
	}

	/**
	 * "1" for 均价 and "2" for rent, set by the tabs and passed to the listener; it is not reset
	 * when the popup is rebuilt.
	 */
	private String jiaoyi_type = "1";//交易类型:1-均价，2-租金



	@Override
	protected void onDetachedFromWindow() {
		// Only the owner drops the shared popup, so detaching another instance leaves the popup in
		// use alone.
		if (popOwner == this) {
			if (pop != null && pop.isShowing()) {
				pop.dismiss();
			}
			pop = null;
			popOwner = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void destroyDrawingCache() {
		// pop is static, so this dismisses a showing popup even when another instance built it.
		if (pop != null) {
			if (pop.isShowing()) {
				pop.dismiss();
			}
		}
		super.destroyDrawingCache();
	}

	/**
	 * Same pattern as MyAdapter over plain strings, with item2 rows and a background highlight at
	 * postiongV.
	 */
	private class MyGvAdapter extends BaseAdapter {

		private List<String> list;

		public MyGvAdapter(List<String> li) {
			this.list = li;
		}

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


		public void notifyData(List<String> li) {
			this.list = li;
			notifyDataSetChanged();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			convertView = mInflater.inflate(R.layout.item2, null);
			TextView tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);

			if (position == postiongV) {
				convertView.setBackgroundColor(Color.rgb(26, 208, 189));
			}
			tv_name.setText(list.get(position));
			convertView.setTag(tv_name);
			return convertView;
		}

	}
}
