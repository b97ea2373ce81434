package com.zenveza.tricks.addition.subtraction.multiplication.division.base;

import androidx.viewbinding.ViewBinding;

/**
 * A BaseActivity whose content is a view binding: setBinding inflates it, and mBinding holds it
 * before initView runs.
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends BaseActivity {
    protected B mBinding;

    public abstract B setBinding();

    @Override
    public Integer getLayoutRes() {
        return null;
    }

    @Override
    protected void initContentView() {
        mBinding = setBinding();
        setContentView(mBinding.getRoot());
    }
}
