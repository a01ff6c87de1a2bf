package com.example.administrator.lefangtong.frgment;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.GvAdapter4;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements
		PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener,
		FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {
	/**
	 * This is static, so every instance shares it. "1" selects the price lists and 万元 hints, and
	 * any other value selects the zujin lists and 元 hints.
	 */
	public static String jiaoyitype = "1";
	private AlertDialog dialog;
	@ViewInject(R.id.gv_other_s4)
	MyGridView gv_mianji;
	private List<String> list_Mianji;
	@ViewInject(R.id.gv_other_s5)
	MyGridView gv_zongjia;
	private List<String> list_Price;
	@ViewInject(R.id.gv_other_s6)
	MyGridView gv_danjia;
	private List<String> list_Danjia;
	private int FY_TYPE = 0;
	private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;
	private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;
	private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;
	private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;
	private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;
	private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
	private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
	private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
	private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;
	private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
	private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
	private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
	private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;
	private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
	private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
	private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
	private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;
	private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
	private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
	private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
	private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;
	private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
	private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;
	private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
	private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;
	private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;
	private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;
	private String minmianji;
	private String maxmianji;
	private String minprice;
	private String maxprice;
	private String mindanjia;
	private String maxdanjia;
	/**
	 * These *2 fields hold values confirmed in the custom dialog. They are kept apart from the
	 * committed minmianji-style fields above, which cancel reads back.
	 */
	private String minmianji2;
	private String maxmianji2;
	private String minprice2;
	private String maxprice2;
	private String mindanjia2;
	private String maxdanjia2;
	/**
	 * 10000 is the starting position, and it is also the position passed when a custom range is
	 * confirmed. It is only replaced when a preset's min and max match the committed range.
	 */
	private int mianji_position = 10000;
	/**
	 * When true, the committed area range is custom, and cancel redraws it as custom instead of
	 * searching the presets.
	 */
	private boolean zdy_mianji = false;
	/**
	 * This is 0 at start, 1 after a custom range is confirmed, and 2 after cancel restores a
	 * committed custom range.
	 */
	private int mianji_bj = 0;
	private int price_position = 10000;
	private boolean zdy_price = false;
	private int price_bj = 0;
	private int danjia_position = 10000;
	private boolean zdy_danjia = false;
	private int danjia_bj = 0;

	/**
	 * 自定义对话框
	 * 
	 * @param type
	 *            1 面积 2 总价 3 单价
	 */
	private void showZDYDialog(final int type) {
		// The dialog is built on getActivity(), so this may only be called while the fragment is
		// attached.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final View byline_dialog = getActivity().getLayoutInflater().inflate(
				R.layout.layout_dailog_zdy, null);
		final EditText et_min = (EditText) byline_dialog
				.findViewById(R.id.et_min);
		final EditText et_max = (EditText) byline_dialog
				.findViewById(R.id.et_max);
		TextView tv_cancel = (TextView) byline_dialog
				.findViewById(R.id.tv_cancel);
		TextView tv_sure = (TextView) byline_dialog.findViewById(R.id.tv_sure);
		// Only the total price hint depends on the transaction type. The unit price hint is always
		// in 元, and area keeps the hints from the layout.
		if (type == 2) {
			if (jiaoyitype.equals("1")) {
				et_min.setHint("最小值（万元）");
				et_max.setHint("最大值（万元）");
			} else {
				et_min.setHint("最小值（元）");
				et_max.setHint("最大值（元）");
			}
		} else if (type == 3) {
			et_min.setHint("最小值（元）");
			et_max.setHint("最大值（元）");
		}
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// min and max may each be empty. Only the case where both are empty is rejected
				// below.
				String min = et_min.getText().toString();
				String max = et_max.getText().toString();
				// A missing bound is allowed as long as the other one is given. When max is empty
				// the order check is skipped, so a minimum alone is accepted. On either warning
				// the dialog stays open.
				if (min.isEmpty() && max.isEmpty()) {
					ToastUtil.show("请先输入自定义值");
				} else if (!max.isEmpty()
						&& Double.parseDouble(SU.dealNull2(min)) >= Double
								.parseDouble(SU.dealNull2(max))) {
					ToastUtil.show("最小值不能大于等于最大值");
				} else {
					// The type values match the javadoc: 1 is area, 2 is total price and 3 is unit
					// price. Any other type still hides the keyboard and closes the dialog without
					// storing anything.
					switch (type) {
					case 1:
						// A bj value of 1 marks a confirmed custom range. The entered values go
						// into the *2 fields only, so the last committed minmianji/maxmianji stay
						// as they were and cancel can still restore them.
						mianji_bj = 1;
						minmianji2 = SU.s(min);
						maxmianji2 = SU.s(max);
						gv_mianji
								.setAdapter(new GvAdapter4(list_Mianji,
										getActivity(), true, min, max,
										10000));
						LogUtil.i("minmianji=" + minmianji2 + "，maxmianji="
								+ maxmianji2);
						break;
					case 2:
						price_bj = 1;
						minprice2 = SU.s(min);
						maxprice2 = SU.s(max);
						gv_zongjia.setAdapter(new GvAdapter4(list_Price,
								getActivity(), true, min, max, 10000));
						LogUtil.i("minprice=" + minprice2 + "，maxprice="
								+ maxprice2);
						break;
					case 3:
						danjia_bj = 1;
						mindanjia2 = SU.s(min);
						maxdanjia2 = SU.s(max);
						gv_danjia.setAdapter(new GvAdapter4(list_Danjia,
								getActivity(), true, min, max, 10000));
						LogUtil.i("mindanjia=" + mindanjia2 + "，maxdanjia="
								+ maxdanjia2);
						break;
					}
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(
									Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
					// Hide the keyboard before dismissing, while the window that owns et_min's
					// token still exists; the cancel path does the same.
					dialog.dismiss();
				}

			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel never stores the typed input. It only redraws the grid from the last
				// committed values.
				switch (type) {
				case 1:
					// When the committed range was custom, redraw it in custom mode and mark bj as
					// 2. Nothing in the preset lists is searched.
					if (zdy_mianji) {
						mianji_bj = 2;
						gv_mianji
								.setAdapter(new GvAdapter4(list_Mianji,
										getActivity(), true,
										SU.s(minmianji),
										SU.s(maxmianji),
										mianji_position));
					} else {
						// FY_TYPE picks which list set is searched, from 0 to 6. Any other value
						// leaves the position unchanged.
						switch (FY_TYPE) {
						case 0:
							// Find the preset whose min and max both match the committed range.
							// The loop does not stop early, so if two presets match, the later
							// index wins. If none matches, mianji_position keeps its previous
							// value.
							for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_zhuzhai_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_zhuzhai_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 1:
							for (int i = 0; i < list_bieshu_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_bieshu_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_bieshu_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 2:
							for (int i = 0; i < list_gongyu_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_gongyu_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_gongyu_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 3:
							for (int i = 0; i < list_xzl_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_xzl_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_xzl_mianji.get(i)
														.getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 4:
							for (int i = 0; i < list_shangpu_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_shangpu_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_shangpu_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 5:
							for (int i = 0; i < list_cangku_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_cangku_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_cangku_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 6:
							for (int i = 0; i < list_cheku_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_cheku_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_cheku_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						}
						gv_mianji
								.setAdapter(new GvAdapter4(list_Mianji,
										getActivity(), false,
										SU.s(minmianji),
										SU.s(maxmianji),
										mianji_position));
					}
					LogUtil.i("minmianji=" + minmianji + "，maxmianji="
							+ maxmianji);
					break;
				case 2:
					if (zdy_price) {
						price_bj = 2;
						gv_zongjia.setAdapter(new GvAdapter4(list_Price,
								getActivity(), true, SU
										.s(minprice),
								SU.s(maxprice),
								price_position));
					} else {
						switch (FY_TYPE) {
						case 0:
							// Transaction type "1" matches against the price lists and any other
							// type against the zujin lists. This is the same split that picks the
							// hint units above.
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_zhuzhai_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_zhuzhai_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_zhuzhai_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
							} else {
								for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_zhuzhai_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_zhuzhai_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 1:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_bieshu_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_bieshu_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_bieshu_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								// This break leaves the FY_TYPE switch early, so it behaves the
								// same as the break after the else branch.
								break;
							} else {
								for (int i = 0; i < list_bieshu_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_bieshu_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_bieshu_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;

						case 2:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_gongyu_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_gongyu_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_gongyu_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_gongyu_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_gongyu_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_gongyu_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 3:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_xzl_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_xzl_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_xzl_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_xzl_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_xzl_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_xzl_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 4:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_shangpu_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_shangpu_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_shangpu_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_shangpu_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_shangpu_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_shangpu_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 5:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_cangku_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_cangku_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_cangku_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_cangku_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_cangku_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_cangku_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 6:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_cheku_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_cheku_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_cheku_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_cheku_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_cheku_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_cheku_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						}
						gv_zongjia.setAdapter(new GvAdapter4(list_Price,
								getActivity(), false, SU
										.s(minprice),
								SU.s(maxprice),
								price_position));
					}
					LogUtil.i("minprice=" + minprice + "，maxprice=" + maxprice);
					break;
				case 3:
					if (zdy_danjia) {
						danjia_bj = 2;
						gv_danjia.setAdapter(new GvAdapter4(list_Danjia,
								getActivity(), true, SU
										.s(mindanjia),
								SU.s(maxdanjia),
								danjia_position));
					} else {
						// There is no case 6 here, so for FY_TYPE 6 danjia_position is not
						// searched and keeps whatever it held before.
						switch (FY_TYPE) {
						case 0:
							for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_zhuzhai_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_zhuzhai_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 1:
							for (int i = 0; i < list_bieshu_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_bieshu_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_bieshu_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 2:
							for (int i = 0; i < list_gongyu_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_gongyu_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_gongyu_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 3:
							for (int i = 0; i < list_xzl_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_xzl_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_xzl_danjia.get(i)
														.getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 4:
							for (int i = 0; i < list_shangpu_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_shangpu_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_shangpu_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 5:
							for (int i = 0; i < list_cangku_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_cangku_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_cangku_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						}
						gv_danjia.setAdapter(new GvAdapter4(list_Danjia,
								getActivity(), false, SU
										.s(mindanjia),
								SU.s(maxdanjia),
								danjia_position));
					}
					LogUtil.i("mindanjia=" + mindanjia + "，maxdanjia="
							+ maxdanjia);
					break;
				}
				// Both buttons hide the keyboard first and then dismiss. The dismiss goes through
				// the dialog field, which is set in this method before the dialog is shown.
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
				dialog.dismiss();
			}
		});
		builder.setView(byline_dialog);
		// The click handlers read this field and not a local variable. If the method runs again,
		// the field points to the newest dialog.
		dialog = builder.create();
		// Back and outside taps cannot close the dialog, so it only closes through the two buttons
		// below, and the cancel restore always runs.
		dialog.setCancelable(false);
		dialog.show();
	}

}
