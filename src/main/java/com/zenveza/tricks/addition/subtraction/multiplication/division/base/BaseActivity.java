package com.zenveza.tricks.addition.subtraction.multiplication.division.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenveza.tricks.addition.subtraction.multiplication.division.multilang.LocaleManager;

/**
 * The template of every screen: onCreate sets the screen's layout, then calls initView (find the
 * views), initViewAction, initViewListener and last initAds, which may place ads in the views
 * found. The chosen language applies to every screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The log tag of screens that declare none of their own. */
    protected static final String TAG = "MathsTricks";
    protected AppCompatActivity mActivity;

    public abstract AppCompatActivity getActivityContext();

    public abstract Integer getLayoutRes();

    public String getTAG() {
        return TAG;
    }

    public AppCompatActivity getMActivity() {
        return mActivity;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.INSTANCE.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivityContext();
        initContentView();
        initView();
        initViewAction();
        initViewListener();
        initAds();
    }

    protected void initContentView() {
        Integer layout = getLayoutRes();
        if (layout != null) {
            setContentView(layout);
        }
    }

    public void initView() {
    }

    public void initViewAction() {
    }

    public void initViewListener() {
    }

    public void initAds() {
    }
}
