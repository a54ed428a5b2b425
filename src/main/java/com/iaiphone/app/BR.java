package com.iaiphone.app;

/**
 * Ids of the binding variables (the data-binding compiler normally writes this class).
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
