package com.smart.oem.sdk.plus.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding.DialogAppListPermissionBaseImpl;
import app.databinding.DialogAppListPermissionBindingImpl;
import app.databinding.DialogChooseCloudPhoneBindingImpl;
import app.databinding.FragmentAppUploadBindingImpl;
import app.databinding.FragmentFileUploadBindingImpl;
import app.databinding.UploadHistoryBindingImpl;
import app.databinding.UploadMainBindingImpl;
import app.resources.LayoutResources;

/**
 * The SDK-UI module's binding mapper, as the data-binding compiler writes it: its seven binding
 * layouts (the upload screens, the permission dialogs and the cloud-phone chooser) and their
 * binding classes. The app's mapper lists this one in collectDependencies. Layouts are numbered
 * 1 to 7 in alphabetical order; the tag strings, the index table and the switch in getDataBinder
 * must list the same layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final int LAYOUT_ACTIVITYSDKUPLOADHISTORY = 1;
    public static final int LAYOUT_ACTIVITYSDKUPLOADMAIN = 2;
    public static final int LAYOUT_DIALOGALLFILEPERMISSION = 3;
    public static final int LAYOUT_DIALOGAPPLISTPERMISSION = 4;
    public static final int LAYOUT_DIALOGCHOOSECLOUDPHONE = 5;
    public static final int LAYOUT_FRAGMENTAPPUPLOAD = 6;
    public static final int LAYOUT_FRAGMENTFILEUPLOAD = 7;

    /** Layout id to the index above; 0 (the SparseIntArray default) means another module's layout. */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_sdk_upload_history, LAYOUT_ACTIVITYSDKUPLOADHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_sdk_upload_main, LAYOUT_ACTIVITYSDKUPLOADMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_all_file_permission, LAYOUT_DIALOGALLFILEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_app_list_permission, LAYOUT_DIALOGAPPLISTPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_choose_cloud_phone, LAYOUT_DIALOGCHOOSECLOUDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_app_upload, LAYOUT_FRAGMENTAPPUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_file_upload, LAYOUT_FRAGMENTFILEUPLOAD);
    }

    /**
     * Builds the binding for a root view inflated from layoutId. Another module's layout gives
     * null; one of this module's needs the root tag "layout/NAME_0", or an exception is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSDKUPLOADHISTORY:
                    if ("layout/activity_sdk_upload_history_0".equals(tag)) {
                        return new UploadHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sdk_upload_history is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSDKUPLOADMAIN:
                    if ("layout/activity_sdk_upload_main_0".equals(tag)) {
                        return new UploadMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sdk_upload_main is invalid. Received: " + tag);
                case LAYOUT_DIALOGALLFILEPERMISSION:
                    if ("layout/dialog_all_file_permission_0".equals(tag)) {
                        // dialog_all_file_permission binds to DialogAppListPermissionBaseImpl, the
                        // implementation of FilePermissionDialogBinding.
                        return new DialogAppListPermissionBaseImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_all_file_permission is invalid. Received: " + tag);
                case LAYOUT_DIALOGAPPLISTPERMISSION:
                    if ("layout/dialog_app_list_permission_0".equals(tag)) {
                        return new DialogAppListPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_list_permission is invalid. Received: " + tag);
                case LAYOUT_DIALOGCHOOSECLOUDPHONE:
                    if ("layout/dialog_choose_cloud_phone_0".equals(tag)) {
                        return new DialogChooseCloudPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choose_cloud_phone is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTAPPUPLOAD:
                    if ("layout/fragment_app_upload_0".equals(tag)) {
                        return new FragmentAppUploadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_upload is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTFILEUPLOAD:
                    if ("layout/fragment_file_upload_0".equals(tag)) {
                        return new FragmentFileUploadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_upload is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /** None of this module's layouts has several root views. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** The layout id for a root tag "layout/NAME_0" of this module, or 0. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /** Root tag to layout id; filled on first use. */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_sdk_upload_history_0", LayoutResources.activity_sdk_upload_history);
            sKeys.put("layout/activity_sdk_upload_main_0", LayoutResources.activity_sdk_upload_main);
            sKeys.put("layout/dialog_all_file_permission_0", LayoutResources.dialog_all_file_permission);
            sKeys.put("layout/dialog_app_list_permission_0", LayoutResources.dialog_app_list_permission);
            sKeys.put("layout/dialog_choose_cloud_phone_0", LayoutResources.dialog_choose_cloud_phone);
            sKeys.put("layout/fragment_app_upload_0", LayoutResources.fragment_app_upload);
            sKeys.put("layout/fragment_file_upload_0", LayoutResources.fragment_file_upload);
        }
    }

    /** Binding-variable names: these layouts declare no variables, so only the reserved "_all". */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
