/*
 * Runs a TaskCallback through RxJava in one of three ways: on the Android main thread, on the io
 * scheduler with errors written to the log, or on the main thread after a delay in milliseconds.
 * Each call builds and subscribes its own one-shot Observable, so the methods share no state and
 * need no call order.
 */
package app.client.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import util.Logger;

/**
 * 方便使用RxJava对异步任务简单执行和延时操作管理
 *
 * */
public class AsyncTaskRunner {

    //收到任务，在主线程执行
    public static void runOnMain( final TaskCallback callback) {
        //判空
        if (callback == null) {
            return;
        }

        // The callback runs inside fromCallable, and an empty string is returned because RxJava 2
        // does not accept a null value from a Callable.
        io.reactivex.Observable.fromCallable(() -> {
            callback.onTaskRun();
            return "";
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 在io线程执行任务，出错时记录日志
     */
    public static void runOnAsync(  final TaskCallback callback) {

        io.reactivex.Observable.<String>fromCallable(() -> {
                    //   收到任务，在子线程执行
                    callback.onTaskRun();
                    return "";
                })
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    // 处理结果的回调
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.i(throwable.getMessage());
                    }
                });

    }

    /**
     * 模拟 Handler的postDelay 功能
     */
    public static void timer(long time, final TaskCallback callback) {
        // Only the delay matters; the emitted string is ignored, and observeOn moves the callback
        // onto the main thread once the time has passed.
        io.reactivex.Observable.just("\u6267\u884c\u4efb\u52a1").delay(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    //延时结束,在主线程执行
                    callback.onTaskRun();
                });
    }

    /**
     * 功能接口，由上层实现
     */
    public interface TaskCallback {
        void onTaskRun();
    }

    
}
