package com.smart.oem.client.account;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.room.AppDataBase;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import repository.RepositoryProvider;

/**
 * The accounts saved on this device after a login (com.smart.oem.client.room.AppDataBase), newest
 * login first.
 */
public class AccountManageModel extends BaseViewModel {

    private static final String TAG = "AccountManageModel";

    public MutableLiveData<ArrayList<AccountBean>> accountList = new MutableLiveData<>();

    public AccountManageModel(@NonNull BaseApplication application, RepositoryProvider model) {
        super(application, model);
    }

    /** Reads the saved accounts into accountList (an empty list when there are none). */
    public void loadAll() {
        AppDataBase.getInstance(getApplication()).accountDao().loadAll()
                .subscribeOn(Schedulers.io())
                .subscribe(list -> accountList.postValue(new ArrayList<>(list)),
                        e -> {
                            Log.e(TAG, "loadAll", e);
                            accountList.postValue(new ArrayList<>());
                        });
    }

    /** Forgets a saved account, then reads the list again. */
    public void delete(AccountBean account) {
        AppDataBase.getInstance(getApplication()).accountDao().delete(account)
                .subscribeOn(Schedulers.io())
                .subscribe(count -> loadAll(), e -> Log.e(TAG, "delete", e));
    }
}
