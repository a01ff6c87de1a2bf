/*
 * Lets the user type a work memo and store it as a Note whose name is the current time, formatted
 * by TimeUtils. The save icon writes through NoteDB. Only when the store reports success does it
 * show a toast, return result code 1 and close. The back icon closes without setting a result.
 * Page visits are reported to Baidu's statistics service from onResume and onPause.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.db.Note;
import com.example.administrator.lefangtong.db.NoteDB;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TimeUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_workmemo)
public class WorkMemoActivity extends LFTActivity implements View.OnClickListener{

    @ViewInject(R.id.work_memo_edit)
    private EditText edit;
    @ViewInject(R.id.workmemo_ok)
    private ImageView imok;
    @ViewInject(R.id.workmemo_back)
    private ImageView imback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);//改变status文字颜色
        super.onCreate(savedInstanceState);

        // Neither onCreate nor the rest of this class inflates the layout or injects views, so
        // imok and imback must already be filled when super.onCreate returns.
        imok.setOnClickListener(this);//保存
        imback.setOnClickListener(this);//返回

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.workmemo_back://返回
                finish();
                break;

            case R.id.workmemo_ok:// 保存
                saveNote();
                break;
        }
    }

    /**
     * 保存数据
     */
    private void saveNote() {
        String content=edit.getText().toString();//输入的内容
        // The current time in milliseconds is passed as a decimal string, and the formatted result
        // becomes the note's name.
        String name= TimeUtils.getStrMinTime(System.currentTimeMillis()+"");//存入的是用时间

        boolean isSuccess = NoteDB.getIntance().saveNote(new Note(1, name, content));

        // On failure nothing happens: the screen stays open with the typed text and no message, so
        // the user can tap save again.
        if (isSuccess) {
            TU.makeTextShort(WorkMemoActivity.this, "保存成功");
            Intent intent = new Intent();
            // Result code 1 lets the caller tell a saved memo from a back press, which sets no
            // result.
            setResult(1, intent);
            finish();
        }

    }

    /**
     * 以下部分为百度统计的页面统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Baidu page statistics need onResume and onPause called in pairs for each visit.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }


}
