package com.smart.oem.client.order;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.GameChannelBean;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import category.CustomCategoryHelper;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The view model of picking the phones to renew (SelectDeviceActivity): the packages on sale,
 * the user's phones of their grades and the game channels of a package. Which phones a package,
 * system, channel and category show is worked out here from the loaded phones (getPhoneList).
 */
public class SelectDeviceViewModule extends BaseViewModel {

    private static final String TAG = "SelectDeviceViewModule";

    /** Packages on sale; null after a failed request. */
    public MutableLiveData<ArrayList<SpuDetailBean>> spuDetailData = new MutableLiveData<>();
    /** All phones of the asked grades (also sorted into the caller's map); empty after a failure. */
    public MutableLiveData<ArrayList<GradePhone>> gradePhoneListData = new MutableLiveData<>();
    /** Game channels of a package; null after a failed request. */
    public MutableLiveData<ArrayList<GameChannelBean>> gameChannelBeanData = new MutableLiveData<>();

    public SelectDeviceViewModule(@NonNull BaseApplication application, RepositoryProvider repositoryProvider) {
        super(application, repositoryProvider);
    }

    /** Packages on sale for these params (bizType, supportGameCustomized, ...) to spuDetailData. */
    public void getProductSpuList(HashMap<String, Object> params) {
        model.rxSubscribe(getApiService().getProductSpuList(params), new ApiCallback<ArrayList<SpuDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> data) {
                spuDetailData.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e(TAG, "getProductSpuList: " + code + " " + msg);
                spuDetailData.postValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                spuDetailData.postValue(null);
            }
        });
    }

    /**
     * The user's phones of these grades for a business (bizType 1: renewal). phonesByGrade is
     * refilled with them by grade id, then the whole list goes to gradePhoneListData (an empty
     * list after a failure).
     */
    public void getGradeInstanceList(int bizType, boolean supportCustomCategory, ArrayList<Long> gradeIds,
                                     HashMap<Long, ArrayList<GradePhone>> phonesByGrade) {
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        params.put("phoneGradeIds", gradeIds);
        params.put("supportCustomCategory", supportCustomCategory);
        model.rxSubscribe(getApiService().getUserPhoneByPhoneGrade(NetUtils.getJsonRequestBodyByMap(params)),
                new ApiCallback<ArrayList<GradePhone>>() {
                    @Override
                    public void onSuccess(ArrayList<GradePhone> data) {
                        ArrayList<GradePhone> phones = data == null ? new ArrayList<>() : data;
                        phonesByGrade.clear();
                        for (GradePhone phone : phones) {
                            ArrayList<GradePhone> list = phonesByGrade.get(phone.getPhoneGradeId());
                            if (list == null) {
                                list = new ArrayList<>();
                                phonesByGrade.put(phone.getPhoneGradeId(), list);
                            }
                            list.add(phone);
                        }
                        gradePhoneListData.postValue(phones);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                        gradePhoneListData.postValue(new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        gradePhoneListData.postValue(new ArrayList<>());
                    }
                });
    }

    /** The game channels of these property-7 values to gameChannelBeanData; null after a failure. */
    public void getGameChannelList(Long[] ids) {
        model.rxSubscribe(getApiService().getGameChannelList(ids), new ApiCallback<ArrayList<GameChannelBean>>() {
            @Override
            public void onSuccess(ArrayList<GameChannelBean> data) {
                gameChannelBeanData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                gameChannelBeanData.postValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                gameChannelBeanData.postValue(null);
            }
        });
    }

    /**
     * The phones (of the package's grade) that belong to the package and match the choices: the
     * category (property 8), the system (property 2) and the game channel (property 7, the
     * channel's id). A null choice does not filter; with a choice, a phone lacking that property
     * is left out. A phone with productSpuId 0 counts for any package. Never null.
     */
    public ArrayList<GradePhone> getPhoneList(ArrayList<GradePhone> phones, SpuDetailBean spu,
                                              SpuDetailBean.PropertiesBean.PropertyValuesBean system,
                                              GameChannelBean channel,
                                              SpuDetailBean.PropertiesBean.PropertyValuesBean category) {
        ArrayList<GradePhone> result = new ArrayList<>();
        if (phones == null || spu == null) {
            return result;
        }
        for (GradePhone phone : phones) {
            if (phone.getProductSpuId() != 0 && phone.getProductSpuId() != spu.getId()) {
                continue;
            }
            List<SpuDetailBean.SkusBean.PropertiesBean> properties = phone.getProperties();
            if (!CustomCategoryHelper.isCustomCategoryMatch(phone, properties, category)) {
                continue;
            }
            if (system != null && !hasValue(properties, OrderViewModule.PROPERTY_SYSTEM, system.getValueId())) {
                continue;
            }
            if (channel != null && !hasValue(properties, OrderViewModule.PROPERTY_GAME_CHANNEL, channel.getId())) {
                continue;
            }
            result.add(phone);
        }
        return result;
    }

    /** Whether the phone's property has this value; false when it lacks the property. */
    private static boolean hasValue(List<SpuDetailBean.SkusBean.PropertiesBean> properties, int propertyId, long valueId) {
        if (properties == null) {
            return false;
        }
        for (SpuDetailBean.SkusBean.PropertiesBean property : properties) {
            if (property.getPropertyId() == propertyId) {
                return property.getValueId() == valueId;
            }
        }
        return false;
    }
}
