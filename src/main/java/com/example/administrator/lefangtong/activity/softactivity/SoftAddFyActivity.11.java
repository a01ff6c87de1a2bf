package com.example.administrator.lefangtong.activity.softactivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.bean.XiaoQuBean;
import com.example.administrator.lefangtong.bean.XiaoQuInfo;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;

/**
 * Property-entry screen: time picker, search-as-you-type fields, area and price
 * calculations, and the permission-gated image picking.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener,TextWatcher,View.OnFocusChangeListener{
	/*************
	 * 控件
	 **************/

	@ViewInject(R.id.tv_cancel)
	TextView tv_cancel;
	@ViewInject(R.id.et_address)
	EditText et_address;
	@ViewInject(R.id.et_mianji)
	EditText et_mianji;
	@ViewInject(R.id.et_zongjia)
	EditText et_zongjia;
	@ViewInject(R.id.et_danjia)
	EditText et_danjia;

	@ViewInject(R.id.tv_jgrq)
	TextView tv_jgrq;
	@ViewInject(R.id.tv_quyu)
	TextView tv_quyu;
	@ViewInject(R.id.tv_xuequ)
	AutoCompleteTextView tv_xuequ;
	@ViewInject(R.id.tv_shangquan)
	AutoCompleteTextView tv_shangquan;
	@ViewInject(R.id.tv_xiaoqu)
	AutoCompleteTextView tv_xiaoqu;



	/************
	 * 自定义
	 *************/

	private double Mainji,Zongjia,Danjia;
	private List<XiaoQuBean.ResultBean> list_xq;

	private String id;			//房源id
	private int SEARCH_TYPE = -1;	//自动搜索类型
	private int code = 0;
	private int url_type = 0;
	private int huxing_url_number = 3,xiaoqu_rukou_url_number = 3,xiaoqu_huanjing_url_number = 3,shineizhaopian_url_number = 3,shiwaizhaopian_url_number = 3;
	private String jiaoyi_str = "" , jiaoge_time = "",xiaoqu_name = "",xiaoqu_id="";

	/***  小区信息  ***/
	private String address = "",quyu_code = "", xuequ = "" , shangquan = "";
	private String shangquan_id="" ,xuequ_id = "";
	private boolean isEdit = false;

	/*-------- 共用 --------*/
	private TimePickerView pvCustomTime; //自定义时间
	private AutoTextViewAdapter aoto_adapter;
	private SoftFyDetailBean.ResultBean data;


	/**************** 自定义时间 ***********************/
	private void initCustomTimePicker() {
		// The range starts at today. set(year, month, day) keeps the current time of day on
		// startDate.
		Calendar ca = Calendar.getInstance();
		int year = ca.get(Calendar.YEAR);
		int month = ca.get(Calendar.MONTH);
		int day = ca.get(Calendar.DAY_OF_MONTH);
		int hour = ca.get(Calendar.HOUR);
		int minute = ca.get(Calendar.MINUTE);
		int second = ca.getActualMaximum(Calendar.WEEK_OF_MONTH);

		LogUtil.i("kl== week:"+second);
		LogUtil.i("kl== WEEK_OF_MONTH:"+ca.get(Calendar.WEEK_OF_MONTH));

		Calendar selectedDate = Calendar.getInstance();//系统当前时间
		Calendar startDate = Calendar.getInstance();  //起始时间
		startDate.set(year,month,day);
		Calendar endDate = Calendar.getInstance();	  //终止时间
		endDate.set(2050,12,31);

		//时间选择器
		pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				// The trailing space in the pattern is kept in jiaoge_time and in the label text.
				DateFormat Format = new SimpleDateFormat("yyyy-MM-dd ");
				jiaoge_time = Format.format(date);

				tv_jgrq.setText(jiaoge_time);
			}
		})
				.setDate(selectedDate)
				.setRangDate(startDate,endDate)
				.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

					@Override
					public void customLayout(View v) {
						final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
						TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
						tvSubmit.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// returnData delivers the chosen date to onTimeSelect, so it has
								// to run before dismiss.
								pvCustomTime .returnData();
								pvCustomTime .dismiss();
							}
						});
						tv_cancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								pvCustomTime .dismiss();
							}
						});
					}
				})
				.setContentSize(18)
				.setType(new boolean[]{true, true, true, false, false, false})
				.setTime("年","月","日")
				.setLineSpacingMultiplier(1.2f)
				.isCenterLabel(false)
				.setDividerColor(0xff24ad9d)
				.build();

	}

	/***** 控件监听 *****/
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Runs for every field this watcher is attached to, and SEARCH_TYPE decides which field the
	 * text belongs to. Empty text skips every search and recalculation.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String str = s.toString();
		LogUtil.i("kl== key="+str);
		if(!"".equals(str)){
			switch (SEARCH_TYPE) {
				case 1:
					getInfo("loupan.getxiaoquname",str);

					break;
				case 2:

					// Only the text after the last comma is the search keyword, so earlier picks
					// in a comma-separated list are not searched again. With "A,B,C" the keyword
					// is "C".
					int one = str.lastIndexOf(",");
					String msg = str.substring(one+1, str.length());
					LogUtil.i("kl== 搜索关键字="+msg);

					String xuequ_name = tv_xuequ.getText().toString();
					int xuequ_p = xuequ_name.lastIndexOf(",");
					String xuequ_last = xuequ_name.substring(xuequ_p+1, xuequ_name.length());
					LogUtil.i("kl== xuequ_last="+xuequ_last);

					// Keeps xuequ_id in step with xuequ when the user edits the list. The last
					// entry shown is removed from xuequ, and only as many ids are kept as names
					// remain. With xuequ "A,B," and the field showing "A,B", "B," is removed,
					// leaving "A,", and only the first id is kept.
					if(!xuequ_last.isEmpty()){

						xuequ = xuequ.replaceAll(Pattern.quote(xuequ_last+","), "");
						LogUtil.i("kl== xuequ="+xuequ);

						// split drops the trailing empty piece, so "A," gives one name and num 0.
						// With no comma left, no names remain and the ids are cleared.
						if(xuequ.contains(",")){
							String[] ss = xuequ.split(",");
							int num = ss.length-1;
							LogUtil.i("kl== num="+num);

							List<String> lists = Arrays.asList(xuequ_id.split(","));
							LogUtil.i("kl== lists="+lists.toString());

							if(num>=0){
								xuequ_id = "";
								for(int i=0;i<=num;i++){
									xuequ_id =xuequ_id +lists.get(i)+",";
								}
								LogUtil.i("kl== xuequ_id="+xuequ_id);

							}
						}else{
							xuequ_id = "";
						}

						LogUtil.i("kl== xuequ_id="+xuequ_id);
					}

					getInfo("fy.getsearch", msg);
					break;
				case 3:

					int one_2 = str.lastIndexOf(",");
					String msg_2 = str.substring(one_2+1, str.length());
					LogUtil.i("kl== 搜索关键字="+msg_2);

					String shangquan_name = tv_shangquan.getText().toString();
					int shangquan_p = shangquan_name.lastIndexOf(",");
					String shangquan_last = shangquan_name.substring(shangquan_p+1, shangquan_name.length());
					LogUtil.i("kl== shangquan_last="+shangquan_last);

					// Same bookkeeping as the xuequ case, keeping shangquan_id aligned with the
					// names left in shangquan.
					if(!shangquan_last.isEmpty()){

						shangquan = shangquan.replaceAll(Pattern.quote(shangquan_last+","), "");
						LogUtil.i("kl== shangquan="+shangquan);

						if(shangquan.contains(",")){
							String[] ss = shangquan.split(",");
							int num = ss.length-1;  	//等于结尾数
							LogUtil.i("kl== num="+num);

							List<String> lists = Arrays.asList(shangquan_id.split(","));
							LogUtil.i("kl== lists="+lists.toString());

							if(num>=0){
								shangquan_id = "";
								for(int i=0;i<=num;i++){
									shangquan_id =shangquan_id +lists.get(i)+",";
								}
								LogUtil.i("kl== shangquan_id="+shangquan_id);

							}

						}else{
							shangquan_id = "";
						}
						LogUtil.i("kl== shangquan_id="+shangquan_id);
					}
					getInfo("loupan.gettrade", msg_2);
					break;
				case 4: //总价
					// Rent listings ("出租") skip the total/unit price conversion.
					if(!"出租".equals(jiaoyi_str)){
						if(!"".equals(et_zongjia.getText().toString()) && !"".equals(et_mianji.getText().toString())){
							Mainji =  Double.parseDouble(et_mianji.getText().toString());
							Zongjia =  Double.parseDouble(et_zongjia.getText().toString());
							// Total price is in units of 10,000. A total of 150 over an area of
							// 100 gives 150*10000/100 = 15000. An area of 0 makes the double
							// result infinite (NaN when the total is also 0), and non-numeric text
							// makes parseDouble throw.
							Danjia = (Zongjia*10000)/Mainji;
							LogUtil.i("kl== Danjia="+Danjia);

							//发送消息
							MsgUtils.sendMsg(handler, 1);
						}
					}

					break;

				case 5: //单价
					if(!"出租".equals(jiaoyi_str)){
						if(!"".equals(et_danjia.getText().toString()) && !"".equals(et_mianji.getText().toString())){
							Mainji =  Double.parseDouble(et_mianji.getText().toString());
							Danjia =  Double.parseDouble(et_danjia.getText().toString());
							// The reverse of case 4: 15000*100/10000 = 150.
							Zongjia = (Danjia*Mainji)/10000;
							LogUtil.i("kl== Zongjia="+Zongjia);

							MsgUtils.sendMsg(handler, 2);
						}
					}



					break;





				default:
					break;
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Always checks the xiaoqu field, whichever field changed. While its text equals the name
		// picked from the suggestions, the address, area, school-district and trade-area fields
		// stay locked because getXiaoQuInfo filled them. Any other text unlocks them.
		String str = tv_xiaoqu.getText().toString();
		LogUtil.i("kl== xiaoqu="+str);
		if(!isEdit){
			if(!"".equals(xiaoqu_name) && xiaoqu_name.equals(str)){
				et_address.setEnabled(false);
				tv_quyu.setEnabled(false);
				tv_xuequ.setEnabled(false);
				tv_shangquan.setEnabled(false);

			}else{
				et_address.setEnabled(true);
				tv_quyu.setEnabled(true);
				tv_xuequ.setEnabled(true);
				tv_shangquan.setEnabled(true);
			}
		}

	}


	private void getInfo(String version , String key) {
		Map<String,String> param = new HashMap<>();
		param.put("word", key);
		String[] pa = new String[]{MainApplication.SoftRpcName,version};
		RequestParams params = HttpUtils.SoftParam(pa, param);

		HttpUtils.postSoft(params, new StringResult(){
			@Override
			public void getData(String string) {
				LogUtil.i("kl == 搜索="+string);

				// SEARCH_TYPE is read when this callback runs, not when the request was sent, so
				// it decides which field receives the suggestions.
				XiaoQuBean bean = new Gson().fromJson(string, XiaoQuBean.class);
				if(bean.getResponse().equals("success")){
					if(bean.getResult() != null && bean.getResult().size() > 0){
						// list_xq and the adapter are replaced together, so a clicked position
						// indexes the same list the adapter shows. An empty or failed result
						// leaves the previous suggestions in place.
						list_xq = bean.getResult();

						String[] data = new String[list_xq.size()];
						for(int i = 0 ; i < list_xq.size(); i++){
							data[i] = list_xq.get(i).getName();
						}
						aoto_adapter = new AutoTextViewAdapter(data,SoftAddFyActivity.this);

						switch (SEARCH_TYPE) {
							case 1:
								tv_xiaoqu.setAdapter(aoto_adapter);
								tv_xiaoqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										xiaoqu_id = list_xq.get(position).getId();
										xiaoqu_name = list_xq.get(position).getName();
										getXiaoQuInfo();

									}
								});
								break;
							case 2:
								tv_xuequ.setAdapter(aoto_adapter);
								tv_xuequ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										// Each pick appends "name," and "id,", so names and ids
										// stay in matching order with a trailing comma that
										// onTextChanged relies on.
										xuequ = xuequ + list_xq.get(position).getName()+",";
										xuequ_id = xuequ_id +list_xq.get(position).getId()+",";
										LogUtil.i("kl== xuequ_id="+xuequ_id);
										tv_xuequ.setText(xuequ);
										tv_xuequ.setSelection(tv_xuequ.getText().length());
									}
								});
								break;
							case 3:
								tv_shangquan.setAdapter(aoto_adapter);
								tv_shangquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										shangquan = shangquan + list_xq.get(position).getName()+",";
										shangquan_id = shangquan_id + list_xq.get(position).getId()+",";
										LogUtil.i("kl== shangquan_id="+shangquan_id);
										tv_shangquan.setText(shangquan);
										tv_shangquan.setSelection(tv_shangquan.getText().length());
									}
								});
								break;
							default:
								break;
						}
					}
				}
			}
		});
	}

	//小区匹配
	private void getXiaoQuInfo(){
		Map<String,String> param = new HashMap<>();
		param.put("id", xiaoqu_id);
		String[] pa = new String[]{MainApplication.SoftRpcName,"fy.getxiaoquinfo"};
		RequestParams params = HttpUtils.SoftParam(pa, param);
		LogUtil.i("kl== param="+new Gson().toJson(param).toString());

		HttpUtils.postSoft(params, new StringResult(){

			@Override
			public void getData(String result) {
				LogUtil.i("kl== "+result);

				XiaoQuInfo bean = new Gson().fromJson(result, XiaoQuInfo.class);
				if(bean.getResponse().equals("success")){
					// Clearing isEdit lets afterTextChanged lock the fields that were just filled.
					isEdit = false;
					// These values replace any names and ids the user picked by hand before
					// choosing a xiaoqu.
					address = SU.s(bean.getResult().getAddr());
					quyu_code = SU.s(bean.getResult().getQucode());

					xuequ = SU.s( bean.getResult().getXuequlist());
					xuequ_id = SU.s( bean.getResult().getEdu_area());

					shangquan = SU.s( bean.getResult().getTradelist());
					shangquan_id = SU.s( bean.getResult().getTrade_area());

					et_address.setText(address);
					tv_quyu.setText(SU.s(bean.getResult().getQuname()));

					tv_xuequ.setText(xuequ);
					tv_xuequ.setHint("");
					tv_shangquan.setText(shangquan);
					tv_shangquan.setHint("");

				}else{
					ToastUtil.show(bean.getResponse());
				}
			}
		});
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Runs on both gaining and losing focus. The search type is set after the two requests are
		// sent, and their callbacks read it later.
		switch (v.getId()) {
			case R.id.tv_xiaoqu:
				getInfo("loupan.getxiaoquname","1");
				getInfo("loupan.getxiaoquname", "");
				SEARCH_TYPE = 1;
				break;
			case R.id.tv_xuequ:
				getInfo("fy.getsearch","1");
				getInfo("fy.getsearch", "");
				SEARCH_TYPE = 2;
				break;

			case R.id.tv_shangquan:
				getInfo("loupan.gettrade","1");
				getInfo("loupan.gettrade", "");
				SEARCH_TYPE = 3;
				break;

			case R.id.et_zongjia:
				SEARCH_TYPE = 4;
				break;
			case R.id.et_danjia:
				SEARCH_TYPE = 5;
				break;

			default:
				break;
		}
	}

	//选择照片
	private void pickImage(int number,int type ,int code,String data_type){
		// 101 must match the request code checked in onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
				&& ActivityCompat.checkSelfPermission(this,
				Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale),
					101,this);
		} else {
			final MultiImageSelector selector = MultiImageSelector.create(this);
			selector.showCamera(false);
			selector.count(number);
			selector.multi();
			selector.origin(PermissionUtils.mSelectPath);
			selector.start(this, type,code,data_type);

		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// On grant, url_type picks the photo category to reopen the selector for, with that
		// category's own maximum count.
		if (requestCode == 101) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				switch (url_type) {
					case 1:
						pickImage(huxing_url_number, 1,code ,"isSoft");
						break;
					case 2:
						pickImage(xiaoqu_rukou_url_number, 2,code,"isSoft");
						break;
					case 3:
						pickImage(xiaoqu_huanjing_url_number, 3,code,"isSoft");
						break;

					case 4:
						pickImage(shineizhaopian_url_number, 4,code ,"isSoft");
						break;
					case 5:
						pickImage(shiwaizhaopian_url_number, 5,code ,"isSoft");
						break;


					default:
						break;
				}
			}
		}else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}



}
