/*
 * Handles uncaught exceptions by turning each crash into a text report, made of a header from
 * Util.getMsgHeadData plus the stack trace, and posting it through ApiService.sendMsgToFra. The
 * report is then logged, and the error goes to whichever default handler was set when this object
 * was constructed, or the process is ended. The object must be constructed before it is set as the
 * default handler; otherwise previousHandler would be this instance and the crash would end the
 * process directly.
 */
package crash;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.smart.oem.basemodule.bean.FraBean;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.util.Util;

import repository.RepositoryProvider;

import util.DebugLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.ApiObservable;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    public ApiService service;
    /**
     * Captured once in the constructor; later changes to the default handler are not seen.
     */
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReporter() {
        service = RepositoryProvider.getRepository().getService(ApiService.class);
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Builds a post message with one title and a single row holding one text item, then sends it.
     * Both callbacks ignore the result, so a failed send goes unnoticed. It returns only when the
     * send has ended, so a crash report goes out before the error is passed on.
     */
    public void sendMsgToFra(String text) {
        FraBean fraBean = new FraBean();
        fraBean.setMsg_type("post");
        FraBean.ContentBean contentBean = new FraBean.ContentBean();
        fraBean.setContent(contentBean);
        FraBean.ContentBean.PostBean postBean = new FraBean.ContentBean.PostBean();
        contentBean.setPost(postBean);
        FraBean.ContentBean.PostBean.ZhCnBean zhCnBean = new FraBean.ContentBean.PostBean.ZhCnBean();
        postBean.setZh_cn(zhCnBean);
        zhCnBean.setTitle("安卓客户端崩溃");
        List<List<FraBean.ContentBean.PostBean.ZhCnBean.ContentItem>> children = new ArrayList<>();
        List<FraBean.ContentBean.PostBean.ZhCnBean.ContentItem> itemList = new ArrayList<>();
        children.add(itemList);
        FraBean.ContentBean.PostBean.ZhCnBean.ContentItem contentItem = new FraBean.ContentBean.PostBean.ZhCnBean.ContentItem();
        contentItem.setText(text);
        contentItem.setTag("text");
        itemList.add(contentItem);
        zhCnBean.setContent(children);

        // The post bean is serialized first, and that JSON text then becomes the string value of
        // "msg" in an outer object, so the request carries it as an escaped string.
        String text1 = new Gson().toJson(fraBean);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("msg", text1);
        Gson gson = new Gson();
        String json = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiObservable booleanApiObservable = service.sendMsgToFra(requestBody);
        RepositoryProvider.getRepository().rxSubscribeBackgroundBlocking(booleanApiObservable.subscribeOn(Schedulers.io()), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onFail(String msg, int errorCode) {

            }
        });
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // After sending and logging the report, the error is passed on to the previous handler.
        if (e != null) {
            String msgHeadData = Util.getMsgHeadData(MainApplication.getMainApplication());
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // Printing into a StringWriter captures the full trace, including any causes, as one
            // string.
            e.printStackTrace(pw);
            String msgToFra = msgHeadData + sw.toString();
            sendMsgToFra(msgToFra);
            DebugLog.e("uncaughtException" ,  msgToFra);
        }
        // The identity check stops the handler from calling itself when it was already the default
        // handler at construction.
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            // Reached only if killProcess has not already ended the process; exits with status 10.
            System.exit(10);
        }
    }
}
