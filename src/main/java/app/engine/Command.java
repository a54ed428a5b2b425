package app.engine;

/**
 * 命令接口
 *
 */
public interface Command<T> {
    /**
     * These are shared result markers. Each command also returns its own distinct key through
     * key().
     */
    public final static String SUC = "suc";
    public final static String FAIL = "fail";

    /**
     * 销毁方法
     */
    void destory();

    /**
     * 开始执行
     *
     * @param reqVo 请求参数
     * @param cb 执行回调 对于异步指令，需要通过这个回调来返回结果
     */
    void execute(T reqVo, CommandCallback cb);

    /**
     * 获取指令key
     *
     * @return 指令key
     */
    String key();
}
