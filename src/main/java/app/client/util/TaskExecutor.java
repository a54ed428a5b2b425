/*
 * Process-wide thread pool, created on the first getInstance through double-checked locking on the
 * volatile instance field; execute hands tasks to it, and onDestroy shuts it down and clears the
 * singleton so the next getInstance builds a fresh pool.
 */
package app.client.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 
 * 单例线程池：执行异步任务
 * 注意：请在onDestroy 管理回收资源
 * */
public class TaskExecutor {
    public static volatile TaskExecutor instance;
    public final  static int CORE_POOL_SIZE=5;// 核心线程数
    /**
     * 线程池最大允许创建10个线程
     */
    public final static  int MAXIMUM_POOL_SIZE=10;// 最大线程数

    // 线程保活时间，毫秒
    /**
     * 单位时间内的保活时间,关闭闲置线程
     */
    public final static  long KEEP_ALIVE_TIME=30*1000;
    /**
     * Beyond the 5 core threads, extra threads up to 10 start only once the 100-slot queue is
     * full; when all 10 are busy and the queue is full, the oldest queued task is dropped to make
     * room for the new one.
     */
    public ExecutorService executor=new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_TIME,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(100),
            // 等待队列满后丢弃队列中最旧的任务
            new ThreadPoolExecutor.DiscardOldestPolicy());
    public static TaskExecutor getInstance() {
            if (instance == null) {
                synchronized (TaskExecutor.class) {
                    if (instance == null) {
                        instance = new TaskExecutor();
                    }
                }
            }
            return instance;
    }
    public void execute(Runnable task){
        ExecutorService current=executor;
        if(current!=null){
            // After onDestroy, executor is null on this object, so tasks passed to it are dropped
            // without error.
            current.execute(task);
        }
    }
    public void onDestroy(){
        if(executor!=null&&instance!=null){
            executor.shutdown();
            executor=null;
            instance=null;
        }
    }

}
