package app.resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.id ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class ViewIds {

    public static final int cvApp = R.id.cvApp;
    public static final int cvAuthorState = R.id.cvAuthorState;
    public static final int cvCancel = R.id.cvCancel;
    public static final int cvConfirm = R.id.cvConfirm;
    public static final int cvEditing = R.id.cvEditing;
    public static final int cvFile = R.id.cvFile;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int dialog_alert_two_cancel = R.id.dialog_alert_two_cancel;
    public static final int dialog_alert_two_confirm = R.id.dialog_alert_two_confirm;
    public static final int dialog_alert_two_message = R.id.dialog_alert_two_message;
    public static final int dialog_alert_two_title = R.id.dialog_alert_two_title;
    public static final int et_search = R.id.et_search;
    public static final int flIcon = R.id.flIcon;
    public static final int flProgress = R.id.flProgress;
    public static final int fl_complete = R.id.fl_complete;
    public static final int fl_parent = R.id.fl_parent;
    public static final int image_back = R.id.image_back;
    public static final int img_app_check = R.id.img_app_check;
    public static final int img_app_icon = R.id.img_app_icon;
    public static final int imgAuthState = R.id.imgAuthState;
    public static final int imgBack = R.id.imgBack;
    public static final int imgCheck = R.id.imgCheck;
    public static final int imgClearSearch = R.id.imgClearSearch;
    public static final int imgIcon = R.id.imgIcon;
    public static final int img_check = R.id.img_check;
    public static final int img_device_status = R.id.img_device_status;
    public static final int img_icon = R.id.img_icon;
    public static final int img_image = R.id.img_image;
    public static final int img_instance_grade = R.id.img_instance_grade;
    public static final int llStatus = R.id.llStatus;
    public static final int llTitle = R.id.llTitle;
    public static final int ll_apk = R.id.ll_apk;
    public static final int ll_document = R.id.ll_document;
    public static final int ll_image = R.id.ll_image;
    public static final int ll_parent = R.id.ll_parent;
    public static final int ll_progressBar = R.id.ll_progressBar;
    public static final int ll_uploading = R.id.ll_uploading;
    public static final int ll_video = R.id.ll_video;
    public static final int mcvConfirm = R.id.mcvConfirm;
    public static final int pb_progress = R.id.pb_progress;
    public static final int line_view = R.id.line_view;
    public static final int placeholder = R.id.placeholder;
    public static final int progressBar = R.id.progressBar;
    public static final int rv_app = R.id.rv_app;
    public static final int rv_cloud_phone = R.id.rv_cloud_phone;
    public static final int rv_file = R.id.rv_file;
    public static final int rv_history = R.id.rv_history;
    public static final int tv_app_size = R.id.tv_app_size;
    public static final int tvConfirm = R.id.tvConfirm;
    public static final int tvDeviceName = R.id.tvDeviceName;
    public static final int tvFileName = R.id.tvFileName;
    public static final int tvFileSize = R.id.tvFileSize;
    public static final int tvProgress = R.id.tvProgress;
    public static final int tv_add = R.id.tv_add;
    public static final int tv_apk = R.id.tv_apk;
    public static final int tv_app_name = R.id.tv_app_name;
    public static final int tv_choose_all = R.id.tv_choose_all;
    public static final int tv_complete = R.id.tv_complete;
    public static final int tv_delete_record = R.id.tv_delete_record;
    public static final int tv_device_name = R.id.tv_device_name;
    public static final int tv_document = R.id.tv_document;
    public static final int tv_empty = R.id.tv_empty;
    public static final int tv_file_name = R.id.tv_file_name;
    public static final int tv_file_size = R.id.tv_file_size;
    public static final int tv_image = R.id.tv_image;
    public static final int tv_right = R.id.tv_right;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_uploading = R.id.tv_uploading;
    public static final int tv_video = R.id.tv_video;
    public static final int tv_video_duration = R.id.tv_video_duration;
    public static final int tvRetry = R.id.tvRetry;
    public static final int tvStatus = R.id.tvStatus;
    public static final int tvTime = R.id.tvTime;
    public static final int vClick = R.id.vClick;
    public static final int vRedPoint = R.id.vRedPoint;
    public static final int v_apk = R.id.v_apk;
    public static final int v_document = R.id.v_document;
    public static final int v_image = R.id.v_image;
    public static final int v_red_point = R.id.v_red_point;
    public static final int v_video = R.id.v_video;
    public static final int vp2_fragment = R.id.vp2_fragment;
    public static final int ys_dialog_cancle_btn = R.id.ys_dialog_cancle_btn;
    public static final int ys_dialog_enter_btn = R.id.ys_dialog_enter_btn;
    public static final int ys_dialog_msg = R.id.ys_dialog_msg;
    public static final int ys_dialog_title = R.id.ys_dialog_title;

    public static final int ys_toast_tv = R.id.ys_toast_tv;
}
