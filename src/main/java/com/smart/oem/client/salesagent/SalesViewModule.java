/*
 * Runs the sales agent's network requests through model.rxSubscribe and publishes each answer on
 * its own LiveData, which the screens observe. The price request and the order request share one
 * JSON body built by orderParams, and the order adds a top-level deliveryMode. filterSku narrows a
 * product's SKUs to the chosen system without any request. Most failures post null so observers
 * can tell them apart. getServerConfig posts nothing on failure, and orderCreate reports an error
 * answer on a separate LiveData.
 */
package com.smart.oem.client.salesagent;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.order.OrderViewModule;
import com.smart.oem.client.salesagent.bean.AgentCenterPriceResBean;
import com.smart.oem.client.salesagent.bean.AllRebateBean;
import com.smart.oem.client.salesagent.bean.RebateInfoBean;
import com.smart.oem.client.salesagent.bean.SpuCodeDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The view model of the sales agent's screens: the products whose activation codes an agent buys,
 * the price and the (unpaid) order of codes, the agent's rebates, and whether the code mall is
 * hidden (server setting SELL_MALL_HIDDEN, which hides delivery mode 2).
 */
public class SalesViewModule extends BaseViewModel {

    private static final String TAG = "SalesViewModule";

    /** The products on sale to agents; null after a failure. */
    public MutableLiveData<ArrayList<SpuCodeDetailBean>> spuDetailBeanBeanData = new MutableLiveData<>();
    /** Null after a failed price request (the screen then keeps its last price). */
    public MutableLiveData<AgentCenterPriceResBean> buyPriceData = new MutableLiveData<>();
    /**
     * Receives the created order from orderCreate; an error answer goes to createOrderErrData
     * instead.
     */
    public MutableLiveData<OrderBean> createOrderData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> createOrderErrData = new MutableLiveData<>();
    /**
     * True only when the SELL_MALL_HIDDEN entry reads 1 or true; only getServerConfig sets it.
     */
    public MutableLiveData<Boolean> sellMallHiddenResult = new MutableLiveData<>();
    /** Null after a failure (the hint is then hidden). */
    public MutableLiveData<RebateInfoBean> getNextRebateInfoResult = new MutableLiveData<>();
    /** Null after a failure. */
    public MutableLiveData<AllRebateBean> allRebateData = new MutableLiveData<>();

    public SalesViewModule(@NonNull Application application, RepositoryProvider repositoryProvider) {
        super(application, repositoryProvider);
    }

    /**
     * A successful answer with no body posts an empty list. An empty list therefore means nothing
     * is on sale, while null means the request failed.
     */
    public void getProductSpuList() {
        model.rxSubscribe(getApiService().getAgentSpuList(), new ApiCallback<ArrayList<SpuCodeDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<SpuCodeDetailBean> data) {
                spuDetailBeanBeanData.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e(TAG, "getProductSpuList: " + code + " " + msg);
                spuDetailBeanBeanData.postValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                spuDetailBeanBeanData.postValue(null);
            }
        });
    }

    /** The SKUs of spu for this system (null: any); a SKU without a system fits every one. */
    public ArrayList<SpuCodeDetailBean.SkusBean> filterSku(SpuCodeDetailBean spu,
                                                          SpuDetailBean.PropertiesBean.PropertyValuesBean system) {
        ArrayList<SpuCodeDetailBean.SkusBean> result = new ArrayList<>();
        // A null product or a null SKU list yields an empty list, never null.
        if (spu == null || spu.getSkus() == null) {
            return result;
        }
        for (SpuCodeDetailBean.SkusBean sku : spu.getSkus()) {
            // With system null every SKU is kept; otherwise OrderViewModule.hasValue decides
            // whether the SKU carries that system's value id under PROPERTY_SYSTEM.
            if (system == null || OrderViewModule.hasValue(sku, OrderViewModule.PROPERTY_SYSTEM, system.getValueId())) {
                result.add(sku);
            }
        }
        return result;
    }

    /** Price of count codes of a SKU (bizType 0 buy) to buyPriceData. */
    public void getBuyPrice(int bizType, long spuId, SpuCodeDetailBean.SkusBean sku, int count,
                            SpuDetailBean.PropertiesBean.PropertyValuesBean system) {
        // Sends the same body orderParams builds for an order, without deliveryMode, so the price
        // and the order describe the same SKU, count and system.
        model.rxSubscribe(getApiService().calculateCodePrice(NetUtils.getJsonRequestBodyByMap(
                orderParams(bizType, spuId, sku, count, system))), new ApiCallback<AgentCenterPriceResBean>() {
            @Override
            public void onSuccess(AgentCenterPriceResBean data) {
                buyPriceData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                buyPriceData.postValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                buyPriceData.postValue(null);
            }
        });
    }

    /**
     * Makes an unpaid order of count codes of a SKU, delivered in this mode (1 or 2); the order
     * goes to createOrderData, an error answer to createOrderErrData.
     */
    public void orderCreate(long spuId, SpuCodeDetailBean.SkusBean sku, int count,
                            SpuDetailBean.PropertiesBean.PropertyValuesBean system, int deliveryMode) {
        // bizType is fixed at 0 here, and deliveryMode sits at the top level beside bizType and
        // items, not inside the item.
        Map<String, Object> params = orderParams(0, spuId, sku, count, system);
        params.put("deliveryMode", deliveryMode);
        model.rxSubscribe(getApiService().orderCreate(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                createOrderData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                // The code and the message are wrapped in a BaseResponse so observers receive both
                // in one value.
                BaseResponse response = new BaseResponse();
                response.setCode(code);
                response.setMsg(msg);
                createOrderErrData.postValue(response);
            }
        });
    }

    /** {"bizType", "items": [{"spuId", "skuId", "count", "properties": [the system]}]} */
    private static Map<String, Object> orderParams(int bizType, long spuId, SpuCodeDetailBean.SkusBean sku, int count,
                                                   SpuDetailBean.PropertiesBean.PropertyValuesBean system) {
        // sku must not be null, since its id is read unconditionally. Example: bizType 0, spuId 5,
        // a SKU with id 9, count 3 and no system give {bizType: 0, items: [{spuId: 5, skuId: 9,
        // count: 3}]}. With a system, the item also gets a properties list holding one entry with
        // PROPERTY_SYSTEM and the system's value id and name.
        Map<String, Object> item = new HashMap<>();
        item.put("spuId", spuId);
        item.put("skuId", sku.getId());
        item.put("count", count);
        if (system != null) {
            Map<String, Object> property = new HashMap<>();
            property.put("propertyId", OrderViewModule.PROPERTY_SYSTEM);
            property.put("valueId", system.getValueId());
            property.put("valueName", system.getValueName());
            List<Object> properties = new ArrayList<>();
            properties.add(property);
            item.put("properties", properties);
        }
        List<Object> items = new ArrayList<>();
        items.add(item);
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        params.put("items", items);
        return params;
    }

    /** Posts to sellMallHiddenResult whether SELL_MALL_HIDDEN (among keys) is "1" or "true". */
    public void getServerConfig(String[] keys) {
        model.rxSubscribe(getApiService().getPublicServerConfig(keys), new ApiCallback<List<ServerConfigBean>>() {
            @Override
            public void onSuccess(List<ServerConfigBean> data) {
                // Defaults to false, so an absent key or a null list posts false.
                boolean hidden = false;
                if (data != null) {
                    for (ServerConfigBean bean : data) {
                        if ("SELL_MALL_HIDDEN".equals(bean.getConfigKey())) {
                            // Only the true comparison ignores case: TRUE gives true, while yes or
                            // 0 gives false. If the key appears more than once, the last entry
                            // wins.
                            hidden = "1".equals(bean.getValue()) || "true".equalsIgnoreCase(bean.getValue());
                        }
                    }
                }
                sellMallHiddenResult.postValue(hidden);
            }

            @Override
            public void onFail(String msg, int code) {
                // Nothing is posted on failure, so observers keep their previous value.
                Log.e(TAG, "getServerConfig: " + code + " " + msg);
            }
        });
    }

    public void getNextRebateInfo() {
        model.rxSubscribe(getApiService().getNextRebateInfo(), new ApiCallback<RebateInfoBean>() {
            @Override
            public void onSuccess(RebateInfoBean data) {
                getNextRebateInfoResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                // A failure posts null with no toast, unlike getAllRebate.
                getNextRebateInfoResult.postValue(null);
            }
        });
    }

    /**
     * The agent centre and the all-rebates screen both observe allRebateData. On failure this
     * shows the server's message and posts null; the centre then keeps its text, and the rebate
     * list empties its level table.
     */
    public void getAllRebate() {
        model.rxSubscribe(getApiService().getAllRebate(), new ApiCallback<AllRebateBean>() {
            @Override
            public void onSuccess(AllRebateBean data) {
                allRebateData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                allRebateData.postValue(null);
            }
        });
    }
}
