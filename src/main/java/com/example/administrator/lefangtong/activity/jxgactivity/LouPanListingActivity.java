/*
 * Shows the buildings of one loupan as a row of radio buttons, and for the selected building it
 * shows an info panel and a structure table of units whose cells open one listing's details. Every
 * server call goes through getHttpData, which posts a JSON parameter and turns a successful reply
 * into a Handler message of type 100, 200, 300 or 400, chosen by the request type passed in. The
 * handler chains the work: the building list (100) triggers the info (200) and table (300)
 * requests for the preselected building, while a radio tap or a table cell tap sends new requests.
 * The fields loupanId and showLdId carry the current loupan and building between these steps.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.StructTableDataAdapter;
import com.example.administrator.lefangtong.adapter.StructTableHeaderAdapter;
import com.example.administrator.lefangtong.bean.LdInfoBeen;
import com.example.administrator.lefangtong.bean.LdListingBean;
import com.example.administrator.lefangtong.bean.LdStructBeen;
import com.example.administrator.lefangtong.bean.LdistBeen;
import com.example.administrator.lefangtong.bean.StructDataBeen;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.HVScrollView;
import com.example.administrator.lefangtong.customview.TableHeaderColumnModel;
import com.example.administrator.lefangtong.customview.TableView;
import com.example.administrator.lefangtong.httpparam.LdInFoParam;
import com.example.administrator.lefangtong.httpparam.LdListingParam;
import com.example.administrator.lefangtong.httpparam.LouPanListingParam;
import com.example.administrator.lefangtong.httpparam.TestLuoPanParam;
import com.example.administrator.lefangtong.utils.LdStructAdapterUitls;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.TabViewOnClickCallBack;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * Besides being the screen, the activity listens for back-arrow clicks and receives the table's
 * cell taps through tabViewOnClick.
 */
public class LouPanListingActivity extends AppCompatActivity implements View.OnClickListener,TabViewOnClickCallBack
{
    private TextView titleTv;
    private ImageView backImg;
    private HorizontalScrollView ldArrayHsv;
    private HVScrollView tableHv;
    private RadioGroup ldArrayRg;
    private TextView ldTv;
    private TextView ldInfoTv;

    private TextView nameTv;
    private TextView huoseTypeTv;
    private TextView areaTv;
    private TextView unitPriceTv;
    private TextView totalPriceTv;
    private TextView discountTv;
    private TextView saleStatusTv;
    private TextView openDateTv;
    private TextView unitPriceRightTv;
    private TextView totalPriceRightTv;
    private TextView areaRightTv;
    private TextView introduceTv;

    private TableView structTableView;

    /**
     * Filled by the 100 message. Radio button ids are the list index plus one, so a checked id
     * minus one gives the matching entry.
     */
    private List<LdistBeen.DataBean> data;
    //楼盘ID
    public String loupanId = null;
    //楼栋ID
    public String showId = null;
    //楼栋列表对象
    private LdistBeen ldistBeen = null;
    //记录当前执行请求类型，不同接口返回数据不同，比如获取楼栋列表、楼栋信息、楼栋单元数据等
    private int requestType = 1;
    //给表格交互操作用到的参数缓存
    private String showLdId = null;
    //导入的map集合数据
    private Map<Integer, Pair<String, Integer>> columns;
    //楼盘详情数据
    private LdInfoBeen.DataBean ldInfoData;

    //display a loading dialog
    public Dialog alertDialog = null;
    //判断是否是首次加载表格
    private boolean structTableReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lou_pan_listing);

        Intent intent = getIntent();
        loupanId = intent.getStringExtra("id");
        showId = intent.getStringExtra("showId");
        LogUtil.e("LouPanListingActivity---showId:"+showId);
        // showLdId starts as the building passed in, so a cell tap before any radio change still
        // targets that building.
        showLdId = showId;
        initView();
        // Dismissed in the message 300 branch, after a structure table arrives, or in onDestroy.
        alertDialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        // Only the list request is sent here. The info and table requests wait until the list
        // arrives and a building matching showId is found.
        requestLdListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is replaced on each resume. isPressed limits it to user taps, because the
        // check made in addView while building the row also fires this listener, and the button is
        // not pressed then.
        ldArrayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                View viewById = ldArrayRg.findViewById(checkedId);
                if(viewById.isPressed()&&checkedId!=-1) {
                    // Ids were assigned as index plus one in the 100 branch, so the third building
                    // has id 3 and maps to data.get(2).
                    LdistBeen.DataBean dataBean = data.get(checkedId-1);
                    ldTv.setText(dataBean.getName());
                    showLdId = dataBean.getId();
                    // Both requests use showLdId, which tabViewOnClick also sends, so later cell
                    // taps follow the building now chosen.
                    requestDefaultLdInfo(showLdId);
                    LogUtil.e("LouPan----loupanId:"+loupanId+"   showId:"+showLdId);
                    requestTableViewData(loupanId, showLdId);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (alertDialog != null && alertDialog.isShowing()) {
            // Dismissing here keeps the dialog's window from outliving the activity when it closes
            // during loading.
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 请求楼栋列表
     */
    private void requestLdListData()
    {
        LouPanListingParam listingParam = new LouPanListingParam(loupanId);
        String gsonParam = new Gson().toJson(listingParam);
        // The string pair and the JSON go to HttpUtils.createJXGParam. Only the second part
        // differs between requests: LdList, LdInFo, LdStruct or LpFyInfo.
        String[] strings = {"jxgapp","LdList"};
        // The field is only written. The callback parses by the copy passed as an argument, so the
        // info and table requests sent back to back are each parsed by their own type.
        requestType=1;
        getHttpData(requestType,strings,gsonParam);
    }

    /**
     * 加载楼栋信息
     */
    private void requestDefaultLdInfo(String lid)
    {
        LdInFoParam ldInFoParam = new LdInFoParam(lid);
        String gsonParam = new Gson().toJson(ldInFoParam);
        String[] strings = {"jxgapp","LdInFo"};
        requestType=2;
        getHttpData(requestType,strings,gsonParam);
    }

    /**
     * 请求楼栋结构表格数据
     */
    private void requestTableViewData(String loupan_id,String showid)
    {
        TestLuoPanParam panParam = new TestLuoPanParam(loupan_id,showid);
        String param = new Gson().toJson(panParam);
        String[] strings = {"jxgapp","LdStruct"};
        requestType=3;
        getHttpData(requestType,strings,param);
    }

    /**
     * 选中一个表格单元获取对应的房源信息
     */
    private void requestListingInfo(String id,String lid,String colrow)
    {
        // colrow is the string of the tapped table cell, and id and lid are the current loupan and
        // building.
        LdListingParam ldListingParam = new LdListingParam(id, lid, colrow);
        String gsonParam = new Gson().toJson(ldListingParam);
        String[] strings = {"jxgapp","LpFyInfo"};
        requestType=4;
        getHttpData(requestType,strings,gsonParam);
    }

    private void initView() {
        titleTv = (TextView) findViewById(R.id.tv_title);
        backImg = (ImageView) findViewById(R.id.iv_back);
        ldArrayHsv = (HorizontalScrollView) findViewById(R.id.ldArray_hsv);
        tableHv = (HVScrollView) findViewById(R.id.tableHV);
        ldArrayRg = (RadioGroup) findViewById(R.id.ldArray_rg);

        ldTv = (TextView) findViewById(R.id.ld_tv);
        ldInfoTv = (TextView) findViewById(R.id.ldInfo_tv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        huoseTypeTv = (TextView) findViewById(R.id.huoseType_tv);
        areaTv = (TextView) findViewById(R.id.area_tv);
        unitPriceTv = (TextView) findViewById(R.id.unitPrice_tv);
        totalPriceTv = (TextView) findViewById(R.id.totalPrice_tv);
        discountTv = (TextView)findViewById(R.id.discount_tv);
        saleStatusTv = (TextView) findViewById(R.id.saleStatus_tv);
        openDateTv = (TextView) findViewById(R.id.openDate_tv);
        unitPriceRightTv = (TextView) findViewById(R.id.unitPrice_right_tv);
        totalPriceRightTv = (TextView) findViewById(R.id.totalPrice_right_tv);
        areaRightTv = (TextView) findViewById(R.id.area_right_tv);
        introduceTv = (TextView) findViewById(R.id.introduce_tv);

        structTableView = (TableView) findViewById(R.id.listing_tableView);


        titleTv.setText("楼盘房源");
        // Only the back arrow gets this listener, so onClick needs just the iv_back case.
        backImg.setOnClickListener(this);
    }

    /**
     * add楼栋数据
     * @param name 楼栋名字
     * @param chacked 是否默认选中，默认选中的只有一个
     * @param id 按钮的id，即楼栋在列表中的序号加1
     */
    private void addView(String name,boolean chacked,int id)
    {
        // Sizes are raw pixels: 150 wide and 70 high, with 20 between buttons.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(150,70);
        layoutParams.rightMargin = 20;
        RadioButton rb = new RadioButton(this);
        // Resource id 0 removes the round radio indicator, leaving only the selector background
        // and the text.
        rb.setButtonDrawable(0);
        rb.setGravity(Gravity.CENTER);
        rb.setTextColor(getResources().getColorStateList(R.color.rb_tv_selector));
        rb.setBackgroundResource(R.drawable.rb_selector);
        // The id is set before check, which finds the button by id. Ids start at 1, so none equals
        // -1, the RadioGroup value for no selection.
        rb.setId(id);
        rb.setText(name);
        ldArrayRg.addView(rb,layoutParams);
        // Checking comes after addView because the group can only mark a child it already holds.
        if(chacked){
            ldArrayRg.check(rb.getId());
        }
    }

    /**
     * 给楼栋、房源信息设置展示的数据
     * @param infoType 是楼栋/还是房源
     */
    private void viewDataBinding(int infoType, String name,String huoseType,String area,String unitPrice,String totalPrice,
                                 String discount,String saleStatus,String openDate,String areaRight,String unitPriceRight,
                                 String totalPriceRight,String introduce)
    {
        // Case 1 fills the building panel and hides the three views used only for a listing. Case
        // 2 shows them again and relabels every row, so the same TextViews serve both. Arguments
        // count by position, not by name: in case 1 the totalPrice slot holds the discount rate
        // and saleStatus holds the unit count, as the 200 branch passes them. Any other infoType
        // leaves the panel unchanged.
        switch (infoType)
        {
            case 1:
                ldInfoTv.setText("楼栋信息");
                nameTv.setText("    楼栋名称  "+name);
                huoseTypeTv.setText("总建筑面积  "+huoseType);
                areaTv.setText("栋均底单价  "+area);
                unitPriceTv.setText("    栋底总价  "+unitPrice);
                totalPriceTv.setText("    折  扣  率  "+totalPrice);
                saleStatusTv.setText("总 套 数  "+saleStatus);
                openDateTv.setText("得 房 率  "+openDate);
                areaRightTv.setText("栋均表单价  "+areaRight);
                unitPriceRightTv.setText("栋表总价  "+unitPriceRight);
                discountTv.setVisibility(View.GONE);
                totalPriceRightTv.setVisibility(View.GONE);
                introduceTv.setVisibility(View.GONE);
                break;
            case 2:
                ldInfoTv.setText("房源信息");    //将房源信息及楼栋信息 置换隐藏
                nameTv.setText("房        源  "+name);
                huoseTypeTv.setText("户        型  "+huoseType);
                areaTv.setText("建筑面积  "+area);
                unitPriceTv.setText("表  单  价  "+unitPrice);
                totalPriceTv.setText("表  总  价  "+totalPrice);
                discountTv.setVisibility(View.VISIBLE);
                discountTv.setText("折  扣  率  "+discount);
                saleStatusTv.setText("销售状态  "+saleStatus);
                openDateTv.setText("开盘日期  "+openDate);
                areaRightTv.setText("使用面积  "+areaRight);
                unitPriceRightTv.setText("底  单  价  "+unitPriceRight);
                totalPriceRightTv.setVisibility(View.VISIBLE);
                totalPriceRightTv.setText("底  总  价  "+totalPriceRight);
                introduceTv.setVisibility(View.VISIBLE);
                introduceTv.setText("房源介绍  "+introduce);
                break;
            default:break;
        }
    }

    /**
     * 构造http请求，按请求类型解析返回数据并交给handler处理
     */
    private void getHttpData(final int requestType, String[] strings, String gsonParam) {
        RequestParams params = HttpUtils.createJXGParam(strings, gsonParam);

        HttpUtils.postRPC(params, new StringResult() {

            @Override
            public void getData(String result)
            {
                // Logs the reply in three parts split at integer thirds of its length. For a
                // length of 10 the ranges are 0-3, 3-6 and 6-10, which together cover the whole
                // string.
                LogUtil.e("LouPanListingActivity---:"+result.substring(0,result.length()*1/3));
                LogUtil.e("LouPanListingActivity---:"+result.substring(result.length()*1/3,result.length()*2/3));
                LogUtil.e("LouPanListingActivity---:"+result.substring(result.length()*2/3,result.length()));
                Gson gson = new Gson();
                // Only a success status, or for the table a non-null parse, produces a message.
                // Otherwise nothing is sent and the screen keeps its previous data.
                switch (requestType)
                {
                    case 1:
                        LdistBeen ldistBeenMs = gson.fromJson(result, LdistBeen.class);
                        if (TextUtils.equals("success",ldistBeenMs.getStatus())){
                            Message ms = Message.obtain();
                            ms.what = 100;
                            ms.obj = ldistBeenMs;
                            handler.sendMessage(ms);
                        }
                        break;
                    case 2:
                        LdInfoBeen ldInfoBeenMsg = gson.fromJson(result, LdInfoBeen.class);
                        if (TextUtils.equals("success",ldInfoBeenMsg.getStatus())){
                            LdInfoBeen.DataBean data = ldInfoBeenMsg.getData();
                            Message msg = Message.obtain();
                            msg.what = 200;
                            msg.obj = data;
                            handler.sendMessage(msg);
                        }
                        break;
                    case 3:
                        // The table reply is parsed by LdStructAdapterUitls rather than Gson. A
                        // null result sends no message, so this reply leaves the loading dialog
                        // open.
                        StructDataBeen structInfoMsg = LdStructAdapterUitls.getStructInfo(result);
                        if(structInfoMsg !=null)
                        {
                            Message msg = Message.obtain();
                            msg.what = 300;
                            msg.obj = structInfoMsg;
                            handler.sendMessage(msg);
                        }
                        break;
                    case 4:

                        LdListingBean ldListingBean = gson.fromJson(result, LdListingBean.class);
                        if (TextUtils.equals("success",ldListingBean.getStatus())){
                            Message msg = Message.obtain();
                            msg.what = 400;
                            msg.obj = ldListingBean.getData();
                            handler.sendMessage(msg);
                        }
                        break;
                    default:break;
                }
            }
        });
    }

    /**
     * With no Looper argument, the handler binds to the looper of the thread that builds the
     * activity, the main thread, so handleMessage updates views there whatever thread getData ran
     * on.
     */
    private Handler handler = new Handler()
    {
        // Last table data received, kept only inside the handler.
        private StructDataBeen structData;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 100:

                    // A button is added for each building, and the one whose id equals showId is
                    // checked and triggers the info and table requests. If none matches, nothing
                    // is checked and no table is requested, so the loading dialog stays until
                    // onDestroy.
                    if (msg.obj != null){
                        ldistBeen = (LdistBeen) msg.obj;
                        data = ldistBeen.getData();
                        LogUtil.e("LouPanListingActivity---data.size:"+data.size());
                        for (int i = 0; i <data.size(); i++){
                            LdistBeen.DataBean dataBean = data.get(i);
                            if (TextUtils.equals(showId,dataBean.getId()))
                            {
                                addView(dataBean.getName(),true,i+1);
                                ldTv.setText(dataBean.getName());
                                requestDefaultLdInfo(dataBean.getId());
                                // showId here equals dataBean.getId(), by the test above.
                                requestTableViewData(loupanId,showId);
                            }else {
                                addView(dataBean.getName(),false,i+1);
                            }
                        }
                    }
                    break;
                case 200:
                    ldInfoData = (LdInfoBeen.DataBean) msg.obj;
                    // The nulls fill the discount, totalPriceRight and introduce slots, whose
                    // views case 1 hides.
                    viewDataBinding(1,ldInfoData.getName(),ldInfoData.getLd_jzmj(),ldInfoData.getLd_minprice(),
                            ldInfoData.getLd_minsumprice(),ldInfoData.getLd_discount(),null,ldInfoData.getTaonum(),
                            ldInfoData.getDefanglv(),ldInfoData.getLd_lookprice(),ldInfoData.getLd_looksumprice(),null,
                            null);
                    break;
                case 300:
                    structData = (StructDataBeen) msg.obj;

                    // The first table is attached directly. Later tables first clear the old
                    // content, so the new adapters do not stack on the previous views.
                    if (!structTableReady)
                    {
                        LogUtil.e("LouPan----ccccstructData.getRow():"+structData.getRow()+" structData.getColumns():"+structData.getColumns());

                        setStructData(structData.getRow(),structData.getColumns(),structData.getStructMap(),structData.getMergemap());

                        structTableReady = true;
                    }else {
                        // Child 1 of the TableView is taken as the GridLayout holding the cells.
                        // Its children are removed before the table itself is emptied.
                        GridLayout gridLayout = (GridLayout) structTableView.getChildAt(1);
                        LogUtil.e("LouPan----ChildCountgridLayout:"+gridLayout.getChildCount());
                        gridLayout.removeAllViews();
                        structTableView.removeAllViews();
                        LogUtil.e("LouPan----ChildCount:"+structTableView.getChildCount());
                        LogUtil.e("LouPan----structData.getRow():"+structData.getRow()+" structData.getColumns():"+structData.getColumns());
                        setStructData(structData.getRow(),structData.getColumns(),structData.getStructMap(),structData.getMergemap());
                        LogUtil.e("LouPan----ChildCount:"+structTableView.getChildCount());
                    }
                    alertDialog.dismiss();
                    break;
                case 400:
                    LdListingBean.DataBean data1 = (LdListingBean.DataBean) msg.obj;
                    // Listing fields are passed by position to case 2. For example, getHxid fills
                    // the house-type row and getSymj fills the usable-area row.
                    viewDataBinding(2,data1.getName(),data1.getHxid(),data1.getJzmj(),data1.getLook_price(),
                            data1.getLook_sum_price(),data1.getDiscount(),data1.getSellstate(),data1.getOpentime(),
                            data1.getSymj(),data1.getMin_price(),data1.getMin_sum_price(),data1.getDes());
                    break;
            }
        }
    };

    public void setStructData(int row, int column, Map<String, LdStructBeen.DataBean.UnitsBean> structMap,String mergemap)
    {
        // A fresh, empty map is made on each build and given to the header model; nothing in this
        // class fills it.
        columns = new LinkedHashMap<>();

        // getTableData builds the grid from row, column and mergemap. Passing this as the last
        // argument lets the adapter call tabViewOnClick when a cell is tapped.
        StructTableDataAdapter structTableDataAdapter = new StructTableDataAdapter(this, LdStructAdapterUitls.getTableData(row,column,mergemap), column,structMap,this);
        structTableDataAdapter.setTextSize(18.0F);
        // The width grows by 170 per column, so 8 columns give 1360.
        structTableDataAdapter.setTableDataViewWidth(column*170);
        TableHeaderColumnModel columnModel = new TableHeaderColumnModel(columns);
        StructTableHeaderAdapter structTableHeaderAdapter = new StructTableHeaderAdapter(this, columnModel);
        structTableHeaderAdapter.setTextSize(20);
        structTableView.setTableAdapter(structTableHeaderAdapter, structTableDataAdapter);
        structTableView.setHeaderElevation(20);
    }

    /**
     * Static launcher. Its extra keys must match those read in onCreate: "id" for the loupan and
     * "showId" for the building to preselect.
     */
    public static void IntentLouPanListingActivity(Context context,String luopan_id,String showId)
    {
        Intent intent = new Intent(context, LouPanListingActivity.class);
        intent.putExtra("id", luopan_id);
        intent.putExtra("showId", showId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            default:break;
        }
    }

    @Override
    public void tabViewOnClick(String colRow)
    {
        // Sends a type 4 request for the tapped cell's listing. Its 400 reply switches the panel
        // from building info to listing details.
        requestListingInfo(loupanId,showLdId,colRow);
    }
}
