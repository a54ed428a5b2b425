/*
 * Stand-in for the app's native library "native-lib" (libnative-lib.so), which CoreRuntimeKit loads
 * to read the device's Vulkan version. The real library ships inside the app for Android devices;
 * this one is built for the host so that the app runs under Robolectric, where no GPU and no Vulkan
 * driver answer: it reports no Vulkan version.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_valtato_androidsdk_CoreRuntimeKit_getVulkanVersionFromNative(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return (*env)->NewStringUTF(env, "");
}
