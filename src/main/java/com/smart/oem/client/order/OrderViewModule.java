package com.smart.oem.client.order;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.CouponBean;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.GameChannelBean;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.HomeRecommendGameResult;
import com.smart.oem.client.bean.IMHelpBean;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.OrderDetailBean;
import com.smart.oem.client.bean.OrderRecordRes;
import com.smart.oem.client.bean.OrderStatusBean;
import com.smart.oem.client.bean.PayMentBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.PropertyRequestBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.UpgradePriceBeanReq;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import category.CustomCategoryHelper;

import okhttp3.RequestBody;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The view model of the order screens (buy, renew, upgrade, pay, order history): the packages on
 * sale, prices and coupons, making orders, paying them and reading their state. Every answer goes
 * out through postValue, so the callbacks may run on any thread. Whether an order is paid is the
 * server's answer alone (getOrderStatus); nothing here marks an order paid.
 */
public class OrderViewModule extends BaseViewModel {

    private static final String TAG = "OrderViewModule";

    /** Property ids of a package: 2 the system, 7 the game channel. */
    public static final int PROPERTY_SYSTEM = 2;
    public static final int PROPERTY_GAME_CHANNEL = 7;

    // ---- packages
    public MutableLiveData<ArrayList<SpuDetailBean>> spuDetailBeanBeanData = new MutableLiveData<>();
    /** Packages of one phone (getSpuByUserPhoneId); its errors go to spuDetailErrorBeanData. */
    public MutableLiveData<ArrayList<SpuDetailBean>> spuDetailBeanData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> spuDetailErrorBeanData = new MutableLiveData<>();
    /** Upgrade targets (getSpuByUpgrade); its errors go to spuDetailErrorLiveData. */
    public MutableLiveData<ArrayList<SpuDetailBean>> spuDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> spuDetailErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<SpuDetailBean>> starterPackageData = new MutableLiveData<>();
    /** Never null, so a screen may copy it at any time. */
    public MutableLiveData<List<GameSupportBean>> gameSupportResult = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<ArrayList<GameChannelBean>> gameChannelBeanData = new MutableLiveData<>();
    public MutableLiveData<List<HomeRecommendGameResult>> homeRecommendGameResults = new MutableLiveData<>();
    public MutableLiveData<ArrayList<GradePhone>> gradePhoneLiveData = new MutableLiveData<>();

    // ---- price, coupons, making an order
    /** Null after a failed price request (the screen then keeps its last price). */
    public MutableLiveData<PriceResBean> buyPriceData = new MutableLiveData<>();
    /** Never posts null: no coupon is an empty list. */
    public MutableLiveData<List<CouponDetailBean>> couponMatchResult = new MutableLiveData<>();
    /** The user's coupons of one status (getCouponList); null after a failure. */
    public MutableLiveData<ArrayList<CouponBean>> couponListData = new MutableLiveData<>();
    public MutableLiveData<OrderBean> createOrderData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> createOrderErrData = new MutableLiveData<>();

    // ---- paying
    public MutableLiveData<OrderDetailBean> orderDetailBeanData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<String>> payModeBeanListData = new MutableLiveData<>();
    public MutableLiveData<PayMentBean> payMentBeanData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> payMentBeanErrData = new MutableLiveData<>();
    public MutableLiveData<OrderStatusBean> orderStatusBeanData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> orderStatusErr = new MutableLiveData<>();
    public MutableLiveData<List<StatementNameRes>> grantAgreementData = new MutableLiveData<>();

    // ---- order history
    /** A page of orders (isLoadMore tells an appended page); null after a failed request. */
    public MutableLiveData<OrderRecordRes> orderResData = new MutableLiveData<>();
    /** The id of an order a cancel or a new delivery has changed. */
    public MutableLiveData<Long> orderChangedData = new MutableLiveData<>();
    /** The page size of the last order-list request. */
    public int pageSize = 30;

    // ---- customer service
    public MutableLiveData<IMHelpBean> iMHelpBeanData = new MutableLiveData<>();
    /** Set ("s") when the user asks for customer service from an order screen. */
    public MutableLiveData<String> imHelpResult = new MutableLiveData<>();

    // ---- shown through data binding
    public MutableLiveData<String> systemVersion = new MutableLiveData<>();
    public MutableLiveData<String> deviceLeftTime = new MutableLiveData<>();
    /** The coupon countdown, as two-digit texts. */
    public final ObservableField<String> countDownHour = new ObservableField<>("00");
    public final ObservableField<String> countDownMinutes = new ObservableField<>("00");
    public final ObservableField<String> countDownSecond = new ObservableField<>("00");
    public final ObservableField<String> countDownMillis = new ObservableField<>("00");

    public OrderViewModule(@NonNull BaseApplication application, RepositoryProvider repositoryProvider) {
        super(application, repositoryProvider);
    }

    private static BaseResponse error(String msg, int code) {
        BaseResponse response = new BaseResponse();
        response.setCode(code);
        response.setMsg(msg);
        return response;
    }

    // ---- packages

    /** Packages on sale to spuDetailBeanBeanData; null after a failure. */
    public void getProductSpuList(HashMap<String, Object> params) {
        model.rxSubscribe(getApiService().getProductSpuList(params), new ApiCallback<ArrayList<SpuDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> data) {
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

    public void getStarterPackageList() {
        model.rxSubscribe(getApiService().getStarterPackageList(), new ApiCallback<ArrayList<SpuDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> data) {
                starterPackageData.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e(TAG, "getStarterPackageList: " + code + " " + msg);
            }
        });
    }

    /** The icons of the phone grades into DeviceManager. */
    public void getGradeIconList() {
        model.rxSubscribe(getApiService().getGradeIconList(), new ApiCallback<ArrayList<Map<String, String>>>() {
            @Override
            public void onSuccess(ArrayList<Map<String, String>> data) {
                Map<Long, String> icons = new HashMap<>();
                if (data != null) {
                    for (Map<String, String> grade : data) {
                        try {
                            icons.put(Long.parseLong(grade.get("id")), grade.get("iconUrl"));
                        } catch (RuntimeException e) {
                            Log.e(TAG, "bad grade icon: " + grade);
                        }
                    }
                }
                DeviceManager.getInstance().setGradeIcons(icons);
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e(TAG, "getGradeIconList: " + code + " " + msg);
            }
        });
    }

    /** The games of a package to gameSupportResult; an empty list after a failure. */
    public void getSupportGame(String spuId) {
        model.rxSubscribe(getApiService().getSupportGame(spuId), new ApiCallback<ArrayList<GameSupportBean>>() {
            @Override
            public void onSuccess(ArrayList<GameSupportBean> data) {
                gameSupportResult.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                gameSupportResult.postValue(new ArrayList<>());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                gameSupportResult.postValue(new ArrayList<>());
            }
        });
    }

    /** The recommended games of these packages to homeRecommendGameResults (refresh: not from a cache). */
    public void getHomeRecommendGames(List<Long> spuIds, boolean refresh) {
        model.rxSubscribe(getApiService().getHomeRecommendGames(spuIds.toArray(new Long[0]), refresh),
                new ApiCallback<ArrayList<HomeRecommendGameResult>>() {
                    @Override
                    public void onSuccess(ArrayList<HomeRecommendGameResult> data) {
                        homeRecommendGameResults.postValue(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        homeRecommendGameResults.postValue(new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        homeRecommendGameResults.postValue(new ArrayList<>());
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

    /** The packages a phone can be renewed (1) or upgraded (2) with, to spuDetailBeanData. */
    public void getSpuByUserPhoneId(long userPhoneId, int bizType) {
        model.rxSubscribe(getApiService().getSpuByUserPhoneId(userPhoneId, bizType), new ApiCallback<ArrayList<SpuDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> data) {
                spuDetailBeanData.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                spuDetailErrorBeanData.postValue(error(msg, code));
            }
        });
    }

    /** The packages these phones can be upgraded to from spuId, to spuDetailLiveData. */
    public void getSpuByUpgrade(long spuId, List<PropertyRequestBean> properties, List<Long> userPhoneIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("spuId", spuId);
        params.put("properties", properties);
        params.put("userPhoneIds", userPhoneIds);
        params.put("supportCustomCategory", true);
        model.rxSubscribe(getApiService().getSpuByUpgrade(NetUtils.getJsonRequestBodyByMap(params)),
                new ApiCallback<ArrayList<SpuDetailBean>>() {
                    @Override
                    public void onSuccess(ArrayList<SpuDetailBean> data) {
                        spuDetailLiveData.postValue(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        spuDetailErrorLiveData.postValue(error(msg, code));
                    }
                });
    }

    /**
     * The user's phones of these grades (bizType 2: for an upgrade): phonesByGrade is filled with
     * them by grade id (it keeps what it held), then the whole list goes to gradePhoneLiveData
     * (an empty list after a failure).
     */
    public void getUserPhoneByPhoneGrade(int bizType, long[] gradeIds, HashMap<Long, ArrayList<GradePhone>> phonesByGrade) {
        model.rxSubscribe(getApiService().getUserPhoneByPhoneGrade(bizType, gradeIds), new ApiCallback<ArrayList<GradePhone>>() {
            @Override
            public void onSuccess(ArrayList<GradePhone> data) {
                ArrayList<GradePhone> phones = data == null ? new ArrayList<>() : data;
                for (GradePhone phone : phones) {
                    ArrayList<GradePhone> list = phonesByGrade.get(phone.getPhoneGradeId());
                    if (list == null) {
                        list = new ArrayList<>();
                        phonesByGrade.put(phone.getPhoneGradeId(), list);
                    }
                    list.add(phone);
                }
                gradePhoneLiveData.postValue(phones);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                gradePhoneLiveData.postValue(new ArrayList<>());
            }
        });
    }

    /** The SKUs of spu for this system and game channel (null: any). */
    public ArrayList<SpuDetailBean.SkusBean> filterSku(SpuDetailBean spu,
                                                      SpuDetailBean.PropertiesBean.PropertyValuesBean system,
                                                      GameChannelBean channel) {
        return filterSku(spu, system, channel, null);
    }

    /**
     * The SKUs of spu that fit the system (property 2), the game channel (property 7, the channel's
     * id) and the custom category (property 8); a null condition lets every SKU through, and so
     * does a SKU without that property.
     */
    public ArrayList<SpuDetailBean.SkusBean> filterSku(SpuDetailBean spu,
                                                      SpuDetailBean.PropertiesBean.PropertyValuesBean system,
                                                      GameChannelBean channel,
                                                      SpuDetailBean.PropertiesBean.PropertyValuesBean category) {
        ArrayList<SpuDetailBean.SkusBean> result = new ArrayList<>();
        if (spu == null || spu.getSkus() == null) {
            return result;
        }
        for (SpuDetailBean.SkusBean sku : spu.getSkus()) {
            if (system != null && !hasValue(sku, PROPERTY_SYSTEM, system.getValueId())) {
                continue;
            }
            if (channel != null && !hasValue(sku, PROPERTY_GAME_CHANNEL, channel.getId())) {
                continue;
            }
            if (category != null && !CustomCategoryHelper.isSkuCustomCategoryMatch(sku, category.getValueId())) {
                continue;
            }
            result.add(sku);
        }
        return result;
    }

    /** Whether the SKU's property has this value; true when the SKU lacks the property. */
    public static boolean hasValue(SpuDetailBean.SkusBean sku, int propertyId, long valueId) {
        if (sku.getProperties() == null) {
            return true;
        }
        for (SpuDetailBean.SkusBean.PropertiesBean property : sku.getProperties()) {
            if (property.getPropertyId() == propertyId) {
                return property.getValueId() == valueId;
            }
        }
        return true;
    }

    // ---- price and coupons

    /** Price of count units of a SKU (bizType 0 buy, 1 renew these phones), without a coupon. */
    public void getBuyPrice(int bizType, long skuId, int count, List<Long> userPhoneIds) {
        getBuyPrice(bizType, skuId, count, userPhoneIds, null);
    }

    /** As above with a coupon (null: none); the answer goes to buyPriceData, null after a failure. */
    public void getBuyPrice(int bizType, long skuId, int count, List<Long> userPhoneIds, Long couponId) {
        Map<String, Object> item = new HashMap<>();
        item.put("skuId", skuId);
        item.put("count", count);
        item.put("userPhoneIds", userPhoneIds);
        Map<String, Object> params = orderParams(bizType, item, couponId);
        calculatePrice(NetUtils.getJsonRequestBodyByMap(params));
    }

    /** Price of upgrading these phones to spuId with these properties (system, category). */
    public void getBuyPriceToUpgrade(int bizType, long spuId, int count, List<Long> userPhoneIds,
                                     List<PropertyRequestBean> properties) {
        Map<String, Object> params = orderParams(bizType, upgradeItem(spuId, count, userPhoneIds, properties), null);
        params.put("supportCustomCategory", true);
        calculatePrice(NetUtils.getJsonRequestBodyByMap(params));
    }

    private void calculatePrice(RequestBody body) {
        model.rxSubscribe(getApiService().calculatePrice(body), new ApiCallback<PriceResBean>() {
            @Override
            public void onSuccess(PriceResBean data) {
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
     * The usable coupons for this price (cents) of these packages on this page ("buy",
     * "renewal"), best first, to couponMatchResult (empty after a failure).
     */
    public void couponMatch(String price, String[] spuIds, String[] skuIds, String requestPageCode) {
        model.rxSubscribe(getApiService().couponMatch(price, spuIds, skuIds, requestPageCode), new ApiCallback<List<CouponDetailBean>>() {
            @Override
            public void onSuccess(List<CouponDetailBean> data) {
                couponMatchResult.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                couponMatchResult.postValue(new ArrayList<>());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                couponMatchResult.postValue(new ArrayList<>());
            }
        });
    }

    /** The user's coupons of this status (1 usable, 2 used, 3 expired) to couponListData. */
    public void getCouponList(int status) {
        model.rxSubscribe(getApiService().getCouponList(status), new ApiCallback<ArrayList<CouponBean>>() {
            @Override
            public void onSuccess(ArrayList<CouponBean> data) {
                couponListData.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                couponListData.postValue(null);
            }
        });
    }

    // ---- making an order

    /** As the long form, for a renewal: no channel, stock checked, no source page. */
    public void orderCreate(int bizType, long skuId, int count, List<Long> userPhoneIds, String remark, Long couponId) {
        orderCreate(bizType, skuId, count, userPhoneIds, remark, null, true, couponId, null);
    }

    /**
     * Makes an unpaid order of count units of a SKU (bizType 0 buy, 1 renew userPhoneIds). Empty
     * remark and channelCode are left out, and so are a null coupon and source page
     * (resourcePageId, an influencer page). The order goes to createOrderData, an error answer
     * to createOrderErrData.
     */
    public void orderCreate(int bizType, long skuId, int count, List<Long> userPhoneIds, String remark,
                            String channelCode, boolean checkStock, Long couponId, Long resourcePageId) {
        Map<String, Object> item = new HashMap<>();
        item.put("skuId", skuId);
        item.put("count", count);
        item.put("userPhoneIds", userPhoneIds);
        Map<String, Object> params = orderParams(bizType, item, couponId);
        putOrderOptions(params, remark, channelCode, checkStock);
        if (resourcePageId != null && resourcePageId != 0) {
            params.put("resourcePageId", resourcePageId);
        }
        createOrder(NetUtils.getJsonRequestBodyByMap(params));
    }

    /**
     * Makes an unpaid upgrade order of these phones to spuId. upgradeType 2 keeps the phones'
     * data (the keep-data box ticked), 1 upgrades without it.
     */
    public void upgradeOrderCreate(int bizType, long spuId, int count, List<Long> userPhoneIds, String remark,
                                   String channelCode, boolean checkStock, int upgradeType,
                                   List<PropertyRequestBean> properties) {
        Map<String, Object> params = orderParams(bizType, upgradeItem(spuId, count, userPhoneIds, properties), null);
        putOrderOptions(params, remark, channelCode, checkStock);
        params.put("upgradeType", upgradeType);
        params.put("supportCustomCategory", true);
        createOrder(NetUtils.getJsonRequestBodyByMap(params));
    }

    private void createOrder(RequestBody body) {
        model.rxSubscribe(getApiService().orderCreate(body), new ApiCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                createOrderData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                createOrderErrData.postValue(error(msg, code));
            }
        });
    }

    private static Map<String, Object> orderParams(int bizType, Object item, Long couponId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        params.put("pointStatus", false);
        List<Object> items = new ArrayList<>();
        items.add(item);
        params.put("items", items);
        if (couponId != null) {
            params.put("couponId", couponId);
        }
        return params;
    }

    private static void putOrderOptions(Map<String, Object> params, String remark, String channelCode, boolean checkStock) {
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        if (!TextUtils.isEmpty(channelCode)) {
            params.put("channelCode", channelCode);
        }
        params.put("checkStock", checkStock);
    }

    private static UpgradePriceBeanReq upgradeItem(long spuId, int count, List<Long> userPhoneIds,
                                                   List<PropertyRequestBean> properties) {
        UpgradePriceBeanReq item = new UpgradePriceBeanReq();
        item.setSpuId(spuId);
        item.setCount(count);
        item.setUserPhoneIds(userPhoneIds == null ? null : new ArrayList<>(userPhoneIds));
        item.setProperties(properties == null ? null : new ArrayList<>(properties));
        return item;
    }

    // ---- paying

    public void getOrderDetail(long tradeOrderId) {
        model.rxSubscribe(getApiService().getOrderDetail(tradeOrderId), new ApiCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean data) {
                orderDetailBeanData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** The pay modes (e.g. "alipay_app", "wx_app") of this kind of payment (1: orders). */
    public void getPayMode(long type) {
        model.rxSubscribe(getApiService().getPayMode(type), new ApiCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                payModeBeanListData.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Starts paying the pay order with this pay mode: payMentBeanData gets what the pay SDK needs,
     * payMentBeanErrData an error answer. It pays nothing by itself.
     */
    public void getPayment(long payOrderId, String payMode) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", payOrderId);
        params.put("channelCode", payMode);
        model.rxSubscribe(getApiService().getPayment(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<PayMentBean>() {
            @Override
            public void onSuccess(PayMentBean data) {
                payMentBeanData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                payMentBeanErrData.postValue(error(msg, code));
            }
        });
    }

    /** The server's state of the pay order to orderStatusBeanData; errors to orderStatusErr. */
    public void getOrderStatus(long payOrderId) {
        model.rxSubscribe(getApiService().getOrderStatus(payOrderId), new ApiCallback<OrderStatusBean>() {
            @Override
            public void onSuccess(OrderStatusBean data) {
                orderStatusBeanData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                orderStatusErr.postValue(error(msg, code));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                orderStatusErr.postValue(error(String.valueOf(e.getMessage()), -1));
            }
        });
    }

    /** The agreements of these groups (e.g. "MEMBER_SERVICE_POLICY") the payment needs ticked. */
    public void getGrantNameList(String[] groupNames) {
        model.rxSubscribe(getApiService().getStatementName(groupNames), new ApiCallback<ArrayList<StatementNameRes>>() {
            @Override
            public void onSuccess(ArrayList<StatementNameRes> data) {
                grantAgreementData.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e(TAG, "getGrantNameList: " + code + " " + msg);
            }
        });
    }

    // ---- order history

    /** A page of the user's orders to orderResData (loadMore: appended to the shown ones). */
    public void getOrderList(int pageNo, int pageSize, boolean loadMore) {
        this.pageSize = pageSize;
        model.rxSubscribe(getApiService().getOrderList(pageNo, pageSize), orderPageCallback(loadMore));
    }

    /** A page of the orders a refund can be asked for, made within createTime (two local times "yyyy-MM-dd HH:mm:ss"). */
    public void getRefundOrderList(int pageNo, int pageSize, boolean loadMore, String[] createTime) {
        this.pageSize = pageSize;
        model.rxSubscribe(getApiService().getRefundOrderList(pageNo, pageSize, createTime), orderPageCallback(loadMore));
    }

    private ApiCallback<OrderRecordRes> orderPageCallback(boolean loadMore) {
        return new ApiCallback<OrderRecordRes>() {
            @Override
            public void onSuccess(OrderRecordRes data) {
                if (data != null) {
                    data.setLoadMore(loadMore);
                }
                orderResData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                orderResData.postValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                orderResData.postValue(null);
            }
        };
    }

    /** Cancels an unpaid order; its id then goes to orderChangedData. */
    public void cancelOrder(long tradeOrderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", tradeOrderId);
        model.rxSubscribe(getApiService().cancelOrder(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                orderChangedData.postValue(tradeOrderId);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Delivers a failed upgrade order again (deliveryType 1 or 2); its id then goes to orderChangedData. */
    public void orderDelivery(long tradeOrderId, int deliveryType) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", tradeOrderId);
        params.put("deliveryType", deliveryType);
        model.rxSubscribe(getApiService().orderDelivery(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                orderChangedData.postValue(tradeOrderId);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    // ---- customer service

    /** How the user reaches customer service, to iMHelpBeanData (nothing when there is none). */
    public void getCustomerService() {
        model.rxSubscribe(getApiService().getCustomerService(), new ApiCallback<IMHelpBean>() {
            @Override
            public void onSuccess(IMHelpBean data) {
                iMHelpBeanData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e(TAG, "getCustomerService: " + code + " " + msg);
            }
        });
    }
}
