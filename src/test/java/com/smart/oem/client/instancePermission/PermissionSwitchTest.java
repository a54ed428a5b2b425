package com.smart.oem.client.instancePermission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.client.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.data.account.PermissionRepository;

/**
 * The camera permission of the cloud phones, switched on as a whole and off for one phone,
 * is kept for the user and shows so when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionSwitchTest {

    private static final String USER = "U10001";

    @Before
    public void setUp() {
        Constant.userNo = USER;
        Application app = RuntimeEnvironment.getApplication();
        // What the permission list screen does with the phones of the current group.
        PermissionRepository repository = PermissionRepository.getInstance();
        repository.update(app);
        repository.addPermissions(app, Arrays.asList("camera", "mic", "sensors_gyroscope"), USER);
        repository.addPermissionInstance(app, "camera", new ArrayList<>(Arrays.asList("INS0000101", "INS0000102")), USER);
    }

    @Test
    public void aSwitchedPermissionIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionInstanceManagerActivity activity = open();
        assertEquals("close", activity.currentPermission.getStatus());

        // Without the Android permission the master switch only explains; once granted it opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.binding.llytPermissionTypeSwitch.performClick();
        idle();
        assertEquals("open", PermissionRepository.getInstance().getPermissionStatus(app, "camera", USER));

        // The first phone's switch closes it.
        RecyclerView list = activity.binding.rvPermissionType;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.tv_phone_name).performClick();
        idle();
        assertEquals("close", PermissionRepository.getInstance().getInstanceStatus(app, "camera", "INS0000101", USER));

        // Read back from the device's storage, as after a restart.
        PermissionRepository.getInstance().update(app);
        PermissionInstanceManagerActivity again = open();
        assertEquals("open", again.currentPermission.getStatus());
        assertEquals("close", again.instanceList.get(0).getStatus());
        assertEquals("open", again.instanceList.get(1).getStatus());
    }

    private static PermissionInstanceManagerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionInstanceManagerActivity.class);
        intent.putExtra("permissionType", "camera");
        PermissionInstanceManagerActivity activity = Robolectric.buildActivity(PermissionInstanceManagerActivity.class, intent)
                .setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
