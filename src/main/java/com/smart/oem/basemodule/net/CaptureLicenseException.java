/*
 * A checked exception that carries a message and, optionally, the cause behind it.
 */
package com.smart.oem.basemodule.net;

public class CaptureLicenseException extends Exception {

    public CaptureLicenseException(String message) {
        super(message);
    }

    public CaptureLicenseException(String message, Throwable cause) {
        super(message, cause);
    }
}
