/*
 * Handles the system upgrade command, which creates an upgrade order and, when payment is due,
 * collects order detail and payment options for the next step. execute parses phone ids and an spu
 * id, filters phones by a device check for function code 3, caps the batch at 100, and calls
 * upgradeOrderCreate. A free order ends there. Otherwise upgradeOrderCreate prepares a response
 * naming this command as the next one, and getOrderDetail then getPayMode fill its output map
 * before it reaches the callback. getSpu, getSpuByUpgrade and getBuyPrice issue their own catalog
 * or price requests.
 */
package app.engine;

import android.content.Context;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.OrderDetailBean;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.PropertyRequestBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.bean.UpgradePriceBeanReq;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.order.OrderErrorCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.ApiObservable;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.util.DeviceStatusUtil;
import manager.DeviceManager2;
import repository.RepositoryProvider;
import util.Logger;

/**
 * Keeps no per-request state in fields; each method receives req and callback explicitly.
 */
public class UpgradeCommand implements Command<EngineReq> {

    public static final String key = "upgrade";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public UpgradeCommand(Context context, ApiService apiService, RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    /**
     * 系统版本升级请求参数
     */
    public final ArrayList<PropertyRequestBean> getDefaultProperties() {
        // Builds a fresh single-entry list on each call: property 2 with value 10, with literal
        // names. execute sends it as the order's properties.
        ArrayList<PropertyRequestBean> result = new ArrayList<PropertyRequestBean>(1);
        PropertyRequestBean systemBean = new PropertyRequestBean();
        systemBean.setPropertyId(2);
        systemBean.setPropertyName("操作系统");
        systemBean.setValueId(10L);
        systemBean.setValueName("安卓10");
        result.add(systemBean);
        return result;
    }

    /**
     * 计算价格
     *
     * @param spuId 商品id
     * @param count 购买数量
     */
    public void getBuyPrice(final int type, final long spuId, final int count,
                            List<Long> ids, Long phoneSnapshotId) {
        // The body comes from NetUtils.calculatePrice with the price type, spu, count, phone ids
        // and snapshot id as given.
        RequestBody requestBody = NetUtils.calculatePrice(type, spuId, count, ids, phoneSnapshotId);
        ApiObservable apiObservable = apiService.calculatePrice(requestBody);
        rxHelper.rxSubscribe(apiObservable,
                new ApiCallback<PriceResBean>() {
                    @Override
                    public void onSuccess(PriceResBean priceResBean) {
                        ArrayList<Long> phones = new ArrayList<>();
                        // Assumes at least one item: only items[0] is read, and phones whose
                        // isUpgrade is 1 are collected.
                        PriceResBean.ItemsBean itemsBean = priceResBean.getItems().get(0);
                        List<PriceResBean.PhoneListBean> list = itemsBean.getUserPhoneList();
                        for (PriceResBean.PhoneListBean phoneListBean : list) {
                            if (phoneListBean.getIsUpgrade() == 1) {
                                phones.add(phoneListBean.getId());
                            }
                        }
                    }

                    @Override
                    public void onFail(String error, int code) {
                    }
                });
    }


    /**
     * Second step after a paid order is created. It fetches the order, stores it under
     * OrderDetailBean in a new output map on res, and chains to getPayMode with type 1, so res
     * reaches the callback only after both requests succeed.
     */
    public void getOrderDetail(final EngineReq req, final EngineRes res, final CommandCallback callback, long orderId) {
        ApiObservable<OrderDetailBean> observable1 = apiService.getOrderDetail(orderId);
        rxHelper.rxSubscribeBackground(observable1, new RequestCallback2<OrderDetailBean>(callback) {
            @Override
            public void onSuccess(OrderDetailBean data) {
                HashMap<String, Object> outpuMap = new HashMap<>();
                outpuMap.put("OrderDetailBean", data);
                // This replaces any output map on res; getPayMode adds to this map, so it must be
                // set first.
                res.setOutPutDataMap(outpuMap);
                getPayMode(req, res, callback, 1);
            }

            @Override
            public void onFail(String error, int code) {
                // On failure a new EngineRes with code 100 is reported, and the prepared res is
                // not returned.
                callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError) + ":" + error, 400));
            }
        });
    }

    /**
     * Adds the pay-mode list under payList to the output map already on res, then returns res
     * itself; callers must have installed that map, as getOrderDetail does.
     */
    public void getPayMode(final EngineReq req, final EngineRes res, final CommandCallback callback, long type) {
        ApiObservable observable1 = apiService.getPayMode(type);
        rxHelper.rxSubscribeBackground(observable1, new RequestCallback2<ArrayList<String>>(callback) {
            @Override
            public void onSuccess(ArrayList<String> data) {
                res.getOutPutDataMap().put("payList", data);
                callback.onEngineCallBack(req, res);
            }

            @Override
            public void onFail(String error, int code) {
                callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError) + ":" + error, 400));
            }
        });
    }

    /**
     * 获取spu列表
     */
    public void getSpu(final EngineReq req, final CommandCallback callback, long size,
                       ArrayList<Long> userPhoneIds) {
        // The spu list is requested with an empty parameter map.
        HashMap<String, Object> paramsMap = new HashMap<>(1);
        ApiObservable apiObservable = apiService.getProductSpuList(paramsMap);
        rxHelper.rxSubscribeBackground(apiObservable,
                new RequestCallback2<ArrayList<SpuDetailBean>>(callback) {
                    @Override
                    public void onSuccess(ArrayList<SpuDetailBean> spuDetailBean1) {
                        //获取失败
                        if (spuDetailBean1 == null || spuDetailBean1.size() <= 0) {
                            // A null or empty list fails with the sku-list message and is logged;
                            // no order is created.
                            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentSkulistFail), 400));
                            Logger.e(key(), "getProductSpuList spuDetailBean data error: 云机数据获取异常");
                            return;
                        }
                        ArrayList<SpuDetailBean> upgradeList = new ArrayList<>();
                        SpuDetailBean spuDetailBean = null;
                        // Takes the first spu in the server's order; the loop breaks after one
                        // element.
                        for (SpuDetailBean bean : spuDetailBean1) {
                            spuDetailBean = bean;
                            break;
                        }
                        spuDetailBean.getProperties();
                        // Orders with bizType 2, count 1, no order number or channel code, and the
                        // stock check on. Properties are null, whereas execute sends the default
                        // properties.
                        upgradeOrderCreate(req, callback, 2, spuDetailBean.getId(), 1,
                                userPhoneIds, "", null, true, null);
                    }

                    @Override
                    public void onFail(String error, int code) {
                        Logger.e(key(), "getProductSpuList onFail: " + error);
                        callback.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentSkulistFail) + ":" + error, 400));
                    }
                });
    }

    /**
     * 获取可升级的商品
     */
    public void getSpuByUpgrade(final EngineReq req, final CommandCallback callback, final long spuId,
                                ArrayList<Long> userGroupIds) {
        // Asks which products the given phones can upgrade to: property 2 is sent without a value
        // id, along with the spu id, phone ids and custom-category support.
        ArrayList<PropertyRequestBean> proList = new ArrayList<PropertyRequestBean>(1);
        PropertyRequestBean proBean = new PropertyRequestBean();
        proBean.setPropertyId(2);
        proBean.setPropertyName("操作系统");
        proList.add(proBean);
        HashMap<String, Object> param = new HashMap<>(4);
        param.put("spuId", spuId);
        param.put("properties", proList);
        param.put("userPhoneIds", userGroupIds);
        param.put("supportCustomCategory", true);
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(param);
        ApiObservable apiObservable = apiService.getSpuByUpgrade(requestBody);
        rxHelper.rxSubscribe(apiObservable, new ApiCallback<ArrayList<SpuDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> spuDetailBeans) {
                SpuDetailBean spuDetailBean = null;
                for (SpuDetailBean bean : spuDetailBeans) {
                    // Matches by spu id; if nothing matches, the target is not offered for these
                    // phones and the request is rejected.
                    if (spuId == bean.getId()) {
                        spuDetailBean = bean;
                        break;
                    }
                }
                if (spuDetailBean == null) {
                    callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentUpgradeNotAllow), 400));
                    return;
                }
                List<SpuDetailBean.SkusBean> list = spuDetailBean.getSkus();
                if (list != null) {
                    list.size();
                }
            }

            @Override
            public void onFail(String error, int code) {
                // Unlike the other failures in this class, the server message is not appended
                // here.
                callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError), 400));
            }
        });

    }

    /**
     * 创建升级订单
     *
     * @param bizType 业务类型
     */
    public void upgradeOrderCreate(final EngineReq req, final CommandCallback callback, int bizType,
                                   long spuId, int count, ArrayList<Long> userPhone, String orderNo,
                                   String channelCode, boolean checkStock, ArrayList<PropertyRequestBean> pro) {
        // pointStatus is always sent as false. channelCode is included only when non-empty, so
        // null and an empty string both leave it out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        params.put("pointStatus", false);
        if (!TextUtils.isEmpty(channelCode)) {
            params.put("channelCode", channelCode);

        }
        // The order carries one item that holds the count, spu, phones and properties together.
        UpgradePriceBeanReq upgradePriceBeanReq = new UpgradePriceBeanReq();
        upgradePriceBeanReq.setCount(count);
        upgradePriceBeanReq.setSpuId(spuId);
        upgradePriceBeanReq.setUserPhoneIds(userPhone);
        upgradePriceBeanReq.setProperties(pro);
        ArrayList<UpgradePriceBeanReq> creBean = new ArrayList<>();
        creBean.add(upgradePriceBeanReq);
        params.put("items", creBean);
        //校验商品下单库存开关
        params.put("checkStock", checkStock);
        //支持自定义分类
        params.put("supportCustomCategory", true);

        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(params);
        ApiObservable apiObservable = apiService.orderCreate(requestBody);
        rxHelper.rxSubscribeBackground(apiObservable,
                new RequestCallback2<OrderBean>(callback) {
                    @Override
                    public void onFail(String error, int code) {
                        String errorStr = error;
                        // Two known order error codes are swapped for localized messages; any
                        // other code keeps the server text. The code reported is always 100, not
                        // the server code.
                        if (OrderErrorCode.ORDER_OVER_TIME.getErrorCode() == code) {
                            errorStr = context.getString(R.string.orderTimeoutTip);
                        } else if (OrderErrorCode.ORDER_ERROR.getErrorCode() == code) {
                            errorStr = context.getString(R.string.buyOrderCreateErr);
                        }
                        callback.onEngineCallBack(req, new EngineRes(100, errorStr, 400));
                    }

                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        //支付订单id 0为0元免单
                        if (orderBean.getPayOrderId() == 0) {
                            // A free order completes immediately with the payment-success text and
                            // 9999; no detail or pay modes are fetched.
                            EngineRes res = new EngineRes(100, context.getString(R.string.paymentSuccessTips), 9999);
                            callback.onEngineCallBack(req, res);
                        } else {
                            EngineRes engineRes = new EngineRes(0,
                                    context.getString(R.string.agentBuyWay), 800);
                            // Marks the response with request type 804 and names this command to
                            // run next.
                            engineRes.setRequestUserType(804);
                            engineRes.setNextCommand(UpgradeCommand.key);
                            ParamsBean paramsBean = new ParamsBean();
                            paramsBean.setCommand(UpgradeCommand.key);
                            // Replaces the request's params with a bean that holds only the
                            // command key, so the original inputParameter is no longer on req when
                            // the callback fires.
                            req.setParams(paramsBean);
                            // Details are fetched by the trade order id, not by the pay order id
                            // checked above.
                            getOrderDetail(req, engineRes, callback, orderBean.getTradeOrderId());
                        }
                    }
                });
    }

    @Override
    public void execute(EngineReq req, CommandCallback callback) {
        ArrayList<Long> phones = new ArrayList<>();
        ParamsBean paramsBean = req.getParams();
        long spuId = 0;
        // Missing params or empty input leaves phones empty, which is rejected below as nothing to
        // upgrade.
        if (paramsBean != null && !TextUtils.isEmpty(paramsBean.getInputParameter())) {
            Logger.i(key(), paramsBean.getInputParameter());
            String re = paramsBean.getInputParameter();
            try {
                JSONArray jsonArray = new JSONArray(re);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jb = jsonArray.getJSONObject(i);
                    try {
                        // Ids are not filtered for > 0 here, so an entry without userPhoneId adds
                        // 0.
                        long id = jb.optLong("userPhoneId");
                        phones.add(id);
                    } catch (NumberFormatException e) {
                    }
                    try {
                        // The last element wins; a missing spuId overwrites earlier values with 0.
                        spuId = jb.optLong("spuId");

                    } catch (NumberFormatException e) {
                    }
                }
            } catch (JSONException e) {
                // A parse error is only logged: ids read from earlier elements are kept, and
                // processing continues.
                e.printStackTrace();
            }
        }

        //符合条件的设备
        ArrayList<Long> qualifyPhones = new ArrayList<>();
        for (Long userPhoneId : phones) {
            boolean state = DeviceStatusUtil.isFunctionErrorInDevice(3, DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId), false);
            if (!state) {
                qualifyPhones.add(userPhoneId);
            }
        }
        if (qualifyPhones.size() == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentPhoneUpgradeCanNot), 400));
            return;
        }

        int size = qualifyPhones.size();
        // The cap applies after filtering, so 120 ids with 30 failing the check leave 90 and
        // proceed.
        if (size > 100) {
            Logger.e(key(), "!!!!!!error quantity" + 1);
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentCountError), 400));
            return;
        }

        // Creates the order with bizType 2, count 1, no order number or channel, the stock check
        // on, and the default operating-system property.
        upgradeOrderCreate(req, callback, 2,
                spuId, 1, qualifyPhones, "", null, true, getDefaultProperties());

    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public void destory() {

    }
}
