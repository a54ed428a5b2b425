/*
 * Answers the upload-file-app engine command with a JSON listing of installed APK files and the
 * devices in the current group. execute first checks read access to external storage on the
 * calling thread; without it, it replies at once with a permission request and stops. With it,
 * collection moves to the background executor, where the APK list and group devices are wrapped in
 * FileListBean, turned into JSON by the engine's shared Gson and sent back through the same
 * callback along with the request it answers.
 */
package com.smart.oem.client.engine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.ContentsBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.BaseInfo;
import com.smart.oem.sdk.plus.ui.utils.AppKit;
import com.smart.oem.sdk.plus.ui.utils.BackgroundExecutor;

import manager.DeviceManager2;

import java.util.ArrayList;
import java.util.List;

import app.engine.Command;
import app.engine.CommandCallback;

import repository.RepositoryProvider;

import util.Logger;

public class FileListCmd implements Command<EngineReq> {
    public final static String key = "upload-file-app";
    public repository.RepositoryProvider localStore;
    public ApiService netClient;
    public Context context;

    public FileListCmd(Context context, ApiService netClient, RepositoryProvider localStore) {
        this.context = context;
        this.netClient = netClient;
        this.localStore = localStore;
    }

    @Override
    public void execute(EngineReq res, CommandCallback callback) {
        boolean permission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        if (!permission) {
            Logger.i(key(),"request permission");
            // The permission name goes both into commandContent and into the contents list, so the
            // receiver can read it from either; the early return keeps the file scan from running
            // without access.
            EngineRes requestRes = new EngineRes(100, context.getString(R.string.agentUploadfileappPermission),
                    800);
            requestRes.setRequestUserType(806);
            requestRes.setCommandContent(Manifest.permission.READ_EXTERNAL_STORAGE);
            ArrayList<ContentsBean> contents = new ArrayList<>();
            contents.add(new ContentsBean(Manifest.permission.READ_EXTERNAL_STORAGE,"permission","agent"));
            requestRes.setContents(contents);
            callback.onEngineCallBack(res, requestRes);
            return;
        }
        // From here the callback fires on a background thread, not the caller's, so its handler
        // must not assume the calling thread.
        BackgroundExecutor.getInstance().execute(() -> collectFileListAndReply(res, callback));

    }

    private void collectFileListAndReply(EngineReq res, CommandCallback callback) {
        List<BaseInfo> items = AppKit.apkList(context, null);
        ArrayList<file> list = new ArrayList<>();
        for (BaseInfo item : items) {
            String name = item.getName();
            // Each entry from apkList is cast to AppInfo for its path; an entry of another
            // BaseInfo type throws ClassCastException and no reply is sent.
            String path = ((AppInfo) item).getPath();
            list.add(new file(name, path));
        }
        Logger.e(FileListCmd.this.key(), "文件获取数:" + list.size());
        // Each group device is reduced to its id, number and name; an empty group yields an empty
        // phones array rather than null.
        ArrayList<InstancePhoneRes.InstancePhone> phones = DeviceManager2.getInstance().getGroupAllDevice();
        ArrayList<PhoneNoBean> phoneNos = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone item : phones) {
            phoneNos.add(new PhoneNoBean(item.getUserPhoneId(), item.getPhoneNo(),
                    item.getPhoneName()));
        }
        FileListBean fileListBean = new FileListBean(phoneNos, list);
        // JSON keys come from the field names, e.g.
        // {"phones":[{"userPhoneId":1,"phoneNo":...,"phoneName":...}],"files":[{"fileName":...,"path":...}]},
        // so renaming a field changes the payload the receiver sees.
        String Content = AgentEngine.getInstance().getGson().toJson(fileListBean);
        EngineRes res1 = new EngineRes(0, "", 200);
        // The request's params command is forwarded as the next command; without params it stays
        // unset.
        if (res.getParams() != null) {
            res1.setNextCommand(res.getParams().getCommand());
        }
        res1.setCommandContent(Content);
        Logger.i(FileListCmd.this.key(),"command;" + res1.getNextCommand() + ";Content" + res1.getCommandContent());
        callback.onEngineCallBack(res, res1);
    }

    @Override
    public void destory() {

    }

    @Override
    public String key() {
        return key;
    }

    /**
     * Kept from shrinking so Gson still sees the fileName and path field names after minification.
     */
    @Keep
    public static class file {
        private String fileName;
        private String path;

        public file(String fileName, String path) {
            this.fileName = fileName;
            this.path = path;
        }

        public String getFileName() {
            return fileName;
        }

        public String getPath() {
            return path;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Kept for the same reason; its three fields become userPhoneId, phoneNo and phoneName in the
     * JSON.
     */
    @Keep
    public static class PhoneNoBean {
        private long userPhoneId;
        private String phoneNo;
        private String phoneName;

        public PhoneNoBean(long userPhoneId, String phoneNo, String phoneName) {
            this.userPhoneId = userPhoneId;
            this.phoneNo = phoneNo;
            this.phoneName = phoneName;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public long getUserPhoneId() {
            return userPhoneId;
        }

        public void setPhoneName(String phoneName) {
            this.phoneName = phoneName;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setUserPhoneId(long userPhoneId) {
            this.userPhoneId = userPhoneId;
        }
    }

    /**
     * Top-level payload; the constructor stores the phones and files lists by reference rather
     * than copying them.
     */
    @Keep
    public static class FileListBean {
        private ArrayList<PhoneNoBean> phones;
        private ArrayList<file> files;

        public FileListBean(ArrayList<PhoneNoBean> phones, ArrayList<file> files) {
            this.phones = phones;
            this.files = files;
        }

        public ArrayList<file> getFiles() {
            return files;
        }

        public ArrayList<PhoneNoBean> getPhones() {
            return phones;
        }

        public void setFiles(ArrayList<file> files) {
            this.files = files;
        }

        public void setPhones(ArrayList<PhoneNoBean> phones) {
            this.phones = phones;
        }
    }
}
