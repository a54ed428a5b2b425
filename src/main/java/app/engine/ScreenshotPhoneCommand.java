/*
 * Handles the "screenshot-phone" engine command by asking the server for a one-time screenshot of
 * the requested phones. execute hands the request to getScreenshotInstanceOem, which checks the
 * phone list and device state, posts the ids and subscribes a ScreenshotCallback in the
 * background; that callback and its ImageLoadListener reach the context through getContext.
 * onScreenShotSave is separate: it writes a given bitmap as a JPEG into the public DCIM folder and
 * builds a result pointing at the file.
 */
package app.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.iaiphone.app.R;
import com.smart.oem.client.engine.AgentEngine;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.utils.DateFormatter;

import app.client.util.DeviceStatusUtil;
import manager.DeviceManager2;
import rx.ApiObservable;
import repository.RepositoryProvider;
import util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import okhttp3.RequestBody;

/**
 * 抓屏操作，目前只支持远程抓屏功能
 * 远程抓屏，调用接口提交抓屏的号码
 */
public class ScreenshotPhoneCommand implements Command<EngineReq> {

    public Context context;
    public ApiService screenshotApi;
    public RepositoryProvider rxHelper;
    /**
     * Command name returned by key(); it also serves as the log tag and as the next command in a
     * saved-screenshot result.
     */
    public final static String key = "screenshot-phone";

    public ScreenshotPhoneCommand(Context context, ApiService screenshotApi, RepositoryProvider repository) {
        this.context = context;
        this.screenshotApi = screenshotApi;
        this.rxHelper = repository;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public void execute(EngineReq engineReq, CommandCallback callback) {
        getScreenshotInstanceOem(engineReq, callback);
    }

    @Override
    public void destory() {

    }


    public void getScreenshotInstanceOem(EngineReq engineReq, CommandCallback callback) {

        //获取抓取屏幕的手机id
        Long[] phoneIds = engineReq.parsePhoneList("");
        // No parsed ids means nothing to capture: code 100 with the data-error text, and no
        // network call.
        if (phoneIds.length == 0) {
            callback.onEngineCallBack(engineReq, new EngineRes(100, context.getString(R.string.agentDataError), 400));
            return;
        } else {
            // The request goes ahead if at least one phone passes the device check; for ids 7 and
            // 9 where only 9 passes, the call is still made and the body carries both ids.
            boolean isOnlee = false;
            for (Long aLong : phoneIds) {
                if (!DeviceStatusUtil.isFunctionErrorInDevice(5, DeviceManager2.getInstance().getDeviceByUserPhoneId(aLong), false)) {
                    isOnlee = true;
                    break;
                }
            }
            if (!isOnlee) {
                // Every listed phone failed the check, so the screenshot-error result is sent
                // instead of calling the server.
                callback.onEngineCallBack(engineReq, new EngineRes(400, context.getString(R.string.agentScreenshotPhoneError), 400));
                return;
            }
        }

        RequestBody body = NetUtils.getScreenshotInstance(phoneIds, "ONCE");

        ApiObservable observable = screenshotApi.getScreenshotInstanceOem(body);

        // Results arrive later through ScreenshotCallback; this method returns right after
        // subscribing.
        rxHelper.rxSubscribeBackground(observable, new ScreenshotCallback(this, callback, callback,engineReq));

    }

    public static Context getContext(ScreenshotPhoneCommand command) {
        return command.context;
    }

    /**
     * A null bitmap gives code 101 with the fail text. Otherwise the folder is named after the
     * app's app_name string and created when missing.
     */
    public EngineRes onScreenShotSave(Bitmap bitmap) {
        Logger.i(key(), "onScreenShotSave resource");
        EngineRes res;
        if (bitmap != null) {
            File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MyAlbums/" + AgentEngine.getInstance().getContext().getString(com.umeng.umzid.R.string.app_name));
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // The name has second resolution, fourteen digits plus .jpg, so two saves in the same
            // second share a name and the later one replaces the earlier file.
            String fileName = DateFormatter.dataForStr(new Date(), "yyyyMMddHHmmss") + ".jpg";
            File file = new File(appDir, fileName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                /** 把位图输出到指定的文件中 */
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Logger.i(key(), "onScreenShotSave IOException e" + e.getMessage());
                // A write error returns the same 101 failure as a null bitmap, before any media
                // scan.
                res = new EngineRes(101, context.getString(R.string.agentScreenshotPhoneFail), 400);
                return res;

            }
            String path = file.getAbsolutePath();
            // Broadcasting a media scan for the new file lets the system gallery index it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File mFile = new File(path);
            Uri contentUri = Uri.fromFile(mFile);
            mediaScanIntent.setData(contentUri);
            AgentEngine.getInstance().getContext().sendBroadcast(mediaScanIntent);

            Logger.i(key(), "onScreenShotSave  截图成功");
            EngineRes res2 = new EngineRes(0, context.getString(R.string.agentScreenshotPhoneSuc), 9999);
            // The success result names this command as next and carries the saved file's absolute
            // path as its content.
            res2.setNextCommand(key());
            res2.setCommandContent(file.getAbsolutePath());
            return res2;

        } else {
            Logger.i(key(), "onScreenShotSave 截图失败");
            res = new EngineRes(101, context.getString(R.string.agentScreenshotPhoneFail), 400);
            return res;
        }
    }


}
