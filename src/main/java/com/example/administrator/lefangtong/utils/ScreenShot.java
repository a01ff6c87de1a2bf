/*
 * Captures screen or view bitmaps, crops them, and saves them as PNG files in the shared Pictures
 * folder. takeScreenShot and takeViewShot both read a view's drawing cache, copy the wanted region
 * into a new Bitmap and then destroy the cache. savePic writes a bitmap to Pictures/LeFangTong and
 * asks the media scanner to index it. shootLoacleView chains directory creation, a full-screen
 * capture and the save.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {

    /**
     * The window's decor view covers the whole screen, including the status bar, so its cache is
     * the full frame.
     */
    public static Bitmap takeScreenShot(Activity a){
        //activity可以获取到顶层view  decorview
        //decorview上的view就是我们所说的内容view
        //整个界面就是内容view和状态栏的框架
        View view=a.getWindow().getDecorView();
        //设置是否可以获取view的缓存
        view.setDrawingCacheEnabled(true);
        //创建缓存
        view.buildDrawingCache();
        Bitmap b1=view.getDrawingCache();
        //获取状态栏高度
        Rect frame=new Rect();
        a.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame equals the status bar height.
        int statusBarHeight=frame.top;

        //获取屏幕宽和高
        int width = a.getWindowManager().getDefaultDisplay().getWidth();
        int height = a.getWindowManager().getDefaultDisplay().getHeight();

        //去掉状态栏
        int hh=statusBarHeight+50;
        LogUtil.e("截取的高---"+statusBarHeight+"屏幕的高--"+height);
        // The copy starts 50 pixels below the status bar and runs to the bottom at full display
        // width. With a 72-pixel status bar and a 1920-pixel height, it starts at 122 and is 1798
        // tall. The region must fit inside the cached bitmap, or createBitmap throws.
        Bitmap b= Bitmap.createBitmap(b1, 0, hh, width, height-hh);
        //销毁缓存
        view.destroyDrawingCache();
        LogUtil.e("ThreshtakeScreenShot:            截图成功");
        return b;
    }


    /**
     * Returns the centred square whose side is the shorter edge. An 800×600 bitmap gives side 600,
     * retX 100 and retY 0.
     */
    public static Bitmap imageCrop(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int w1 ;//裁剪宽度
        int h1 ;//裁剪高度
        if (w > h){
            w1 = h;
            h1 = w1;
        }else if (w < h){
            w1 = w;
            h1 = w1;
        }else {
            w1 = h;
            h1 = w1;
        }
        int retX = (w - w1)/2;
        int retY = (h - h1)/2;
        return Bitmap.createBitmap(bitmap, retX, retY, w1, h1, null, false);
    }


    public static Bitmap takeViewShot(View view){
        //设置是否可以获取view的缓存
        view.setDrawingCacheEnabled(true);
        //创建缓存
        view.buildDrawingCache();
        // Passing true asks for the cache scaled to the view's size, so the copy below can use the
        // view's width and height.
        Bitmap b1=view.getDrawingCache(true);

        //获取view的宽和高
        int width = view.getWidth();
        int height = view.getHeight();

        Bitmap b= Bitmap.createBitmap(b1, 0, 0, width, height);

        //销毁缓存
        view.destroyDrawingCache();
        LogUtil.e("ThreshtakeScreenShot:            截图成功");
        return b;
    }


    /**
     * Returns the saved file name, such as "name.png", or null when opening or writing the file
     * fails. strFileName gets ".png" appended.
     */
    public  static String savePic(Activity a,Bitmap b,String strFileName){

        FileOutputStream fos=null;
        try {
            //从外部存储根目录+相对路径建立路径
            String rootPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/LeFangTong/";
            String path = rootPath +strFileName +".png";
            LogUtil.e("外部存储的路径--" + path);

            File file = new File(path);
            // Creates Pictures/LeFangTong if it is missing, so the stream can be opened on first
            // use.
            file.getParentFile().mkdirs();

            LogUtil.e((file == null) +"");
            fos=new FileOutputStream(file.getPath());
            LogUtil.e((fos==null)+"");

            if (fos!=null){
                // PNG is lossless, so Android ignores the quality value of 90.
                boolean test = b.compress(Bitmap.CompressFormat.PNG,90,fos);
                LogUtil.e(test+"cese");
                fos.flush();
                fos.close();
                Uri uri =Uri.fromFile(file);
                // The scan broadcast lets gallery apps see the new file.
                a.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
                LogUtil.e("ThreshsavePic:           保存成功"+file.getName());
                return file.getName();
            }
        } catch (FileNotFoundException e) {
            LogUtil.e(""+e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.e("qq"+e.getMessage());
            e.printStackTrace();
        } finally {
            // Closes the stream on the error paths. On success it is already closed, and closing
            // it again has no effect.
            if (fos!=null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  null;
    }


    /**
     * Creates LeFangTong at the external storage root only when storage is mounted. savePic writes
     * under the Pictures folder instead.
     */
    public static void createSDCardDir(){
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            //得到一个路径，内容是sdcard的文件夹路径和名字
            File sdcardDir =Environment.getExternalStorageDirectory();
            String path=sdcardDir.getPath()+"/LeFangTong";
            File path1 = new File(path);
            if (!path1.exists()) {
                //若不存在，创建目录
                path1.mkdirs();
                LogUtil.e("ThreshcreateSDCardDir:       创建文件夹     "+path);
            }
        }
    }


    /**
     * picpath is used as the file name without an extension. The screenshot is taken before
     * saving, on the calling thread.
     */
    public static void shootLoacleView(Activity a,String picpath){
        createSDCardDir();
        savePic(a,takeScreenShot(a),picpath);

    }

}
