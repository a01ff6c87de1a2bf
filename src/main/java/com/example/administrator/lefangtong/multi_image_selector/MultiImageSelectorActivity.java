/*
 * onCreate reads the limits from the intent, loads every device image path newest first, and shows
 * them in a grid whose clicks add or drop paths in the shared selected list. The done button, or
 * any click in single mode, calls finishSelect. That either returns the first path at once, or
 * starts upload(0), which sends one picture and, from its success callback, calls itself for the
 * next one. Only after the last success is the result set. A failure or cancel ends the chain and
 * showCount makes the button usable again.
 */
package com.example.administrator.lefangtong.multi_image_selector;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.lefangtong.bean.InstallPicBean;
import com.example.administrator.lefangtong.bean.JXGPicBean;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.xutils.common.Callback;

/**
 * Picks device pictures (extras from MultiImageSelector). "isPoster"/"isPoster1": result 5/6 with "path";
 * else uploads each and returns result 1 with "data", "picPath", "path" and "witchAdd".
 */
public class MultiImageSelectorActivity extends AppCompatActivity {
    /**
     * Used both as the grid's column count and as the divisor for the cell size.
     */
    private static final int COLUMNS = 3;
    /**
     * File paths from the MediaStore DATA column, newest first; grid positions index straight into
     * this list.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Picked paths in click order, pre-filled from default_list; those entries count toward
     * maxCount even if they are not on the grid.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 9 when the extra is absent.
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        // Mode 0 means single pick; a missing extra gives 1, multi pick.
        final boolean single = getIntent().getIntExtra("select_count_mode", 1) == 0;
        ArrayList<String> origin = getIntent().getStringArrayListExtra("default_list");
        if (origin != null) {
            selected.addAll(origin);
        }
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the grid empty rather than failing.
        if (c != null) {
            while (c.moveToNext()) {
                images.add(c.getString(0));
            }
            c.close();
        }

        // Example: a 1080 px wide screen gives 360 px cells; the height is set to this and the
        // width fills the column, so cells come out about square.
        final int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Only this adapter creates the grid's views, so a recycled view is always an
                // ImageView.
                ImageView iv = (ImageView) convertView;
                if (iv == null) {
                    iv = new ImageView(MultiImageSelectorActivity.this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                }
                // A selected picture gets a coloured frame.
                boolean on = selected.contains(images.get(position));
                // With 360 px cells the padding is 360 / 16 = 22 px; the coloured background shows
                // through it as the frame.
                int pad = on ? size / 16 : 0;
                iv.setPadding(pad, pad, pad, pad);
                iv.setBackgroundColor(on ? Color.rgb(26, 208, 189) : Color.TRANSPARENT);
                // The paths are bare file paths, so they need the file scheme to form a URI the
                // image loader accepts.
                ImageLoader.getInstance().displayImage("file://" + images.get(position), iv);
                return iv;
            }
        };
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                // Single mode skips the count limit: the selection becomes just this picture and
                // the screen finishes at once.
                if (single) {
                    selected.clear();
                    selected.add(path);
                    finishSelect();
                    return;
                }
                // remove returns true when the path was already picked, so a second click unpicks
                // it; otherwise it is added only while under maxCount.
                if (!selected.remove(path)) {
                    if (selected.size() >= maxCount) {
                        TU.makeTextShort(MultiImageSelectorActivity.this, "最多选择" + maxCount + "张图片");
                        return;
                    }
                    selected.add(path);
                }
                // Redraws the frames and the count on the button.
                adapter.notifyDataSetChanged();
                showCount();
            }
        });
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelect();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
        // With nothing picked the button is off, so finishSelect always finds at least one path
        // and selected.get(0) holds.
        done.setEnabled(!selected.isEmpty());
    }

    private void finishSelect() {
        Intent in = getIntent();
        // isPoster wins over isPoster1: result 5 if it is set, else 6. Only the first path goes
        // back and nothing is uploaded.
        if (in.getBooleanExtra("isPoster", false) || in.getBooleanExtra("isPoster1", false)) {
            setResult(in.getBooleanExtra("isPoster", false) ? 5 : 6, new Intent().putExtra("path", selected.get(0)));
            finish();
            return;
        }
        // Disabled so a second tap cannot start a parallel chain; showCount turns it back on after
        // a failure.
        done.setEnabled(false);
        done.setText("上传中...");
        upload(0, new ArrayList<Object>());
    }

    // Uploads selected.get(i) and the rest after it, one at a time, then returns the results.
    private void upload(final int i, final ArrayList<Object> results) {
        Intent in = getIntent();
        // All uploads succeeded: results holds one parsed reply per path, in the same order as
        // selected.
        if (i == selected.size()) {
            Intent data = new Intent();
            // Echoed back to the caller, 0 when absent.
            data.putExtra("witchAdd", in.getIntExtra("witchAdd", 0));
            data.putExtra("data", results);
            data.putExtra("picPath", selected);
            data.putExtra("path", selected.get(0));
            setResult(1, data);
            finish();
            return;
        }
        // isJXG takes precedence over isSoft; the same pair of flags picks both the upload call
        // and the reply class.
        final boolean jxg = in.getBooleanExtra("isJXG", false);
        final boolean soft = in.getBooleanExtra("isSoft", false);
        Callback.CommonCallback<String> callback = new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                results.add(jxg ? gson.fromJson(result, JXGPicBean.class)
                        : soft ? gson.fromJson(result, SoftInstallPicBean.class) : gson.fromJson(result, InstallPicBean.class));
                // The next upload starts only here, after this one succeeds, which keeps the
                // results aligned with the paths.
                upload(i + 1, results);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The chain stops here; the parsed replies so far are dropped, and the next tap
                // restarts from the first path with a fresh list.
                TU.makeTextShort(MultiImageSelectorActivity.this, "图片上传失败,请检查网络");
                showCount();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                showCount();
            }

            @Override
            public void onFinished() {
            }
        };
        // i is below selected.size() here, since the equal case returned above.
        String path = selected.get(i);
        if (jxg) {
            HttpUtils.UpLoadFileJXG(path, callback);
        } else if (soft) {
            HttpUtils.UpLoadFileSoftTwo(path, callback);
        } else {
            HttpUtils.UpLoadFile(path, callback);
        }
    }
}
