/*
 * Stand-in for com.valtato.androidsdk.bean.GpuInfo (part of the telemetry SDK, not served): the four
 * OpenGL strings CoreRuntimeKit reads from a GL context and puts into its GPU event.
 */
package com.valtato.androidsdk.bean;

public class GpuInfo {

    private final String renderer;
    private final String vendor;
    private final String version;
    private final String extensions;

    public GpuInfo(String renderer, String vendor, String version, String extensions) {
        this.renderer = renderer;
        this.vendor = vendor;
        this.version = version;
        this.extensions = extensions;
    }

    /** GL_RENDERER. */
    public String getRenderer() {
        return renderer;
    }

    /** GL_VENDOR. */
    public String getVendor() {
        return vendor;
    }

    /** GL_VERSION. */
    public String getVersion() {
        return version;
    }

    /** GL_EXTENSIONS, space separated. */
    public String getExtensions() {
        return extensions;
    }

    @Override
    public String toString() {
        return "GpuInfo{renderer='" + renderer + "', vendor='" + vendor + "', version='" + version
                + "', extensions='" + extensions + "'}";
    }
}
