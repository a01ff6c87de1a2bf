/*
 * Lists notes loaded from NoteDB, showing the ll_nodate placeholder when there are none, with a
 * header colour chosen by the isSoft flag. The write button starts WorkMemoActivity, and a result
 * code of 1 reloads the list from the database and binds a new adapter. A long press offers a
 * single delete item that removes the note from the database and, only on success, from the
 * in-memory list before refreshing the adapter. Page resume and pause are reported to StatService.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.NoteAdapter;
import com.example.administrator.lefangtong.db.Note;
import com.example.administrator.lefangtong.db.NoteDB;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.TU;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class NotForgetActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener {

    private ImageView iv_back;
    private ImageView iv_write;
    private LinearLayout ll_nodate;
    private List<Note> list_note;
    private NoteDB noteDB;
    private ListView listView;
    private NoteAdapter adapter;
    /**
     * Index of the row last long-pressed; the dialog callback reads it later, since the callback's
     * own int parameter is the chosen menu item, not the row.
     */
    private int postion;
    private boolean isSoft;

    @ViewInject(R.id.rl_bwl)
    RelativeLayout rl_bwl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_not_forget);
        // Injection fills rl_bwl, and isSoft must be read, before initView uses both; initView
        // also has to run before initData, which toggles ll_nodate.
        x.view().inject(this);
        isSoft = getIntent().getBooleanExtra("isSoft", false);
        initView();
        initData();

        bindViewData();
    }


    private void initData() {
        noteDB = NoteDB.getIntance();
        list_note = noteDB.loadNote();
        // A null or empty result shows the placeholder; any notes hide it.
        if (list_note != null && list_note.size() != 0) {
            ll_nodate.setVisibility(View.GONE);
        } else {
            ll_nodate.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        if(isSoft) {
            ChangeWindowUtils.changeWindowblue(this);
            rl_bwl.setBackgroundColor(Color.parseColor("#03A9F4"));
        }else{
            ChangeWindowUtils.changeWindow(this);
            rl_bwl.setBackgroundResource(R.color.greens);
        }

        ll_nodate = (LinearLayout) findViewById(R.id.ll_nodate);

        iv_back = (ImageView) findViewById(R.id.workmemo_back);

        iv_back.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.lv_notforget);
        listView.setOnItemLongClickListener(this);

        iv_write = (ImageView) findViewById(R.id.workmemo_ok);

        iv_write.setOnClickListener(this);
    }

    private void bindViewData() {
        // With no notes nothing is bound, so the list keeps its previous adapter if one was set.
        if (list_note != null && list_note.size() != 0) {
            adapter = new NoteAdapter(this, list_note);
            listView.setAdapter(adapter);
            ll_nodate.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.workmemo_back:
                finish();
                break;
            case R.id.workmemo_ok:
                startActivityForResult(new Intent(this, WorkMemoActivity.class), 1);
                break;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; any result with code 1 triggers the reload.
        if (resultCode == 1) {
            initData();
            bindViewData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        this.postion = i;
        String[] items = new String[]{"删除"};
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The in-memory list is only changed when the database reports success, so the
                // list and storage stay in step; a failure just shows a toast.
                boolean remove = noteDB.removeNote(list_note.get(postion));
                if (remove) {
                    list_note.remove(postion);
                    TU.makeTextShort(NotForgetActivity.this, "删除成功");
                } else {
                    TU.makeTextShort(NotForgetActivity.this, "删除失败");
                }

                // Runs on both outcomes, so the list view redraws from the current list either
                // way.
                adapter.notifyDataSetChanged();
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
        // Returning true consumes the long press so no ordinary item click follows it.
        return true;
    }
}
