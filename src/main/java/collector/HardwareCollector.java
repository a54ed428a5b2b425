/*
 * Two methods fill JSON for the caller, one returns a flag, and facingName turns lens constants
 * into text. getCameraJsonObject writes into the object it is given and lets CameraAccessException
 * reach the caller. getSensorJsonObject builds and returns a new object. isHdrSupported is static,
 * checks the API level first, and needs no collector instance.
 */
package collector;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads the cameras, the sensors and the display's HDR support for CoreRuntimeKit's events.
 */
public class HardwareCollector {

    /**
     * Puts the number of cameras and, per camera, its id, facing (front/back/external), sensor
     * orientation and pixel array size.
     */
    public void getCameraJsonObject(Context context, JSONObject json) throws JSONException, CameraAccessException {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Without a camera service only camera_count 0 is put, and the cameras key is left out.
        if (cameraManager == null) {
            json.put("camera_count", 0);
            return;
        }
        String[] ids = cameraManager.getCameraIdList();
        JSONArray cameras = new JSONArray();
        for (String id : ids) {
            // This call can throw CameraAccessException. Both keys are put only after the loop, so
            // a throw here leaves json without camera_count or cameras.
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
            JSONObject camera = new JSONObject();
            camera.put("id", id);
            camera.put("facing", facingName(characteristics.get(CameraCharacteristics.LENS_FACING)));
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // -1 stands for an orientation the camera does not report.
            camera.put("orientation", orientation != null ? orientation : -1);
            Size pixels = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
            // Size.toString gives width and height joined by "x", so a 4032 by 3024 array becomes
            // "4032x3024". It is "" when the size is not reported.
            camera.put("pixel_array_size", pixels != null ? pixels.toString() : "");
            cameras.put(camera);
        }
        // Each id adds exactly one camera entry, so this count always equals the length of the
        // cameras array.
        json.put("camera_count", ids.length);
        json.put("cameras", cameras);
    }

    /**
     * The device's sensors: their count and, per sensor, name, vendor, type, version, maximum
     * range, resolution and power (mA).
     */
    public JSONObject getSensorJsonObject(Context context) throws JSONException {
        JSONObject json = new JSONObject();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        JSONArray sensors = new JSONArray();
        if (sensorManager != null) {
            List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ALL);
            for (Sensor sensor : list) {
                JSONObject item = new JSONObject();
                item.put("name", sensor.getName());
                item.put("vendor", sensor.getVendor());
                item.put("type", sensor.getType());
                item.put("string_type", sensor.getStringType());
                item.put("version", sensor.getVersion());
                // JSONObject.put with a double throws JSONException for NaN or infinite values, so
                // such a reading ends the whole method.
                item.put("max_range", (double) sensor.getMaximumRange());
                item.put("resolution", (double) sensor.getResolution());
                item.put("power", (double) sensor.getPower());
                sensors.put(item);
            }
        }
        // The count is taken from the array, so it is 0 when there is no sensor manager.
        json.put("sensor_count", sensors.length());
        json.put("sensors", sensors);
        return json;
    }

    /**
     * Whether the default display supports any HDR type (always false before Android 7.0, which
     * has no HDR capabilities).
     */
    public static boolean isHdrSupported(Context context) {
        // Display.HdrCapabilities exists only from API 24 (Android 7.0).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display.HdrCapabilities capabilities = windowManager.getDefaultDisplay().getHdrCapabilities();
        // A display that reports capabilities but lists no HDR types counts as unsupported.
        return capabilities != null && capabilities.getSupportedHdrTypes().length > 0;
    }

    private static String facingName(Integer facing) {
        if (facing == null) {
            return "unknown";
        }
        switch (facing) {
            case CameraCharacteristics.LENS_FACING_FRONT:
                return "front";
            case CameraCharacteristics.LENS_FACING_BACK:
                return "back";
            case CameraCharacteristics.LENS_FACING_EXTERNAL:
                return "external";
            default:
                // Any other lens value is written as its decimal text instead of a name.
                return String.valueOf(facing);
        }
    }
}
