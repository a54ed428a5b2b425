/*
 * A command registered under the key "sku-list". execute maps the request's command to a bizType
 * and asks the product API for the SPU list. It flattens every SPU's SKUs into Sku entries and
 * pairs them with the group's devices from DeviceManager2. It then serializes both lists as a
 * TempBean to JSON and returns that through the CommandCallback. Each response path, whether
 * success, empty list or request failure, ends in exactly one onEngineCallBack call for the
 * request.
 */
package com.smart.oem.client.engine;

import android.content.Context;

import androidx.annotation.Keep;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.engine.bean.PhoneNoBean;
import com.smart.oem.client.engine.bean.Sku;
import com.smart.oem.client.net.ApiService;

import manager.DeviceManager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.ApiObservable;

import app.engine.Command;
import app.engine.CommandCallback;
import app.engine.RequestCallback2;

import util.Logger;

import repository.RepositoryProvider;

public class SkuListCmd implements Command<EngineReq> {
    public RepositoryProvider rxManager;
    public ApiService productApi;
    /**
     * Returned by key() and also used as the log tag in the callbacks below.
     */
    public static final  String key = "sku-list";
    public Context context;
    public SkuListCmd(Context context, ApiService productApi, RepositoryProvider rxManager) {
        this.context = context;
        this.productApi = productApi;
        this.rxManager = rxManager;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public void execute(EngineReq req, CommandCallback callback) {
        // When params is null, command is null. Because the literal's equals is called with
        // command as its argument, the null check is safe here, and bizType stays 0.
        String command = req.getParams() != null ? req.getParams().getCommand() : null;
        int bizType = 0;
        // "renewalPhone" gives bizType 1, "upgradePhone" gives 2, and any other command gives 0.
        if ("renewalPhone".equals(command)) {
            bizType = 1;
        } else if ("upgradePhone".equals(command)) {
            bizType = 2;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bizType", bizType);
        map.put("supportGameCustomized", true);
        map.put("supportGameChannel", true);
        ApiObservable observable = productApi
                .getProductSpuList(map);
        rxManager.rxSubscribeBackground(observable, new RequestCallback2<ArrayList<SpuDetailBean>>(callback) {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> spuDetailBean) {
                // A null or empty SPU list takes the else branch and produces an error response
                // instead of an empty result.
                if(spuDetailBean!=null&&spuDetailBean.size()>0) {
                    ArrayList<Sku> skuList = new ArrayList<>();
                    for (SpuDetailBean spu : spuDetailBean) {
                        String spuName = spu.getName();
                        // Each SKU with at least one property becomes one Sku, named after its
                        // first property's valueName; SKUs with no properties are skipped. For
                        // example, an SPU "A" whose SKUs have properties [x, y] and [] yields a
                        // single Sku built from x's valueName, "A", that SKU's id and [x, y].
                        for (int i = 0; i < spu.getSkus().size(); i++) {
                            SpuDetailBean.SkusBean skusBean = spu.getSkus().get(i);
                            // Despite its name, spuId holds the SKU's own id from
                            // skusBean.getId().
                            long spuId = skusBean.getId();
                            List<SpuDetailBean.SkusBean.PropertiesBean> propertiesBeanList =
                                    skusBean.getProperties();
                            if (propertiesBeanList != null && propertiesBeanList.size() > 0) {
                                SpuDetailBean.SkusBean.PropertiesBean propertiesBean =
                                        propertiesBeanList.get(0);
                                String name = propertiesBean.getValueName();
                                Sku sku = new Sku(name, spuName, spuId, propertiesBeanList);
                                skuList.add(sku);
                            }
                        }
                    }
                    // A null device list leaves the phones list empty, and the response still
                    // succeeds.
                    ArrayList<InstancePhoneRes.InstancePhone> shareIds = DeviceManager2.getInstance().getGroupAllDevice();
                    ArrayList<PhoneNoBean> list = new ArrayList<>();
                    if(shareIds!=null){
                        for(InstancePhoneRes.InstancePhone mPhone: shareIds){
                            PhoneNoBean phoneNoBean = new PhoneNoBean(mPhone.getPhoneNo(), mPhone.getPhoneName(), mPhone.getUserPhoneId());
                            list.add(phoneNoBean);
                        }
                    }
                    // TempBean has no field annotations, so Gson writes its field names, phones
                    // and skus, as the JSON keys.
                    TempBean tempBean = new TempBean(list,skuList);

                    String content = AgentEngine.getInstance().getGson().toJson(tempBean);
                    EngineRes response = new EngineRes(0, "", 200);
                    // nextCommand echoes the request's own command. It is left unset when params
                    // is null.
                    if (req.getParams() != null) {
                        response.setNextCommand(req.getParams().getCommand());
                    }
                    response.setCommandContent(content);
                    callback.onEngineCallBack(req, response);
                }else {
                    // Empty result: code 100, the localized addPhoneEmptyTips text, and 400.
                    callback.onEngineCallBack(req, new EngineRes(100,
                            context.getString(R.string.addPhoneEmptyTips),400));
                    Logger.e(SkuListCmd.this.key(),"getProductSpuList spuDetailBean data error: addPhoneEmptyTips");
                }
            }

            @Override
            public void onFail(String msg, int code) {
                Logger.e(SkuListCmd.this.key(),"getProductSpuList onFail: "+msg);
                // On failure, the server code is passed through and the message is the localized
                // agentSkulistFail text, a colon, then the raw msg.
                callback.onEngineCallBack(req,
                        new EngineRes(code,  context.getString(R.string.agentSkulistFail)+":"+msg,400));
            }
        });
    }

    /**
     * The command holds no resources of its own, so there is nothing to release.
     */
    @Override
    public void destory() {
    }

    @Keep
    public static class TempBean {
        private ArrayList<PhoneNoBean> phones;
        private ArrayList<Sku> skus;

        public TempBean(ArrayList<PhoneNoBean> phones, ArrayList<Sku> skus) {
            this.phones = phones;
            this.skus = skus;
        }

        public ArrayList<PhoneNoBean> getPhones() {
            return phones;
        }

        public ArrayList<Sku> getSkus() {
            return skus;
        }

        public void setPhones(ArrayList<PhoneNoBean> phones) {
            this.phones = phones;
        }

        public void setSkus(ArrayList<Sku> skus) {
            this.skus = skus;
        }
    }
}
