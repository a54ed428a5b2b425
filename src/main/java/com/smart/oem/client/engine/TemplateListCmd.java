/*
 * Answers the engine's "template-list" command. It fetches the server's template list, keeps the
 * entries with status TEMPLATE_READY, and adds every phone that DeviceManager2's getGroupAllDevice
 * returns. Both go back through the CommandCallback as JSON built by the engine's Gson. The reply
 * is sent from the request callbacks, so execute returns before it, and each of onSuccess and
 * onFail replies once.
 */
package com.smart.oem.client.engine;

import android.content.Context;

import androidx.annotation.Keep;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.TemplateDetailBean;
import com.smart.oem.client.bean.TemplateListBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.engine.bean.PhoneNoBean;
import com.smart.oem.client.net.ApiService;

import java.util.ArrayList;

import rx.ApiObservable;

import app.engine.Command;
import app.engine.CommandCallback;
import app.engine.RequestCallback2;

import manager.DeviceManager2;

import repository.RepositoryProvider;

import util.Logger;

/**
 * Engine command registered under "template-list". It replies with the user's ready phone
 * snapshots (clone templates) and the phones of the device groups, as the JSON
 * {"phones": [...], "templates": [{"templateId", "templateName"}]}, so that a snapshot
 * reduction can name both.
 */
public class TemplateListCmd implements Command<EngineReq> {

    /**
     * The key the engine matches commands by; key() returns it.
     */
    public static final String key = "template-list";
    /** A template that can be put on phones (TemplateDetailBean status). */
    public static final int TEMPLATE_READY = 4;
    public RepositoryProvider rxManager;
    public ApiService templateApi;
    public Context context;

    public TemplateListCmd(Context context, ApiService templateApi, RepositoryProvider rxManager) {
        this.context = context;
        this.templateApi = templateApi;
        this.rxManager = rxManager;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public void execute(EngineReq req, CommandCallback callback) {
        // Asks with the arguments 1 and 100. Only what this single call returns is searched; no
        // further requests follow.
        ApiObservable<TemplateListBean> observable = templateApi.getTemplateList(1, 100);
        rxManager.rxSubscribeBackground(observable, new RequestCallback2<TemplateListBean>(callback) {
            @Override
            public void onSuccess(TemplateListBean data) {
                ArrayList<Template> templates = new ArrayList<>();
                if (data != null && data.getList() != null) {
                    for (TemplateDetailBean template : data.getList()) {
                        // Any other status is left out. A kept template's numeric id becomes its
                        // decimal string through String.valueOf.
                        if (template.getStatus() == TEMPLATE_READY) {
                            templates.add(new Template(String.valueOf(template.getId()), template.getUserTemplateName()));
                        }
                    }
                }
                // With no ready template, the reply is an error (code 100, status 400) and the
                // phones are never gathered.
                if (templates.isEmpty()) {
                    callback.onEngineCallBack(req, new EngineRes(100,
                            context.getString(R.string.agentCreatephonesnapshotNotFind), 400));
                    return;
                }
                ArrayList<PhoneNoBean> phones = new ArrayList<>();
                ArrayList<InstancePhoneRes.InstancePhone> devices = DeviceManager2.getInstance().getGroupAllDevice();
                // A null device list still yields a success, with an empty phones array.
                if (devices != null) {
                    for (InstancePhoneRes.InstancePhone phone : devices) {
                        phones.add(new PhoneNoBean(phone.getPhoneNo(), phone.getPhoneName(), phone.getUserPhoneId()));
                    }
                }
                EngineRes response = new EngineRes(0, "", 200);
                // The reply names the command the request asked for next. Without params, no next
                // command is set.
                if (req.getParams() != null) {
                    response.setNextCommand(req.getParams().getCommand());
                }
                response.setCommandContent(AgentEngine.getInstance().getGson().toJson(new TempBean(phones, templates)));
                callback.onEngineCallBack(req, response);
            }

            @Override
            public void onFail(String msg, int code) {
                // The server's own code and message are passed back unchanged, with status 400.
                Logger.e(TemplateListCmd.this.key(), "getTemplateList onFail: " + msg);
                callback.onEngineCallBack(req, new EngineRes(code, msg, 400));
            }
        });
    }

    /**
     * Nothing to release: the command keeps no subscription or per-run state.
     */
    @Override
    public void destory() {
    }

    /** One ready snapshot as the agent reads it. */
    @Keep
    public static class Template {
        /**
         * Gson writes these fields by name, so the JSON keys are templateId and templateName.
         */
        private String templateId;
        private String templateName;

        public Template(String templateId, String templateName) {
            this.templateId = templateId;
            this.templateName = templateName;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }
    }

    @Keep
    public static class TempBean {
        private ArrayList<PhoneNoBean> phones;
        private ArrayList<Template> templates;

        public TempBean(ArrayList<PhoneNoBean> phones, ArrayList<Template> templates) {
            this.phones = phones;
            this.templates = templates;
        }

        public ArrayList<PhoneNoBean> getPhones() {
            return phones;
        }

        public ArrayList<Template> getTemplates() {
            return templates;
        }
    }
}
