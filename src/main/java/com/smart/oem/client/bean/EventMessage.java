package com.smart.oem.client.bean;

/**
 * Message posted on the EventBus: a type code and an optional payload.
 * getMessage() gives the payload when it is a String (most senders post "" or a text).
 */
public class EventMessage<T> {
    private int type;
    private T t;

    public EventMessage(int type, T t) {
        this.type = type;
        this.t = t;
    }

    public int getType() {
        return type;
    }

    public T getT() {
        return t;
    }

    public String getMessage() {
        return t instanceof String ? (String) t : null;
    }
}
