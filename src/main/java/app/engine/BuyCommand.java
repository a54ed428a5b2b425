/*
 * Places a purchase order for one SKU and then gathers the data needed to pay for it. execute
 * reads skuId and quantity from the request's JSON input, checks them, and calls orderCreate. If
 * the new order carries a nonzero pay order id, orderCreate prepares a reply that names this
 * command as the next one. It then calls getOrderDetail, which calls getPayMode, and only
 * getPayMode sends that reply, so one response holds both the order detail and the pay list.
 * couponMatch is a second entry point: it looks up a coupon first, then creates the order with or
 * without it.
 */
package app.engine;

import android.content.Context;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.CouponDetailBean;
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
import java.util.List;

import rx.ApiObservable;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import repository.RepositoryProvider;

import util.Logger;

/**
 *
 * 购买实例命令
 *
 */
public class BuyCommand implements Command<EngineReq> {
    /**
     * Serves as this command's key and is also set as the next command in orderCreate, so the
     * follow-up step is sent back to this same command.
     */
    public static final String key = "buy";

    /**
     * These are set once by the constructor. Each request method calls its endpoint through
     * apiClient and subscribes through rxHelper with a RequestCallback2, so a thrown error reaches
     * cb through RequestCallback2.onError.
     */
    public Context context;
    public ApiService apiClient;
    public RepositoryProvider rxHelper;
    public BuyCommand(Context context, ApiService apiClient, RepositoryProvider rxHelper){
        this.context=context;
        this.apiClient=apiClient;
        this.rxHelper=rxHelper;
    }

    @Override
    public void destory() {

    }

    /**
     * 首先去匹配优惠券，再创建订单
     */
    public void couponMatch(EngineReq req,CommandCallback cb, String productCode, String[] multCodes, long skuId, String requestPageCode, int quantity){
        // Only the single skuId is matched; it is passed as a one-element string array, for
        // example 42 becomes {"42"}.
        ApiObservable<List<CouponDetailBean>> observable = apiClient.couponMatch(productCode,
                multCodes, new String[]{""+skuId}, requestPageCode);
        rxHelper.rxSubscribeBackground(observable, new RequestCallback2<List<CouponDetailBean>>(cb) {
            @Override
            public void onSuccess(List<CouponDetailBean> detailBeans) {
                Long couponId=null;
                // Only the first coupon's id is used. A null or empty list leaves couponId null,
                // and the order is then created without a coupon.
                if(detailBeans!=null && !detailBeans.isEmpty()) couponId=detailBeans.get(0).getId();
                orderCreate(req, cb, 0, skuId, quantity,
                        null, "", null, true, couponId);
            }

            @Override
            public void onFail(String msg, int code) {
                // A failed coupon lookup does not stop the purchase; the order is still created,
                // with no coupon, payMode 0 and renewAll true, just as execute does.
                orderCreate(req, cb, 0, skuId, quantity,
                        null, "", null, true, null);
            }
        });
    }

    /**
     * 获取订单详情信息
     */
    public void getOrderDetail(EngineReq req, EngineRes res, CommandCallback cb, long tradeOrderId){
        ApiObservable<OrderDetailBean> observable = apiClient.getOrderDetail(tradeOrderId);

        rxHelper.rxSubscribeBackground(observable, new RequestCallback2<OrderDetailBean>(cb) {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean) {
                // A fresh map replaces whatever output data res held. getPayMode puts "payList"
                // into getOutPutDataMap(), so this map must be set before that call.
                HashMap<String, Object> map=new HashMap<>();
                map.put("OrderDetailBean", orderDetailBean);
                res.setOutPutDataMap(map);
                // The pay-mode argument is fixed at 1L. cb is not called here, so the reply leaves
                // only after the pay list arrives, and its map then holds "OrderDetailBean" and
                // "payList".
                getPayMode(req, res, cb, 1L);
            }

            @Override
            public void onFail(String msg, int code) {
                // The partly built res is dropped. The reply carries the agentDataError text, a
                // colon and the server message.
                cb.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError)+":"+msg,
                        400));
            }
        });
    }

    /**
     * 获取支付方式
     */
    public void getPayMode(EngineReq req, EngineRes res, CommandCallback cb, long payMode){
        ApiObservable<ArrayList<String>> observable = apiClient.getPayMode(payMode);

        rxHelper.rxSubscribeBackground(observable,  new RequestCallback2<ArrayList<String>>(cb) {
            @Override
            public void onSuccess(ArrayList<String> aliOrUnion) {
                res.getOutPutDataMap().put("payList", aliOrUnion);
                cb.onEngineCallBack(req, res);
            }

            @Override
            public void onFail(String msg, int code) {
                cb.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError)+":"+msg,
                        400));
            }
        });
    }

    /**
     * 创建订单
     */
    public void orderCreate(EngineReq req, CommandCallback cb, int payMode, long skuId, int quantity, ArrayList<Long> phoneNoList,
                     String backPhoneNoRemark, String contractInstanceNo, boolean renewAll, Long couponId){
        RequestBody body = NetUtils.orderCreate(payMode, skuId, quantity, phoneNoList,
                backPhoneNoRemark, contractInstanceNo, renewAll, couponId, null);

        ApiObservable<OrderBean> observable = apiClient.orderCreate(body);
        rxHelper.rxSubscribeBackground(observable,  new RequestCallback2<OrderBean>(cb) {
            @Override
            public void onSuccess(OrderBean orderBean) {
                // A pay order id of zero ends the flow at once with the paymentSuccessTips text
                // and 9999. Any other id leads to the detail and pay-mode steps.
                if(orderBean.getPayOrderId()==0l){
                    cb.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.paymentSuccessTips),
                            9999));
                }else {
                    // This reply is built now but sent only at the end of getPayMode. It is marked
                    // with 802 and with this command as the next command.
                    EngineRes res=new EngineRes(0, context.getString(R.string.agentBuyWay), 800);
                    res.setRequestUserType(802);
                    res.setNextCommand(BuyCommand.key);

                    ParamsBean paramsBean = new ParamsBean();
                    paramsBean.setCommand(BuyCommand.key);
                    // The caller's params are replaced by a bean whose command is this key, so req
                    // no longer holds the original inputParameter.
                    req.setParams(paramsBean);

                    getOrderDetail(req, res, cb, orderBean.getTradeOrderId());
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // Two known order error codes get local texts. Any other code keeps the server's
                // message, and the code itself becomes the reply's first argument.
                if(OrderErrorCode.ORDER_OVER_TIME.getErrorCode()==code){
                    msg=context.getString(R.string.orderTimeoutTip);
                }else if(OrderErrorCode.ORDER_ERROR.getErrorCode()==code){
                    msg= context.getString(R.string.buyOrderCreateErr);
                }
                cb.onEngineCallBack(req, new EngineRes(code, msg, 400));
            }
        });
    }

    @Override
    public void execute(final EngineReq req, final CommandCallback cb) {
        ParamsBean paramsBean = req.getParams();
        // quantity starts at -1, so a request with no input fails the range check below.
        long skuId = 0, quantity=-1;
        if (paramsBean != null && !TextUtils.isEmpty(paramsBean.getInputParameter())) {
            String content = paramsBean.getInputParameter();
            JSONArray jsonArray;
            try{
                jsonArray = new JSONArray(content);
                // Each element overwrites both values, so the last element wins. optLong yields 0
                // for a missing key. For example, [{"skuId":5,"quantity":2},{"skuId":7}] ends with
                // skuId 7 and quantity 0, which is then rejected.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject o= jsonArray.getJSONObject(i);
                    try{
                        skuId = o.optLong("skuId");
                    }catch (NumberFormatException ignore){
                    }

                    try{
                        quantity = o.optLong("quantity");
                    }catch (NumberFormatException ignore){
                        quantity=-1;
                    }
                }
            }catch (JSONException e){
                // If parsing breaks partway through, values read from earlier elements are kept.
                // If it breaks at the start, skuId stays 0 and is rejected below.
                e.printStackTrace();
            }
        }

        if(skuId<=0){
            cb.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError),
                    400));
            return;
        }

        // Quantity must be between 1 and 100. The check runs on the long before the cast to int,
        // so for example 150 or 5000000000 is rejected and never wraps.
        if(quantity<=0 ||quantity>100){
            Logger.e(key(), "!!!!!!error quantity"+quantity);
            cb.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentCountError),
                    400));
            return;
        }
        // This direct path skips coupon matching and always orders with no coupon.
        orderCreate(req, cb, 0, skuId, (int)quantity, null,
                "", null, true, null);
    }

    @Override
    public String key() {
        return key;
    }
}
