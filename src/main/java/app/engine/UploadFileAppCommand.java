/*
 * Queues APK uploads to cloud phones and reports the upload outcome through a listener. execute
 * gathers phone ids and file paths from the JSON input, builds an AppInfo for each readable APK,
 * and gives CheckTaskManager one upload entry for every phone and app pair. It sends an
 * "uploading" reply at once. Later, onUploadFinish and onUploadError send further replies through
 * the same callback. They use the request and callback stored by the most recent execute, so a
 * second execute redirects these replies to the new caller. destory unregisters the listener.
 */
package app.engine;

import android.content.Context;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;
import com.smart.oem.sdk.plus.ui.utils.AppKit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import repository.RepositoryProvider;

import tasks.CheckTaskManager;
import upload.FileUploadDataBuilder;

import util.Logger;

/**
 *
 * 上传APP文件

 */
public class UploadFileAppCommand implements Command<EngineReq>, CheckTaskManager.FileUploadListener{
    public static final String key = "install-upload-file-app";

    public Context context;
    public ApiService apiClient;
    public RepositoryProvider rxHelper;
    /**
     * These are set at the start of execute and read by the listener methods; before the first
     * execute they are null.
     */
    public EngineReq request;
    public CommandCallback callback;

    public UploadFileAppCommand(Context context, ApiService apiClient, RepositoryProvider rxHelper){
        this.context = context;
        this.apiClient = apiClient;
        this.rxHelper = rxHelper;
    }

    @Override
    public void onUploading(FileUploadData data) {

    }

    @Override
    public void onUploadFinish(FileUploadData data) {
        // Each call sends its own reply with the agentUploadfileappSuc text and 9999.
        EngineRes res=new EngineRes(0, context.getString(R.string.agentUploadfileappSuc), 9999);
        Logger.i(key(), "command;onUploadFinish");
        callback.onEngineCallBack(request, res);
    }

    @Override
    public void onUploadError(FileUploadData data, String error) {
        // The error text is appended directly after the agentUploadfileapp string.
        EngineRes res=new EngineRes(1000, context.getString(R.string.agentUploadfileapp)+error, 400);
        Logger.i(key(), "command;onUploadError");
        callback.onEngineCallBack(request, res);
    }

    @Override
    public void destory() {
        // Removes this command from CheckTaskManager's listeners, so it receives no more upload
        // events.
        CheckTaskManager.getInstance().removeFileUploadListener(this);
    }

    @Override
    public void execute(EngineReq req, CommandCallback cb) {
        this.callback=cb;
        this.request=req;
        ParamsBean paramsBean = req.getParams();
        ArrayList<Long> phoneIds=new ArrayList<>();
        ArrayList<String> paths=new ArrayList<>();
        if (paramsBean != null && !TextUtils.isEmpty(paramsBean.getInputParameter())) {
            String content = paramsBean.getInputParameter();
            JSONArray jsonArray;
            try{
                jsonArray = new JSONArray(content);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject o= jsonArray.getJSONObject(i);
                    try{
                        // optLong yields 0 for a missing key. Ids that DeviceManager cannot
                        // resolve are dropped without any message.
                        long userPhoneId = o.optLong("userPhoneId");
                        InstancePhoneRes.InstancePhone instancePhone= DeviceManager.getInstance().getInstanceByUserPhoneId(userPhoneId);
                        if(instancePhone!=null)
                            phoneIds.add(instancePhone.getPhoneId());
                    }catch (NumberFormatException ignore){
                    }
                    //执行path
                    String path=o.optString("path");
                    // Phone ids and paths go into separate lists, so the pairing within an entry
                    // is lost. For example,
                    // [{"userPhoneId":1,"path":"a"},{"userPhoneId":2,"path":"b"}] sends both apps
                    // to both phones, which makes 4 entries.
                    if(!TextUtils.isEmpty(path)) paths.add(path);
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        // The value passed to AppKit is the external cache directory followed by "/".
        String packageName = context.getExternalCacheDir() + "/";
        List<AppInfo> appList = new ArrayList<>();
        for (String apkPath : paths) {
            File zipfile = new File(apkPath);
            AppInfo appInfo = AppKit.buildApkInfoByFile(context, zipfile, context.getPackageManager(), packageName);
            // An APK that AppKit cannot read is skipped. Only if every APK is skipped does the
            // check below fail.
            if(appInfo==null) continue;
            appList.add(appInfo);
        }
        if(appList.size()==0 || phoneIds.isEmpty()){
            cb.onEngineCallBack(req, new EngineRes(100, ""+context.getString(R.string.agentUploadfileappError), 400));
            return;
        }

        // The listener is registered only after validation, so a rejected request does not
        // subscribe to upload events.
        CheckTaskManager.getInstance().addFileUploadListener(this);

        List<FileUploadData> totalDatas=new ArrayList<>();
        // Every phone gets entries built from all the apps. A request with no matched phones has
        // already failed above.
        for(Long phoneId:phoneIds){
            List<FileUploadData> buildDatas = FileUploadDataBuilder.buildFileUploadDataListFromApp(appList,phoneId);
            totalDatas.addAll(buildDatas);
        }
        // All entries are handed over in one call.
        CheckTaskManager.getInstance().addFileData(totalDatas);
        EngineRes res=new EngineRes(0, context.getString(R.string.agentUploadfileappIng), 9999);
        // The next command is taken from the request's params, and is left unset when the params
        // are null.
        if(req.getParams()!=null) res.setNextCommand(req.getParams().getCommand());//动作执行完成指令
        Logger.i(key(), "command;"+res.getNextCommand()+";Content"+res.getCommandContent());
        // This reply comes before any upload result, so on success the caller gets at least one
        // more callback afterwards.
        cb.onEngineCallBack(req, res);
    }

    @Override
    public String key() {
        return key;
    }
}
