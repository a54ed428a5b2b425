package app.engine;

import android.content.Context;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.OrderDetailBean;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.order.OrderErrorCode;

import java.util.ArrayList;
import java.util.HashMap;

import rx.ApiObservable;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import repository.RepositoryProvider;

/**
 * 续费指令: creates a renewal order (bizType 1) of one package for the phones of the input,
 * [{"userPhoneId", "skuId"}] (the last entry's skuId counts). An order to pay is answered as
 * buy and upgrade are: the user is asked (type 803) to choose a pay mode, with the order detail
 * and the pay modes in the output map; the payment itself is the user's, in the chat.
 */
public class RenewalHandler implements Command<EngineReq> {

    public static final String key = "renewal";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public RenewalHandler(Context context, ApiService apiService, RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    @Override
    public void execute(EngineReq req, CommandCallback callback) {
        ArrayList<Long> phones = new ArrayList<>();
        long skuId = 0;
        ParamsBean paramsBean = req.getParams();
        if (paramsBean != null && !TextUtils.isEmpty(paramsBean.getInputParameter())) {
            String input = paramsBean.getInputParameter().trim();
            try {
                JSONArray array;
                if (input.startsWith("[")) {
                    array = new JSONArray(input);
                } else {
                    array = new JSONArray();
                    array.put(new JSONObject(input));
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    long id = item.optLong("userPhoneId");
                    if (id > 0) {
                        phones.add(id);
                    }
                    skuId = item.optLong("skuId", skuId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (phones.isEmpty()) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentPhoneCannotFind), 400));
            return;
        }
        if (phones.size() > 100) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentCountError), 400));
            return;
        }
        renewalOrderCreate(req, callback, skuId, phones);
    }

    /** 创建续费订单: one unit of the package for each phone, stock checked, no coupon. */
    public void renewalOrderCreate(final EngineReq req, final CommandCallback callback, long skuId, ArrayList<Long> phones) {
        RequestBody requestBody = NetUtils.orderCreate(1, skuId, 1, phones, "", null, true, null, null);
        ApiObservable<OrderBean> apiObservable = apiService.orderCreate(requestBody);
        rxHelper.rxSubscribeBackground(apiObservable, new RequestCallback2<OrderBean>(callback) {
            @Override
            public void onSuccess(OrderBean orderBean) {
                // Pay order 0: nothing to pay.
                if (orderBean.getPayOrderId() == 0) {
                    callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.paymentSuccessTips), 9999));
                    return;
                }
                EngineRes engineRes = new EngineRes(0, context.getString(R.string.agentBuyWay), 800);
                engineRes.setRequestUserType(803);
                engineRes.setNextCommand(key);
                getOrderDetail(req, engineRes, callback, orderBean.getTradeOrderId());
            }

            @Override
            public void onFail(String error, int code) {
                String errorStr = error;
                if (OrderErrorCode.ORDER_OVER_TIME.getErrorCode() == code) {
                    errorStr = context.getString(R.string.orderTimeoutTip);
                } else if (OrderErrorCode.ORDER_ERROR.getErrorCode() == code) {
                    errorStr = context.getString(R.string.buyOrderCreateErr);
                }
                callback.onEngineCallBack(req, new EngineRes(100, errorStr, 400));
            }
        });
    }

    /** Puts the order detail into the result, then the pay modes (getPayMode answers). */
    public void getOrderDetail(final EngineReq req, final EngineRes res, final CommandCallback callback, long tradeOrderId) {
        ApiObservable<OrderDetailBean> observable = apiService.getOrderDetail(tradeOrderId);
        rxHelper.rxSubscribeBackground(observable, new RequestCallback2<OrderDetailBean>(callback) {
            @Override
            public void onSuccess(OrderDetailBean data) {
                HashMap<String, Object> outputMap = new HashMap<>();
                outputMap.put("OrderDetailBean", data);
                res.setOutPutDataMap(outputMap);
                getPayMode(req, res, callback, 1);
            }

            @Override
            public void onFail(String error, int code) {
                callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError) + ":" + error, 400));
            }
        });
    }

    public void getPayMode(final EngineReq req, final EngineRes res, final CommandCallback callback, long type) {
        ApiObservable<ArrayList<String>> observable = apiService.getPayMode(type);
        rxHelper.rxSubscribeBackground(observable, new RequestCallback2<ArrayList<String>>(callback) {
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

    @Override
    public String key() {
        return key;
    }

    @Override
    public void destory() {

    }
}
