/*
 * A command registered under the key "spu-list" that works in two network stages. execute maps the
 * request's command to a bizType and a minimum property id, then requests the SPU list. From each
 * SPU it builds a Spu of its qualifying property values and collects that SPU's phone-grade id.
 * getUserPhoneByPhoneGrade then posts those ids and serializes the phones it gets back, together
 * with the Spu list, as JSON for the callback. bizType and minPropertyId are instance fields that
 * execute resets on every call; the callback reads minPropertyId when it runs, not when execute
 * was called.
 */
package com.smart.oem.client.engine;

import android.content.Context;

import androidx.annotation.Keep;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.engine.bean.PhoneNoBean;
import com.smart.oem.client.engine.bean.Spu;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.ApiObservable;

import okhttp3.RequestBody;

import app.engine.Command;
import app.engine.CommandCallback;
import app.engine.RequestCallback2;

import util.Logger;

import repository.RepositoryProvider;

public class SpuListCmd implements Command<EngineReq> {
    public RepositoryProvider rxManager;
    public Context context;
    public ApiService productApi;
    public static final  String key = "spu-list";
    /**
     * 0 admits every property. "upgradePhone" raises it to 2, so properties with an id below 2 are
     * dropped from each Spu.
     */
    public int minPropertyId = 0;
    public int bizType = 0;
    public SpuListCmd(Context context, ApiService productApi, RepositoryProvider rxManager) {
        this.context = context;
        this.productApi = productApi;
        this.rxManager = rxManager;
    }

    @Override
    public String key() {
        return key;
    }

    /**
     * 按整机规格查询可用的手机，并与规格列表一起回调
     */
    public void getUserPhoneByPhoneGrade(EngineReq req, CommandCallback callback, int bizType, long[] phoneGradeIds, ArrayList<Spu> spus) {

        HashMap<String, Object> params = new HashMap<>(2);
        params.put("bizType", bizType);
        params.put("phoneGradeIds", phoneGradeIds);
        params.put("supportCustomCategory", true);
        // Unlike the SPU-list query, this request is sent as a JSON body built from the map, which
        // includes supportCustomCategory.
        RequestBody body = NetUtils.getJsonRequestBodyByMap(params);
        ApiObservable observable = productApi.getUserPhoneByPhoneGrade(body);
        rxManager.rxSubscribeBackground(observable, new RequestCallback2<ArrayList<GradePhone>>(callback) {
            @Override
            public void onSuccess(ArrayList<GradePhone> gradePhones) {
                // With no matching phones, the request fails with code 100, agentPhoneNotAvailable
                // and 400, and the already built spus are discarded.
                if (gradePhones == null || gradePhones.isEmpty()) {
                    callback.onEngineCallBack(req, new EngineRes(100,
                            context.getString(R.string.agentPhoneNotAvailable),400));

                } else {
                    //有可用的整机
                    ArrayList<PhoneNoBean> list = new ArrayList<>();
                    // Each GradePhone is read as an InstancePhoneRes.InstancePhone, so only
                    // phoneNo, phoneName and userPhoneId are carried into the result.
                    for (InstancePhoneRes.InstancePhone phone : gradePhones) {
                        PhoneNoBean phoneNoBean = new PhoneNoBean(phone.getPhoneNo(), phone.getPhoneName(), phone.getUserPhoneId());
                        list.add(phoneNoBean);
                    }
                    // The JSON keys are the TempBean field names, phones and spus.
                    TempBean tempBean = new TempBean(list,spus);
                    String content = AgentEngine.getInstance().getGson().toJson(tempBean);
                    EngineRes response = new EngineRes(0, "", 200);
                    if (req.getParams() != null) {
                        response.setNextCommand(req.getParams().getCommand());
                    }
                    response.setCommandContent(content);
                    callback.onEngineCallBack(req, response);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // The failure message is passed through unchanged and is not logged, unlike the
                // failure path in execute.
                callback.onEngineCallBack(req, new EngineRes(code, msg,400));
            }
        });
    }

    @Override
    public void execute(EngineReq req, CommandCallback callback) {
        ParamsBean params = req.getParams();
        // Both fields are reset here so that a value from an earlier command does not leak into
        // this one.
        bizType = 0;
        minPropertyId = 0;
        String command = "";
        if (params != null) {
            command = params.getCommand();
            if ("upgradePhone".equals(command)) {//升配
                minPropertyId = 2;
            }
        }
        // Same mapping as SkuListCmd: "upgradePhone" gives 2, "renewalPhone" gives 1, and anything
        // else gives 0.
        if ("upgradePhone".equals(command)) {
            bizType = 2;
        } else if ("renewalPhone".equals(command)) {
            bizType = 1;
        }
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("supportGameCustomized", true);
        map.put("supportGameChannel", true);
        map.put("bizType", bizType);
        ApiObservable observable = productApi
                .getProductSpuList(map);
        rxManager.rxSubscribeBackground(observable, new RequestCallback2<ArrayList<SpuDetailBean>>(callback) {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> spuDetailBean) {
                if(spuDetailBean!=null&&spuDetailBean.size()>0) {
                    ArrayList<Spu> spus = new ArrayList<>();
                    // One id per SPU, in list order; duplicates are kept, so the array length
                    // always equals the SPU count.
                    long[] phoneGradeIds = new long[spuDetailBean.size()];
                    int index = 0;
                    for (SpuDetailBean spu : spuDetailBean) {
                        String spuName = spu.getName();
                        long spuId = spu.getId();
                        phoneGradeIds[index] = spu.getPhoneGradeId();
                        index++;
                        List<SpuDetailBean.PropertiesBean> propertiesBeanList = spu.getProperties();
                        ArrayList<SpuDetailBean.SkusBean.PropertiesBean> skuList = new ArrayList<>();
                        // Each property whose id is at least minPropertyId expands into one entry
                        // per value. With minPropertyId 2, a property with id 1 and two values
                        // contributes nothing, while a property with id 3 and three values
                        // contributes three entries. A property with null or empty values adds
                        // nothing.
                        for (SpuDetailBean.PropertiesBean propertiesBean : propertiesBeanList) {
                            int propertyId = propertiesBean.getPropertyId();
                            if(propertyId >= minPropertyId){
                                String propertyName = propertiesBean.getPropertyName();
                                List<SpuDetailBean.PropertiesBean.PropertyValuesBean> propertyValuesBean =
                                        propertiesBean.getPropertyValues();
                                if(propertyValuesBean!=null&&propertyValuesBean.size()>0) {
                                    for(SpuDetailBean.PropertiesBean.PropertyValuesBean bean : propertyValuesBean) {
                                        SpuDetailBean.SkusBean.PropertiesBean spuDetailBean1 = new SpuDetailBean.SkusBean.PropertiesBean(
                                                propertyId, propertyName, bean.getValueId(), bean.getValueName());
                                        skuList.add(spuDetailBean1);
                                    }
                                }
                            }
                        }
                        // A Spu is added even if no property passed the filter, in which case its
                        // list is empty.
                        Spu sku = new Spu(spuName, spuId, skuList);
                        spus.add(sku);
                    }
                    // On this path the final callback comes from the second request, so execute
                    // itself answers the callback directly only on the empty or failed SPU-list
                    // paths.
                    getUserPhoneByPhoneGrade(req, callback, bizType, phoneGradeIds, spus);
                }else {
                    callback.onEngineCallBack(req, new EngineRes(100,
                            context.getString(R.string.addPhoneEmptyTips),400));
                    Logger.e(SpuListCmd.this.key(),"getProductSpuList spuDetailBean data error: addPhoneEmptyTips");
                }
            }

            @Override
            public void onFail(String msg, int code) {
                Logger.e(SpuListCmd.this.key(),"getProductSpuList onFail: "+msg);
                // The SPU-list failure passes the server code and raw message, with 400.
                callback.onEngineCallBack(req,
                        new EngineRes(code, msg,400));
            }
        });
    }

    /**
     * Nothing is released here; the request-scoped fields are simply overwritten by the next
     * execute call.
     */
    @Override
    public void destory() {
    }

    @Keep
    public static class TempBean {
        private ArrayList<PhoneNoBean> phones;
        private ArrayList<Spu> spus;

        public TempBean(ArrayList<PhoneNoBean> phones, ArrayList<Spu> spus) {
            this.phones = phones;
            this.spus = spus;
        }

        public ArrayList<PhoneNoBean> getPhones() {
            return phones;
        }

        public ArrayList<Spu> getSpus() {
            return spus;
        }

        public void setPhones(ArrayList<PhoneNoBean> phones) {
            this.phones = phones;
        }

        public void setSpus(ArrayList<Spu> spus) {
            this.spus = spus;
        }
    }
}
