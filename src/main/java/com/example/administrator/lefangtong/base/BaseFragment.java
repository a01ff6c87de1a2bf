/*
 * Registration with EventBus spans onCreate to onDestroy, which is longer than the view's life, so
 * a subscriber can get events before onCreateView and after onDestroyView. showDialog reuses
 * LFTActivity's dialog, with the hosting activity as context.
 */
package com.example.administrator.lefangtong.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.lefangtong.utils.IEventBus;

import org.xutils.x;

import de.greenrobot.event.EventBus;

/**
 * Fragment 基类：按 @ContentView/@ViewInject 注入视图；实现 IEventBus 的注册到 EventBus
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof IEventBus) EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout and view fields come from xUtils injection, driven by the subclass's annotations.
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onDestroy() {
        // Uses the same instanceof test as onCreate, so every registration is paired with an
        // unregister.
        if (this instanceof IEventBus) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public Dialog showDialog(String sure, String msg, LFTActivity.SureClick click) {
        // getActivity() is null once the fragment is detached, so call this only while attached.
        return LFTActivity.showDialog(getActivity(), sure, msg, click);
    }
}
