/*
 * Configures and launches MultiImageSelectorActivity for a result. create() hands out one shared
 * static instance, and the chained setters change that instance. Each start overload checks
 * storage read permission, builds an intent through a matching createIntent overload and starts
 * the activity, or shows a toast when permission is missing. Because the instance is shared,
 * settings from an earlier use carry over unless they are set again.
 */
package com.example.administrator.lefangtong.multi_image_selector;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.example.administrator.lefangtong.R;

import java.util.ArrayList;

public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";

    private boolean mShowCamera = true;
    /**
     * Sent as "max_select_count"; callers that never call count() get 9.
     */
    private int mMaxCount = 9;
    // 0 = single, 1 = multi
    private int mMode = 1;
    /**
     * Sent as "default_list" only when non-null; the list reference itself is stored, not a copy.
     */
    private ArrayList<String> mOriginData;
    /**
     * Only ever assigned inside create, and the constructors are private, so every instance in use
     * is this one object.
     */
    private static MultiImageSelector sSelector;

    private MultiImageSelector() {}

    @Deprecated
    private MultiImageSelector(Context context) {}

    @Deprecated
    public static MultiImageSelector create(Context context) {
        // Both create variants fill the same field, so whichever runs first builds the instance.
        // Later calls return it regardless of the context passed.
        if (sSelector == null) {
            sSelector = new MultiImageSelector(context);
        }
        return sSelector;
    }

    public static MultiImageSelector create() {
        if (sSelector == null) {
            sSelector = new MultiImageSelector();
        }
        return sSelector;
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        // Returning sSelector gives the same object as this, since instances only come from
        // create, which keeps calls chainable.
        return sSelector;
    }

    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return sSelector;
    }

    public MultiImageSelector single() {
        mMode = 0;
        return sSelector;
    }

    public MultiImageSelector multi() {
        mMode = 1;
        return sSelector;
    }

    /**
     * Passing null clears any earlier preselection, because createIntent then skips
     * "default_list".
     */
    public MultiImageSelector origin(ArrayList<String> images) {
        mOriginData = images;
        return sSelector;
    }

      /**
     * start MultiImageSelectorActivity for result
     *
     * @param activity
     * @param requestCode
     * @param witchAdd
     */
    public void start(Activity activity, final int requestCode,String witchAdd) {
        // The string is used as the name of a boolean extra set to true, so the activity learns
        // the mode from which key is present.
        Context context = activity;
        if (hasPermission(context)) {
            activity.startActivityForResult(createIntent(context,witchAdd), requestCode);
        } else {
            Toast.makeText(context, R.string.mis_error_no_permission, Toast.LENGTH_SHORT).show();
        }
    }

      /**
     * start MultiImageSelectorActivity for result
     *
     * @param activity
     * @param requestCode
     * @param witchAdd
     * @param isSoft
     */
    public void start(Activity activity, final int requestCode,int witchAdd,String isSoft) {
        // An int and a String select createIntent(Context, int, String). The int goes under
        // "witchAdd" unless it is 0, and isSoft becomes the name of a true boolean extra.
        Context context = activity;
        if (hasPermission(context)) {
            activity.startActivityForResult(createIntent(context,witchAdd,isSoft), requestCode);
        } else {
            Toast.makeText(context, R.string.mis_error_no_permission, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * start MultiImageSelectorActivity for result
     *
     * @param activity
     * @param requestCode
     * @param witchAdd
     */
    public void start(Activity activity, final int requestCode,int witchAdd) {
        Context context = activity;
        if (hasPermission(context)) {
            // Uses the int-only builder, where 0 means "witchAdd" is left out.
            activity.startActivityForResult(createIntent(context,witchAdd), requestCode);
        } else {
            Toast.makeText(context, R.string.mis_error_no_permission, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * support fragment
     *
     * @param fragment
     * @param requestCode
     * @param witchAdd
     */
    public void start(Fragment fragment, final int requestCode,String witchAdd) {
        Context context = fragment.getContext();
        if (hasPermission(context)) {
            fragment.startActivityForResult(createIntent(context,witchAdd), requestCode);
        } else {
            Toast.makeText(context, R.string.mis_error_no_permission, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * support fragment
     *
     * @param fragment
     * @param requestCode
     * @param witchAdd
     * @param isSoft
     */
    public void start(Fragment fragment, final int requestCode,int witchAdd,String isSoft) {
        Context context = fragment.getContext();
        if (hasPermission(context)) {
            fragment.startActivityForResult(createIntent(context,witchAdd,isSoft), requestCode);
        } else {
            Toast.makeText(context, R.string.mis_error_no_permission, Toast.LENGTH_SHORT).show();
        }
    }

     /**
     * start MultiImageSelectorActivity for result
     *
     * @param activity
     * @param requestCode
     * @param divide
     * @param isSoft
     */
    public void start(Activity activity, final int requestCode,int divide,boolean isSoft) {
        Context context = activity;
        if (hasPermission(context)) {
            // Uses the boolean builder, where only -1 drops "witchAdd". A divide of 0 is therefore
            // sent here but omitted by the int-only overloads.
            activity.startActivityForResult(createIntent(context,divide,isSoft), requestCode);
        } else {
            Toast.makeText(context, R.string.mis_error_no_permission, Toast.LENGTH_SHORT).show();
        }
    }

        /**
     * Check permission with higher SDK
     *
     * @param context
     * @return
     */
    private boolean hasPermission(Context context) {
   
	// Below API 16 the READ_EXTERNAL_STORAGE check is not enforced, so permission is treated as
	// granted.
	if( android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.JELLY_BEAN){ 
	return true;
	}else{ 
	// This only checks the permission and never requests it. When it is denied, the callers show a
	// toast and launch nothing.
	return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED; 
	} 
    }

    /**
     *
     *Create Intent
     *
     * @param context
     * @param witchAdd
     * @return
     */
    private Intent createIntent(Context context,String witchAdd) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", mShowCamera);
        intent.putExtra("max_select_count", mMaxCount);
        // A null name adds no flag, while the shared settings are still sent.
        if (witchAdd != null){
            intent.putExtra(witchAdd, true);
        }
        if (mOriginData != null) {
            intent.putStringArrayListExtra("default_list", mOriginData);
        }
        // Mode is written on every path, so the activity always receives single (0) or multi (1).
        intent.putExtra("select_count_mode", mMode);
        return intent;
    }

       /**
     *
     *isSoft&&witchAdd 
     *Create Intent
     *
     * @param context
     * @param witchAdd
     * @param isSoft
     * @return
     */
    private Intent createIntent(Context context,int witchAdd,boolean isSoft) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", mShowCamera);
        intent.putExtra("max_select_count", mMaxCount);
        // The sentinel here is -1, unlike the 0 used by the other int builders. For example,
        // witchAdd 0 is sent as "witchAdd"=0.
        if (witchAdd != -1){
            intent.putExtra("witchAdd", witchAdd);
        }
        if (mOriginData != null) {
            intent.putStringArrayListExtra("default_list", mOriginData);
        }
        intent.putExtra("select_count_mode", mMode);
        // Only this variant writes "isSoft", and it always writes it, whether true or false.
        intent.putExtra("isSoft", isSoft);
        return intent;
    }

        /**
     *divide
     * @param context
     * @param witchAdd
     * @return
     */
    private Intent createIntent(Context context,int witchAdd) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", mShowCamera);
        intent.putExtra("max_select_count", mMaxCount);
        if (witchAdd != 0){
            intent.putExtra("witchAdd", witchAdd);
        }
        if (mOriginData != null) {
            intent.putStringArrayListExtra("default_list", mOriginData);
        }
        intent.putExtra("select_count_mode", mMode);
        return intent;
    }
     /**
     *divide
     * @param context
     * @param divide
     * @param witchAdd
     * @return
     */
    private Intent createIntent(Context context,int divide,String witchAdd) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", mShowCamera);
        intent.putExtra("max_select_count", mMaxCount);
        // A value of 0 is skipped. For example, divide 3 sends "witchAdd"=3, while divide 0 sends
        // nothing under that key.
        if (divide != 0){
            intent.putExtra("witchAdd", divide);
        }
        // The string names a boolean extra, so isSoft "x" from the caller arrives as extra
        // "x"=true.
        if (witchAdd != null){
            intent.putExtra(witchAdd, true);
        }
        if (mOriginData != null) {
            intent.putStringArrayListExtra("default_list", mOriginData);
        }
        intent.putExtra("select_count_mode", mMode);
        return intent;
    }
}
