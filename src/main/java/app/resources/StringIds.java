package app.resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.string ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class StringIds {

    public static final int addClipboard = R.string.addClipboard;
    public static final int addUsefulExpressionsPlaceholder = R.string.addUsefulExpressionsPlaceholder;
    public static final int authorized = R.string.authorized;
    public static final int beAuthorized = R.string.beAuthorized;
    public static final int cancel = R.string.cancel;
    public static final int clearClipboardTips = R.string.clearClipboardTips;
    public static final int clearClipboardTitle = R.string.clearClipboardTitle;
    public static final int clearCommonterms = R.string.clearCommonterms;
    public static final int clearCommontermsTip = R.string.clearCommontermsTip;
    public static final int clearRecord = R.string.clearRecord;
    public static final int clearTask = R.string.clearTask;
    public static final int clipboardTitleTip = R.string.clipboardTitleTip;
    public static final int dataError = R.string.dataError;
    public static final int deleteLogNotice = R.string.deleteLogNotice;
    public static final int determine = R.string.determine;
    public static final int errorData = R.string.errorData;
    public static final int exit = R.string.exit;
    public static final int installFail = R.string.installFail;
    public static final int installing = R.string.installing;
    public static final int installSuccess = R.string.installSuccess;
    public static final int labelExpireShort = R.string.labelExpireShort;
    public static final int limit500Words = R.string.limit500Words;
    public static final int manageTip = R.string.manageTip;
    public static final int mostSelectAPKTip = R.string.mostSelectAPKTip;
    public static final int mostSelectAPPTip = R.string.mostSelectAPPTip;
    public static final int mostSelectDocumentTip = R.string.mostSelectDocumentTip;
    public static final int mostSelectPicTip = R.string.mostSelectPicTip;
    public static final int mostSelectVideoTip = R.string.mostSelectVideoTip;
    public static final int noRecord = R.string.noRecord;
    public static final int pushComplete = R.string.pushComplete;
    public static final int pushFail = R.string.pushFail;
    public static final int pushing = R.string.pushing;
    public static final int recordEmpty = R.string.recordEmpty;
    public static final int selectApk = R.string.selectApk;
    public static final int selectDeleteLog = R.string.selectDeleteLog;
    public static final int selectDoc = R.string.selectDoc;
    public static final int selectPic = R.string.selectPic;
    public static final int selectUploadApp = R.string.selectUploadApp;
    public static final int selectVideo = R.string.selectVideo;
    public static final int tip = R.string.tip;
    public static final int uploadAppMaxSizeTip = R.string.uploadAppMaxSizeTip;
    public static final int uploadConfirmOnly = R.string.uploadConfirmOnly;
    public static final int uploadConfirmWithHolder = R.string.uploadConfirmWithHolder;
    public static final int uploadFail = R.string.uploadFail;
    public static final int uploadMaxSizeTip = R.string.uploadMaxSizeTip;
    public static final int waitingUpload = R.string.waitingUpload;

    private StringIds() {
    }
}
