package com.smart.oem.client.instancePermission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PermissionInstance;
import com.smart.oem.client.bean.PermissionType;
import com.smart.oem.client.manager.DeviceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.account.PermissionRepository;

import repository.RepositoryProvider;

/**
 * The view model of the permission screens: which phone permissions (camera, microphone,
 * gyroscope) the user lets the cloud phones use, as a whole and per phone instance. The state is
 * the user's, kept on this device by PermissionRepository. A permission can only be open while
 * the app holds the Android permission it needs (CAMERA, RECORD_AUDIO, BODY_SENSORS).
 */
public class PermissionViewModel extends BaseViewModel {

    public static final String CAMERA = "camera";
    public static final String MIC = "mic";
    public static final String SENSORS_GYROSCOPE = "sensors_gyroscope";

    public MutableLiveData<List<PermissionType>> permissionTypeList = new MutableLiveData<>();
    public MutableLiveData<List<PermissionInstance>> permissionInstanceList = new MutableLiveData<>();
    /** An instance whose status was stored. */
    public MutableLiveData<PermissionInstance> updateInstanceStatus = new MutableLiveData<>();
    /** A permission as loaded or as stored after a change. */
    public MutableLiveData<PermissionType> updatePermissionTypeStatus = new MutableLiveData<>();

    /** The permission whose instances were loaded last; instance changes are stored under it. */
    public String instancePermission;

    public PermissionViewModel(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    private PermissionRepository repository() {
        return PermissionRepository.getInstance();
    }

    /** Makes sure the three permissions exist for the user. */
    public void addPermission() {
        repository().addPermissions(getApplication(), Arrays.asList(CAMERA, MIC, SENSORS_GYROSCOPE), Constant.userNo);
    }

    /** Empties the instance lists, which the permission list screen then fills with the current phones. */
    public void clearInstances() {
        repository().clearPermissionInstances(getApplication(), Constant.userNo);
    }

    public void getPermissionTypeList() {
        List<PermissionType> list = new ArrayList<>();
        for (String permission : repository().getPermissions(getApplication(), Constant.userNo)) {
            list.add(type(permission));
        }
        permissionTypeList.setValue(list);
    }

    public void getPermissionType(String permission) {
        updatePermissionTypeStatus.setValue(type(permission));
    }

    private PermissionType type(String permission) {
        return new PermissionType(permission, permissionName(permission),
                repository().getPermissionStatus(getApplication(), permission, Constant.userNo));
    }

    private String permissionName(String permission) {
        if (CAMERA.equals(permission)) {
            return getApplication().getString(R.string.permission_camera);
        } else if (MIC.equals(permission)) {
            return getApplication().getString(R.string.permission_mic);
        } else if (SENSORS_GYROSCOPE.equals(permission)) {
            return getApplication().getString(R.string.permission_shake);
        }
        return permission;
    }

    /** The instances listed under the permission, each named after its phone when known. */
    public void getPermissionInstanceList(String permission) {
        instancePermission = permission;
        List<PermissionInstance> list = new ArrayList<>();
        for (String instanceNo : repository().getPermissionInstances(getApplication(), permission, Constant.userNo)) {
            list.add(new PermissionInstance(instanceNo, phoneName(instanceNo),
                    repository().getInstanceStatus(getApplication(), permission, instanceNo, Constant.userNo)));
        }
        permissionInstanceList.setValue(list);
    }

    private static String phoneName(String instanceNo) {
        for (InstancePhoneRes.InstancePhone phone : DeviceManager.getInstance().getAllDevice()) {
            if (instanceNo.equals(phone.getInstanceNo())) {
                return TextUtils.isEmpty(phone.getPhoneName()) ? instanceNo : phone.getPhoneName();
            }
        }
        return instanceNo;
    }

    public void updatePermissionForInstance(PermissionInstance instance) {
        repository().setInstanceStatus(getApplication(), instancePermission, instance.getInstanceNo(), instance.getStatus(),
                Constant.userNo);
        updateInstanceStatus.setValue(instance);
    }

    public void updatePermissionType(PermissionType type) {
        repository().setPermissionStatus(getApplication(), type.getPermission(), type.getStatus(), Constant.userNo);
        updatePermissionTypeStatus.setValue(type);
    }

    /**
     * Closes an open permission whose Android permission the app no longer holds (e.g. revoked in
     * the system settings), and stores that.
     */
    public void setPermission(Activity activity, PermissionType type) {
        if (PermissionRepository.OPEN.equals(type.getStatus()) && !checkPermission(activity, type)) {
            type.setStatus(PermissionRepository.CLOSE);
            repository().setPermissionStatus(getApplication(), type.getPermission(), type.getStatus(), Constant.userNo);
        }
    }

    /** Whether the app holds the Android permission this phone permission needs. */
    public boolean checkPermission(Activity activity, PermissionType type) {
        String android = androidPermission(type == null ? null : type.getPermission());
        return android == null
                || ContextCompat.checkSelfPermission(activity, android) == PackageManager.PERMISSION_GRANTED;
    }

    private static String androidPermission(String permission) {
        if (CAMERA.equals(permission)) {
            return Manifest.permission.CAMERA;
        } else if (MIC.equals(permission)) {
            return Manifest.permission.RECORD_AUDIO;
        } else if (SENSORS_GYROSCOPE.equals(permission)) {
            return Manifest.permission.BODY_SENSORS;
        }
        return null;
    }
}
