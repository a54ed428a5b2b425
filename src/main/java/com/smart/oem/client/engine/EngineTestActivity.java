/*
 * Screen that closes itself as soon as its data setup runs and, when destroyed, releases the
 * shared AgentEngine instance after the base class teardown.
 */
package com.smart.oem.client.engine;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.vm.LoginViewModule;

import app.databinding2.EngineTestBinding;

public class EngineTestActivity extends BaseActivity<EngineTestBinding, LoginViewModule> {


    @Override
    public void onDestroy() {
        super.onDestroy();
        AgentEngine.getInstance().release();
    }

    @Override
    public void initData() {
        // Finishing here leads to onDestroy, which is where the engine gets released.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engine_test;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }
}
