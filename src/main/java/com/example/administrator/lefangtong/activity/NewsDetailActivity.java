/*
 * Loads one news item named by the "id" and "type" Intent extras through the soft
 * "menhu.getdetail" call and shows its title, time, image and text. onCreate reads the extras and
 * finds the views before it sends the request, because the callback writes straight into those
 * views. On success the content text is cleaned before display; otherwise the server's message is
 * shown as a toast.
 */
package com.example.administrator.lefangtong.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.NewsDetailBean;
import com.example.administrator.lefangtong.bean.SoftNewsBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class NewsDetailActivity extends AppCompatActivity implements View.OnClickListener{
    private TextView tv_title;
    private ImageView iv_icon;
    private TextView tv_time;
    private TextView tv_content;
    private String type;
    private String id;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the window before the layout is set.
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_news_detail);
        // The "data" extra must be a DatalistBean or the cast throws ClassCastException; it is
        // null if the extra is absent.
        data= (SoftNewsBean.ResultBean.DatalistBean) getIntent().getSerializableExtra("data");
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        initView();
        getData();
    }

    private void initView() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
    }
    private String content;
    private SoftNewsBean.ResultBean.DatalistBean data;
    private void getData() {
        final Dialog dialog= DialogUIUtils.showLoading(this,"\u52a0\u8f7d\u4e2d...", false, true, true, true).show();
        Map<String,String> param=new HashMap<>();
        param.put("id",id);
        param.put("type",type);
        LogUtil.i("kl== param="+new Gson().toJson(param).toString());
        String[] pa = { MainApplication.SoftRpcName, "menhu.getdetail"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== result="+result);
                // Parsing is not wrapped in a try block, so a malformed body makes Gson throw
                // inside the callback.
                NewsDetailBean bean=new Gson().fromJson(result,NewsDetailBean.class);
                if(bean.getResponse().equals("success")){
                    tv_title.setText(SU.s(bean.getResult().getTitle()));
                    tv_time.setText(SU.s(bean.getResult().getTime()));
                    // The image URL is the HttpRequest.soft prefix joined with the item's
                    // figureurl path.
                    x.image().bind(iv_icon, HttpRequest.soft+SU.s(bean.getResult().getFigureurl()));
                    content=SU.s(bean.getResult().getContent());
                    // strip &nbsp; entities with a regex
                    content=content.replaceAll("&nbsp; |&nbsp;", "");
                    // Literal match, not a regex: the four characters backslash, n, backslash, r
                    // become a real newline and carriage return.
                    content=content.replace("\\n\\r","\n\r");
                    tv_content.setText(content);
                   dialog.dismiss();
                }else{
                    // The failure text comes from result.msg; both branches dismiss the loading
                    // dialog.
                    ToastUtil.show(bean.getResult().getMsg());
                    dialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
