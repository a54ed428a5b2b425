/*
 * Describes one function button: an int id, a name, an icon and a colour passed as ints, and a
 * Runnable returned by getAction for the caller to run. The empty constructor leaves the action
 * null, so callers must check it before running it.
 */
package com.smart.oem.client.bean;

/**
 * A function button of the device pages.
 */
public class FunctionBean {
    private int id;
    private String name;
    private int icon;
    private int color;
    private Runnable action;

    public FunctionBean() {
    }

    public FunctionBean(int id, String name, int icon, int color, Runnable action) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.color = color;
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }

    public Runnable getAction() {
        return action;
    }
}
