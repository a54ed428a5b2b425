/*
 * Copies the ids parsed from the request's "phoneNo" entries to the system clipboard as one text
 * and reports the result. The work runs synchronously inside execute and calls cb before
 * returning. The stored apiClient and rxHelper are not used. An empty id list ends early with a
 * failure reply.
 */
package app.engine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.iaiphone.app.R;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;

import repository.RepositoryProvider;

/**
 *
 * 复制云机编号命令
 */
public class CopyPhoneNoCommand implements Command<EngineReq> {
    public static final String key = "copy-phone-no";

    public Context context;
    public ApiService apiClient;
    public RepositoryProvider rxHelper;

    public CopyPhoneNoCommand(Context context, ApiService apiClient, RepositoryProvider rxHelper){
        this.context = context;
        this.apiClient = apiClient;
        this.rxHelper = rxHelper;
    }

    @Override
    public void destory() {

    }


    @Override
    public void execute(EngineReq req, CommandCallback cb) {
        Long[] phoneIds= req.parsePhoneList("phoneNo");
        if(phoneIds.length==0){
            // With no ids, the reply uses agentCopyphonenoFail with 400 as the first argument and
            // 9999 as the third.
            cb.onEngineCallBack(req, new EngineRes(400, context.getString(R.string.agentCopyphonenoFail),
                    9999));
            return;
        }

        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder sb=new StringBuilder("");
        for(Long phoneId: phoneIds){
            // A separator goes before every id except the first. For example, [12, 34] becomes
            // "12、34".
            if(sb.length()>0)sb.append("、");
            sb.append(phoneId.toString());
        }
        // The clip is given the label "phoneNo".
        ClipData mClipData = ClipData.newPlainText("phoneNo", sb.toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Log.e(key(), "execute: 云机编号已复制到粘贴板");
        cb.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentCopyphonenoSuc), 9999));
    }


    @Override
    public String key() {
        return key;
    }
}
