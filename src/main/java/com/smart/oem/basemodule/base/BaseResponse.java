package com.smart.oem.basemodule.base;

/**
 * The envelope every server answer comes in: {"code":..., "msg":..., "data":...}. Code 0 means
 * success; any other code is an error whose text is in msg.
 */
public class BaseResponse<T> {

    /** The code of a successful answer. */
    public static final int SUCCESS = 0;

    private int code;
    private String msg;
    private T data;
    /** Server time of the answer in ms; 0 when the answer was made on the client. */
    private long ts;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
