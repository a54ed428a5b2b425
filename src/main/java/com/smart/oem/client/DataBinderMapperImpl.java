/*
 * Resolves data-binding requests for the layouts listed here. From a layout resource id and an
 * inflated root view it builds the matching generated binding, and from a tag string it returns
 * the layout id. getDataBinder turns the resource id into an index through layoutIdToIndex, reads
 * the root view's tag, and passes both to one of five helper methods chosen by the index's block
 * of 50. That helper compares the tag with a fixed string and either constructs the binding or
 * throws. getLayoutId works the other way through LayoutIdLookup, and convertBrIdToString reads
 * BrIdLookup. Static initializers fill every table once, and the code here only reads them
 * afterwards.
 */
package com.smart.oem.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AccountAddLayoutBinding;
import app.databinding2.ActivityAuthorCodeenterBinding;
import app.databinding2.ActivityComplaintFeedbackBinding;
import app.databinding2.ActivityFileResourceUploadRecordBinding;
import app.databinding2.ActivityLogindeviceManagerBinding;
import app.databinding2.ActivityPaymentBinding2;
import app.databinding2.ActivityRecordlistBinding;
import app.databinding2.ActivityStartBinding;
import app.databinding2.AdapterCommonStringLayoutBinding;
import app.databinding2.BrandModelPopLayoutBinding;
import app.databinding2.DialogAddDurationBinding;
import app.databinding2.DialogDeviceMessageBinding;
import app.databinding2.ChooseBrandModelBinding;
import app.databinding2.CloudPhoneSelectBinding;
import app.databinding2.ItemNameImageBinding;
import app.databinding2.DeviceItemBinding;
import app.databinding2.MessageFrameBinding;
import app.databinding2.AuthorAgreementBinding;
import app.databinding2.GroupChooseBinding;
import app.databinding2.PhoneLoginBinding;
import app.databinding2.MainIndexBinding;
import app.databinding2.PermissionTypeBinding;
import app.databinding2.ActivityRenewDeviceBinding2;
import app.databinding2.ActivityStarterPackageBinding2;
import app.databinding2.AdapterIncentiveRankItemBinding2;
import app.databinding2.ChatItemReplyBinding;
import app.databinding2.DialogAgencyApplicationBinding;
import app.databinding2.AccountItemLayoutBinding;
import app.databinding2.ShareDeviceBinding;
import app.databinding2.AgreementBinding;
import app.databinding2.FaqGuideBinding;
import app.databinding2.EmptyMessageBinding;
import app.databinding2.DeviceListBinding;
import app.databinding2.FilterBinding;
import app.databinding2.DeviceDetailBinding;
import app.databinding2.CourseBinding;
import app.databinding2.GameSearchBinding2;
import app.databinding2.DeviceItemBinding2;
import app.databinding2.PermissionTypeBinding2;
import app.databinding2.DeviceOrderBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.AdapterPhone16ItemBinding;
import app.databinding2.ChatItemSendBinding2;
import app.databinding2.DialogAgencyChooseBinding;
import app.databinding2.AccountManageLayoutBinding;
import app.databinding2.DialogDeviceShareQrcodeBinding;
import app.databinding2.DialogReasonsLayoutBinding;
import app.databinding2.DeviceListBinding2;
import app.databinding2.AddDeviceBinding;
import app.databinding2.PriceDetailBinding;
import app.databinding2.SortMenuBinding;
import app.databinding2.DeviceGrantDetailBinding;
import app.databinding2.GroupDevicePageBinding;
import app.databinding2.ActivityGameSupportBinding2;
import app.databinding2.ActivityMessageDetailBinding;
import app.databinding2.ActivityPersonalBinding;
import app.databinding2.ActivityResourcePushChooseDeviceBinding;
import app.databinding2.ActivityTemplateAppsBinding;
import app.databinding2.AdapterPhone4itemBinding;
import app.databinding2.ChatItemSuggestBinding;
import app.databinding2.DialogBindPayAccountBinding;
import app.databinding2.AboutBinding;
import app.databinding2.ConfirmDialogBinding;
import app.databinding2.AssignAmountBinding;
import app.databinding2.HomeBinding;
import app.databinding2.AddDeviceItemBinding;
import app.databinding2.TitleBarBinding;
import app.databinding2.DayHourBinding;
import app.databinding2.AuthorizationListBindingImpl;
import app.databinding2.CloneHistoryBindingImpl;
import app.databinding2.GroupListBindingImpl;
import app.databinding2.MessageCenterBindingImpl;
import app.databinding2.BrandModelFilterBindingImpl;
import app.databinding2.HistoryUploadBindingImpl;
import app.databinding2.ActivityTestBinding;
import app.databinding2.AdapterPhone9itemBinding;
import app.databinding2.ChooseDeviceTypePopwindowBinding;
import app.databinding2.DialogBindPhoneBinding;
import app.databinding2.ActivityAccountCancelBinding;
import app.databinding2.DialogDeviceTransferSuccessBinding;
import app.databinding2.DialogRebateAllocationConfirmBinding;
import app.databinding2.WebLoadingBinding;
import app.databinding2.DeviceItemBinding3;
import app.databinding2.TitleBarBinding2;
import app.databinding2.ClassifyItemBinding;
import app.databinding2.ActivityActivateCodeHistoryBinding;
import app.databinding2.ActivityBatchRenameBinding2;
import app.databinding2.ActivityDeviceCloneMainBinding2;
import app.databinding2.ActivityGroupSettingBinding2;
import app.databinding2.ActivityModifyPasswordMainBinding2;
import app.databinding2.ActivityPreInstalledBinding;
import app.databinding2.FileSelectBinding;
import app.databinding2.DeviceFilterBinding;
import app.databinding2.DeviceCardBinding;
import app.databinding2.SuggestionBinding;
import app.databinding2.UpgradeBinding;
import app.databinding2.CustomerServiceBinding;
import app.databinding2.DeviceResultBinding;
import app.databinding2.MineFragmentBinding;
import app.databinding2.AddDeviceItemBinding2;
import app.databinding2.TitleLayoutBindingImpl;
import app.databinding2.SuggestMsgBinding;
import app.databinding2.ActivationCodeBinding;
import app.databinding2.PhonePreviewBinding;
import app.databinding2.TemplateListBinding;
import app.databinding2.GuideBinding;
import app.databinding2.BindPhoneBinding;
import app.databinding2.PhotoPreviewBinding;
import app.databinding2.AgentCenterBinding;
import app.databinding2.ActivityBuyDeviceBindingImpl;
import app.databinding2.ItemDeviceActionsBindingImpl;
import app.databinding2.ConstraintRootBindingImpl;
import app.databinding2.DialogChangedResultBindingImpl;
import app.databinding2.DialogVerifyCodeBindingImpl;
import app.databinding2.DialogResetDeviceBindingImpl;
import app.databinding2.ItemSuggestMsgBindingImpl;
import app.databinding2.ItemAddDeviceBindingImpl;
import app.databinding2.ItemMessageBindingImpl;
import app.databinding2.OrderDetailBinding;
import app.databinding2.DeviceChooseBinding;
import app.databinding2.ImageQualityBinding;
import app.databinding2.ResetPasswordBinding;
import app.databinding2.AccountSecurityBinding;
import app.databinding2.SdkPlayLoadingBinding;
import app.databinding2.AppSearchBinding;
import app.databinding2.TipSubmitBinding;
import app.databinding2.VideoBinding;
import app.databinding2.CouponBinding;
import app.databinding2.DeviceListBinding3;
import app.databinding2.ExpirePhoneBinding;
import app.databinding2.SetNewDeviceDetailBinding;
import app.databinding2.FrontRearImageBinding;
import app.databinding2.DeviceListItemBinding;
import app.databinding2.FeedbackDialogBinding;
import app.databinding2.SystemZoneBinding;
import app.databinding2.TitleOnlyBinding;
import app.databinding2.RankBinding;
import app.databinding2.CouponBinding2;
import app.databinding2.GameRecommendBinding;
import app.databinding2.DeviceGameTypeBinding;
import app.databinding2.WalletManagerBinding;
import app.databinding2.CardImageBinding;
import app.databinding2.DateFilterPopupBinding;
import app.databinding2.AlertDialogTwoBinding;
import app.databinding2.SkuDetailBinding;
import app.databinding2.VerificationDialogBinding;
import app.databinding2.SkuListDialogBinding2;
import app.databinding2.IndexBindingImpl;
import app.databinding2.AddDeviceItemBindingImpl;
import app.databinding2.GroupItemBindingImpl;
import app.databinding2.ChatBindingImpl;
import app.databinding2.ChooseDevicesBindingImpl;
import app.databinding2.ReportBindingImpl;
import app.databinding2.MyShareBindingImpl;
import app.databinding2.PromotionLinkBindingImpl;
import app.databinding2.ActivitySelectPhoneBinding;
import app.databinding2.ActivityWalletRechargeBinding;
import app.databinding2.AssistItemPayBinding2;
import app.databinding2.DialogAccountItemLayoutBinding;
import app.databinding2.DialogCommonTextBinding;
import app.databinding2.ActivityAgreementBinding;
import app.databinding2.DialogInfluencerFolderBinding;
import app.databinding2.DialogTemplateCreateTwiceConfirmBinding;
import app.databinding2.ItemCommonStringLayoutBinding;
import app.databinding2.AddDeviceGuideBinding;
import app.databinding2.HoursSelectBinding;
import app.databinding2.GroupDeviceBinding;
import app.databinding2.TransferBinding;
import app.databinding2.ResourceListBinding;
import app.databinding2.DeviceConfigBinding;
import app.databinding2.LoginDialogBinding;
import app.databinding2.MockParamsBinding;
import app.databinding2.WidgetSettingsBinding;
import app.databinding2.TipBinding;
import app.databinding2.ActivateCodeBinding;
import app.databinding2.GifDialogBinding;
import app.databinding2.LoadingWebViewBinding;
import app.databinding2.DeviceSelectionBinding;
import app.databinding2.ResetPasswordBinding2;
import app.databinding2.ProductRecommendBinding;
import app.databinding2.DeviceItemBinding4;
import app.databinding2.PhoneManageBinding;
import app.databinding2.ActivityChooseDeviceCloneBinding2;
import app.databinding2.ActivityEmailBindUnbindBinding2;
import app.databinding2.ActivityLoadUrlBinding2;
import app.databinding2.ActivityOneClickNewDeviceHistoryBinding;
import app.databinding2.ActivityQrcodeScannerBinding;
import app.databinding2.ActivitySetNewDeviceHistoryBinding;
import app.databinding2.ActivityWithDrawBinding;
import app.databinding2.AssistItemScreenHotBinding;
import app.databinding2.DialogActivationCodeDeviceFilterBinding;
import app.databinding2.DialogCreateChannelBinding;
import app.databinding2.ActivityAllRebateBinding;
import app.databinding2.DialogOneClickExecutionConfirmBinding;
import app.databinding2.QrCodeBinding;
import app.databinding2.ResetGroupHeaderBinding;
import app.databinding2.DeviceItemBinding5;
import app.databinding2.MoreMenuBinding;
import app.databinding2.GroupDeviceBindingImpl;
import app.databinding2.ActivityConfirmBindingImpl;
import app.databinding2.LoginActivityBinding;
import app.databinding2.PayConfirmBinding;
import app.databinding2.NameIdBinding;
import app.databinding2.ShareDetailBindingImpl;
import app.databinding2.WithdrawBinding2;
import app.databinding2.VerifyCodeBinding;
import app.databinding2.ActivationCodeResultDialogBindingImpl;
import app.databinding2.FilterSheetBinding;
import app.databinding2.AppUninstallBinding;
import app.databinding2.ProgressDialogBinding;
import app.databinding2.DialogContainerBinding;
import app.databinding2.PackageCardBinding;
import app.databinding2.DeviceItemBinding6;
import app.databinding2.ModeSelectorBinding;

import databinding.ActivityRefundOrderSelectBinding;

/**
 * Maps this module's data-binding layouts to their generated binding classes. Three tables have to
 * agree: the tag strings in LayoutIdLookup, the indices in layoutIdToIndex, and the case labels in
 * the five internalGetViewDataBinding helpers. All three list the same 215 layouts in the same
 * order, numbered 1 to 215: 1 to 214 alphabetically, then activity_refund_order_select, added
 * later, as 215. If a layout is added to one table but not the others,
 * either it never resolves (getDataBinder returns null) or its view's tag is rejected with an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Maps a layout resource id to the 1-based index used by the helper switches.
     * SparseIntArray.get returns 0 for a key that was never put, so numbering starts at 1 and an
     * index of 0 means the layout belongs to another module. The 215 is only the starting
     * capacity, and it equals the number of entries put in the static block below.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(215);


    /**
     * Holds the tag-to-layout table, which in this class only getLayoutId reads. Java initializes
     * a static nested class separately, on its first active use. So these 215 puts run when
     * getLayoutId first reads tagToLayoutId, not when the outer class loads, and getDataBinder
     * never touches this map. The keys here and the string literals inside the helper cases are
     * independent copies. Changing a tag in one place leaves the other stale, which shows up as 0
     * from getLayoutId or as an IllegalArgumentException from a helper.
     */
    public static class LayoutIdLookup {

        /**
         * Every key has the form "layout/<layout name>_0". It must match, character for character,
         * the literal that the matching helper case compares the view tag with. With HashMap's
         * default load factor of 0.75, a requested capacity of 215 becomes a table of 256 buckets
         * with a resize threshold of 192. The table is therefore doubled once, to 512, when the
         * 193rd entry below is put.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(215);

        static {
            // Entries from here through activity_influencer_resource_manager pair with indices 1
            // to 50 and with the cases of internalGetViewDataBinding0. Each value is the raw
            // R.layout id, which is the same key layoutIdToIndex uses. For example, the tag
            // "layout/account_add_layout_0" gives R.layout.account_add_layout, layoutIdToIndex
            // turns that into 1, and (1 - 1) / 50 = 0 sends it to case 1 of that helper.
            // HashMap.put replaces the value of a repeated key, so a duplicated line would
            // overwrite an entry rather than add one.
            tagToLayoutId.put("layout/account_add_layout_0", R.layout.account_add_layout);
            tagToLayoutId.put("layout/account_item_layout_0", R.layout.account_item_layout);
            tagToLayoutId.put("layout/account_manage_layout_0", R.layout.account_manage_layout);
            tagToLayoutId.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
            tagToLayoutId.put("layout/activity_account_cancel_0", R.layout.activity_account_cancel);
            tagToLayoutId.put("layout/activity_activate_code_history_0", R.layout.activity_activate_code_history);
            tagToLayoutId.put("layout/activity_activation_code_mall_0", R.layout.activity_activation_code_mall);
            tagToLayoutId.put("layout/activity_active_code_0", R.layout.activity_active_code);
            tagToLayoutId.put("layout/activity_agent_center_buy_activationcode_0", R.layout.activity_agent_center_buy_activationcode);
            tagToLayoutId.put("layout/activity_agreement_0", R.layout.activity_agreement);
            tagToLayoutId.put("layout/activity_aliim_help_0", R.layout.activity_aliim_help);
            tagToLayoutId.put("layout/activity_all_rebate_0", R.layout.activity_all_rebate);
            tagToLayoutId.put("layout/activity_application_management_0", R.layout.activity_application_management);
            tagToLayoutId.put("layout/activity_author_codeenter_0", R.layout.activity_author_codeenter);
            tagToLayoutId.put("layout/activity_author_phone_0", R.layout.activity_author_phone);
            tagToLayoutId.put("layout/activity_authori_code_0", R.layout.activity_authori_code);
            tagToLayoutId.put("layout/activity_authori_detail_0", R.layout.activity_authori_detail);
            tagToLayoutId.put("layout/activity_authorimanage_0", R.layout.activity_authorimanage);
            tagToLayoutId.put("layout/activity_batch_rename_0", R.layout.activity_batch_rename);
            tagToLayoutId.put("layout/activity_batch_rename_preview_0", R.layout.activity_batch_rename_preview);
            tagToLayoutId.put("layout/activity_buy_device_0", R.layout.activity_buy_device);
            tagToLayoutId.put("layout/activity_change_cloud_phone_0", R.layout.activity_change_cloud_phone);
            tagToLayoutId.put("layout/activity_chat_layout_0", R.layout.activity_chat_layout);
            tagToLayoutId.put("layout/activity_choose_activation_code_device_0", R.layout.activity_choose_activation_code_device);
            tagToLayoutId.put("layout/activity_choose_device_clone_0", R.layout.activity_choose_device_clone);
            tagToLayoutId.put("layout/activity_choose_transfer_devices_0", R.layout.activity_choose_transfer_devices);
            tagToLayoutId.put("layout/activity_complaint_feedback_0", R.layout.activity_complaint_feedback);
            tagToLayoutId.put("layout/activity_control_group_0", R.layout.activity_control_group);
            tagToLayoutId.put("layout/activity_course_layout_0", R.layout.activity_course_layout);
            tagToLayoutId.put("layout/activity_device_clone_choose_device_0", R.layout.activity_device_clone_choose_device);
            tagToLayoutId.put("layout/activity_device_clone_history_0", R.layout.activity_device_clone_history);
            tagToLayoutId.put("layout/activity_device_clone_main_0", R.layout.activity_device_clone_main);
            tagToLayoutId.put("layout/activity_device_clone_template_0", R.layout.activity_device_clone_template);
            tagToLayoutId.put("layout/activity_device_network_check_0", R.layout.activity_device_network_check);
            tagToLayoutId.put("layout/activity_device_search_0", R.layout.activity_device_search);
            tagToLayoutId.put("layout/activity_device_transfer_0", R.layout.activity_device_transfer);
            tagToLayoutId.put("layout/activity_device_transger_history_0", R.layout.activity_device_transger_history);
            tagToLayoutId.put("layout/activity_email_bind_unbind_0", R.layout.activity_email_bind_unbind);
            tagToLayoutId.put("layout/activity_engine_test_0", R.layout.activity_engine_test);
            tagToLayoutId.put("layout/activity_file_resource_upload_record_0", R.layout.activity_file_resource_upload_record);
            tagToLayoutId.put("layout/activity_forget_0", R.layout.activity_forget);
            tagToLayoutId.put("layout/activity_game_search_0", R.layout.activity_game_search);
            tagToLayoutId.put("layout/activity_game_support_0", R.layout.activity_game_support);
            tagToLayoutId.put("layout/activity_group_management_0", R.layout.activity_group_management);
            tagToLayoutId.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
            tagToLayoutId.put("layout/activity_guide_0", R.layout.activity_guide);
            tagToLayoutId.put("layout/activity_image_quality_management_0", R.layout.activity_image_quality_management);
            tagToLayoutId.put("layout/activity_incentive_rank_0", R.layout.activity_incentive_rank);
            tagToLayoutId.put("layout/activity_influencer_report_0", R.layout.activity_influencer_report);
            tagToLayoutId.put("layout/activity_influencer_resource_manager_0", R.layout.activity_influencer_resource_manager);
            // activity_load_url is the first entry of the second block, index 51, handled by
            // internalGetViewDataBinding1 because (51 - 1) / 50 = 1. HashMap keeps no insertion
            // order, so lookups do not depend on where a line sits here. Keeping the same order as
            // the layoutIdToIndex puts is what lets each key be matched by position against its
            // index and its case.
            tagToLayoutId.put("layout/activity_load_url_0", R.layout.activity_load_url);
            tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
            tagToLayoutId.put("layout/activity_logindevice_manager_0", R.layout.activity_logindevice_manager);
            // Worked trace for the main screen tag: "layout/activity_main_0" gives
            // R.layout.activity_main. layoutIdToIndex turns that into 54, and (54 - 1) / 50 = 1
            // selects internalGetViewDataBinding1, where case 54 builds a MainIndexBinding.
            // getLayoutId returns only the resource id from this map, never the 54.
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_manager_device_0", R.layout.activity_manager_device);
            tagToLayoutId.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
            tagToLayoutId.put("layout/activity_message_main_0", R.layout.activity_message_main);
            tagToLayoutId.put("layout/activity_modify_password_main_0", R.layout.activity_modify_password_main);
            tagToLayoutId.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
            tagToLayoutId.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
            tagToLayoutId.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
            tagToLayoutId.put("layout/activity_my_share_0", R.layout.activity_my_share);
            tagToLayoutId.put("layout/activity_one_click_new_device_0", R.layout.activity_one_click_new_device);
            tagToLayoutId.put("layout/activity_one_click_new_device_history_0", R.layout.activity_one_click_new_device_history);
            tagToLayoutId.put("layout/activity_payment_0", R.layout.activity_payment);
            // The "_0" suffix is appended to the whole layout name, digits included. So
            // activity_payment2 becomes "layout/activity_payment2_0", a separate key from
            // "layout/activity_payment_0" one line above. Lookup uses exact string equality, so
            // neither key can match the other's tag. Traced: this tag yields
            // R.layout.activity_payment2, index 66, block (66 - 1) / 50 = 1, and case 66 builds
            // PayConfirmBinding.
            tagToLayoutId.put("layout/activity_payment2_0", R.layout.activity_payment2);
            tagToLayoutId.put("layout/activity_permission_list_0", R.layout.activity_permission_list);
            tagToLayoutId.put("layout/activity_permission_manager_0", R.layout.activity_permission_manager);
            tagToLayoutId.put("layout/activity_personal_0", R.layout.activity_personal);
            tagToLayoutId.put("layout/activity_phone_mock_model_selection_0", R.layout.activity_phone_mock_model_selection);
            tagToLayoutId.put("layout/activity_pre_installed_0", R.layout.activity_pre_installed);
            tagToLayoutId.put("layout/activity_preview_layout_0", R.layout.activity_preview_layout);
            tagToLayoutId.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
            tagToLayoutId.put("layout/activity_product_recommend_0", R.layout.activity_product_recommend);
            tagToLayoutId.put("layout/activity_promotion_center_0", R.layout.activity_promotion_center);
            tagToLayoutId.put("layout/activity_qrcode_scan_confirm_0", R.layout.activity_qrcode_scan_confirm);
            tagToLayoutId.put("layout/activity_qrcode_scanner_0", R.layout.activity_qrcode_scanner);
            tagToLayoutId.put("layout/activity_real_name_certification_0", R.layout.activity_real_name_certification);
            tagToLayoutId.put("layout/activity_recordlist_0", R.layout.activity_recordlist);
            tagToLayoutId.put("layout/activity_renew_device_0", R.layout.activity_renew_device);
            tagToLayoutId.put("layout/activity_renew_single_device_0", R.layout.activity_renew_single_device);
            tagToLayoutId.put("layout/activity_resource_push_choose_device_0", R.layout.activity_resource_push_choose_device);
            tagToLayoutId.put("layout/activity_resource_push_record_0", R.layout.activity_resource_push_record);
            tagToLayoutId.put("layout/activity_resources_upload_0", R.layout.activity_resources_upload);
            tagToLayoutId.put("layout/activity_sales_agent_center_0", R.layout.activity_sales_agent_center);
            tagToLayoutId.put("layout/activity_sdk_plus_0", R.layout.activity_sdk_plus);
            tagToLayoutId.put("layout/activity_select_device_0", R.layout.activity_select_device);
            tagToLayoutId.put("layout/activity_select_phone_0", R.layout.activity_select_phone);
            tagToLayoutId.put("layout/activity_set_new_device_0", R.layout.activity_set_new_device);
            tagToLayoutId.put("layout/activity_set_new_device_history_0", R.layout.activity_set_new_device_history);
            tagToLayoutId.put("layout/activity_share_detail_0", R.layout.activity_share_detail);
            tagToLayoutId.put("layout/activity_start_0", R.layout.activity_start);
            tagToLayoutId.put("layout/activity_starter_package_0", R.layout.activity_starter_package);
            tagToLayoutId.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
            tagToLayoutId.put("layout/activity_template_apps_0", R.layout.activity_template_apps);
            tagToLayoutId.put("layout/activity_test_0", R.layout.activity_test);
            tagToLayoutId.put("layout/activity_upgrade_choose_device_0", R.layout.activity_upgrade_choose_device);
            tagToLayoutId.put("layout/activity_upgrade_device_0", R.layout.activity_upgrade_device);
            tagToLayoutId.put("layout/activity_upload_app_0", R.layout.activity_upload_app);
            tagToLayoutId.put("layout/activity_wallet_manager_0", R.layout.activity_wallet_manager);
            // activity_wallet_recharge opens the third block at index 101: (101 - 1) / 50 = 2, so
            // its case lives in internalGetViewDataBinding2. This map records no indices at all.
            // The block boundary exists only in layoutIdToIndex and the helper switches, and this
            // position just mirrors it.
            tagToLayoutId.put("layout/activity_wallet_recharge_0", R.layout.activity_wallet_recharge);
            tagToLayoutId.put("layout/activity_widget_manage_0", R.layout.activity_widget_manage);
            tagToLayoutId.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
            tagToLayoutId.put("layout/activity_with_draw_pay_0", R.layout.activity_with_draw_pay);
            tagToLayoutId.put("layout/adapter_common_string_layout_0", R.layout.adapter_common_string_layout);
            tagToLayoutId.put("layout/adapter_incentive_rank_item_0", R.layout.adapter_incentive_rank_item);
            // The alphabetical order that numbers the layouts compares characters, not numbers.
            // "adapter_phone_16_item" sorts before "adapter_phone_4item" because '1' comes before
            // '4', and "9item" comes last. So the 16, 4 and 9 layouts take indices 107, 108 and
            // 109. A new name such as adapter_phone_25_item, inserted alphabetically, would sort
            // between the 16 and 4 entries, not after 9.
            tagToLayoutId.put("layout/adapter_phone_16_item_0", R.layout.adapter_phone_16_item);
            tagToLayoutId.put("layout/adapter_phone_4item_0", R.layout.adapter_phone_4item);
            tagToLayoutId.put("layout/adapter_phone_9item_0", R.layout.adapter_phone_9item);
            tagToLayoutId.put("layout/adapter_phone_item_0", R.layout.adapter_phone_item);
            tagToLayoutId.put("layout/adapter_phone_item_demo_0", R.layout.adapter_phone_item_demo);
            tagToLayoutId.put("layout/assist_item_flow_confirm_0", R.layout.assist_item_flow_confirm);
            tagToLayoutId.put("layout/assist_item_image_0", R.layout.assist_item_image);
            tagToLayoutId.put("layout/assist_item_pay_0", R.layout.assist_item_pay);
            tagToLayoutId.put("layout/assist_item_permission_0", R.layout.assist_item_permission);
            tagToLayoutId.put("layout/assist_item_screen_hot_0", R.layout.assist_item_screen_hot);
            tagToLayoutId.put("layout/assist_item_vcode_0", R.layout.assist_item_vcode);
            tagToLayoutId.put("layout/brand_model_pop_layout_0", R.layout.brand_model_pop_layout);
            // The three chat item layouts take indices 119 to 121, all in block 2 because 118 / 50
            // and 120 / 50 both equal 2. Trace: "layout/chat_item_reply_0" gives
            // R.layout.chat_item_reply, then index 119, then case 119 of
            // internalGetViewDataBinding2, which constructs ChatItemReplyBinding.
            tagToLayoutId.put("layout/chat_item_reply_0", R.layout.chat_item_reply);
            tagToLayoutId.put("layout/chat_item_send_0", R.layout.chat_item_send);
            tagToLayoutId.put("layout/chat_item_suggest_0", R.layout.chat_item_suggest);
            tagToLayoutId.put("layout/choose_device_type_popwindow_0", R.layout.choose_device_type_popwindow);
            tagToLayoutId.put("layout/course_item_example_0", R.layout.course_item_example);
            tagToLayoutId.put("layout/course_item_type_0", R.layout.course_item_type);
            tagToLayoutId.put("layout/course_item_video_0", R.layout.course_item_video);
            tagToLayoutId.put("layout/day_selector_popup_window_0", R.layout.day_selector_popup_window);
            tagToLayoutId.put("layout/dialog_account_item_layout_0", R.layout.dialog_account_item_layout);
            tagToLayoutId.put("layout/dialog_activate_code_renew_0", R.layout.dialog_activate_code_renew);
            tagToLayoutId.put("layout/dialog_activation_code_device_filter_0", R.layout.dialog_activation_code_device_filter);
            tagToLayoutId.put("layout/dialog_activation_code_result_0", R.layout.dialog_activation_code_result);
            tagToLayoutId.put("layout/dialog_add_duration_0", R.layout.dialog_add_duration);
            tagToLayoutId.put("layout/dialog_agency_application_0", R.layout.dialog_agency_application);
            tagToLayoutId.put("layout/dialog_agency_choose_0", R.layout.dialog_agency_choose);
            tagToLayoutId.put("layout/dialog_bind_pay_account_0", R.layout.dialog_bind_pay_account);
            tagToLayoutId.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
            tagToLayoutId.put("layout/dialog_business_deny_upgrade_0", R.layout.dialog_business_deny_upgrade);
            tagToLayoutId.put("layout/dialog_changed_phones_detail_0", R.layout.dialog_changed_phones_detail);
            tagToLayoutId.put("layout/dialog_choose_coupon_0", R.layout.dialog_choose_coupon);
            tagToLayoutId.put("layout/dialog_choose_devices_0", R.layout.dialog_choose_devices);
            tagToLayoutId.put("layout/dialog_common_text_0", R.layout.dialog_common_text);
            tagToLayoutId.put("layout/dialog_course_gif_layout_0", R.layout.dialog_course_gif_layout);
            tagToLayoutId.put("layout/dialog_create_channel_0", R.layout.dialog_create_channel);
            tagToLayoutId.put("layout/dialog_device_filter_0", R.layout.dialog_device_filter);
            tagToLayoutId.put("layout/dialog_device_message_0", R.layout.dialog_device_message);
            tagToLayoutId.put("layout/dialog_device_share_0", R.layout.dialog_device_share);
            tagToLayoutId.put("layout/dialog_device_share_qrcode_0", R.layout.dialog_device_share_qrcode);
            tagToLayoutId.put("layout/dialog_device_transfer_notice_0", R.layout.dialog_device_transfer_notice);
            tagToLayoutId.put("layout/dialog_device_transfer_success_0", R.layout.dialog_device_transfer_success);
            tagToLayoutId.put("layout/dialog_device_upgrade_fail_0", R.layout.dialog_device_upgrade_fail);
            tagToLayoutId.put("layout/dialog_email_unbind_verify_0", R.layout.dialog_email_unbind_verify);
            // dialog_expire_phone opens the fourth block at index 151: (151 - 1) / 50 = 3, handled
            // by internalGetViewDataBinding3. The entries from here up to
            // layout_title_no_status_bar, index 200, all stay in that helper.
            tagToLayoutId.put("layout/dialog_expire_phone_0", R.layout.dialog_expire_phone);
            tagToLayoutId.put("layout/dialog_image_verification_0", R.layout.dialog_image_verification);
            tagToLayoutId.put("layout/dialog_influencer_folder_0", R.layout.dialog_influencer_folder);
            tagToLayoutId.put("layout/dialog_one_click_device_selection_0", R.layout.dialog_one_click_device_selection);
            tagToLayoutId.put("layout/dialog_one_click_execution_confirm_0", R.layout.dialog_one_click_execution_confirm);
            tagToLayoutId.put("layout/dialog_phone_mock_execution_result_0", R.layout.dialog_phone_mock_execution_result);
            tagToLayoutId.put("layout/dialog_phone_mock_model_selection_0", R.layout.dialog_phone_mock_model_selection);
            tagToLayoutId.put("layout/dialog_protocol_agreement_0", R.layout.dialog_protocol_agreement);
            tagToLayoutId.put("layout/dialog_reasons_layout_0", R.layout.dialog_reasons_layout);
            tagToLayoutId.put("layout/dialog_rebate_allocation_0", R.layout.dialog_rebate_allocation);
            tagToLayoutId.put("layout/dialog_rebate_allocation_confirm_0", R.layout.dialog_rebate_allocation_confirm);
            tagToLayoutId.put("layout/dialog_replace_failed_record_0", R.layout.dialog_replace_failed_record);
            tagToLayoutId.put("layout/dialog_reset_device_confirm_0", R.layout.dialog_reset_device_confirm);
            tagToLayoutId.put("layout/dialog_set_new_device_detail_0", R.layout.dialog_set_new_device_detail);
            // Trace for a block 3 dialog: "layout/dialog_sku_list_0" gives
            // R.layout.dialog_sku_list, which layoutIdToIndex maps to 165. Then (165 - 1) / 50 = 3
            // picks internalGetViewDataBinding3, and case 165 there builds SkuListDialogBinding2.
            tagToLayoutId.put("layout/dialog_sku_list_0", R.layout.dialog_sku_list);
            tagToLayoutId.put("layout/dialog_template_create_twice_confirm_0", R.layout.dialog_template_create_twice_confirm);
            tagToLayoutId.put("layout/dialog_weak_password_reset_0", R.layout.dialog_weak_password_reset);
            tagToLayoutId.put("layout/dialog_wechat_custom_0", R.layout.dialog_wechat_custom);
            tagToLayoutId.put("layout/dialog_widget_choose_phone_0", R.layout.dialog_widget_choose_phone);
            tagToLayoutId.put("layout/dialog_widget_choose_suggestion_0", R.layout.dialog_widget_choose_suggestion);
            tagToLayoutId.put("layout/faq_guide_item_layout_0", R.layout.faq_guide_item_layout);
            tagToLayoutId.put("layout/fragment_cloud_0", R.layout.fragment_cloud);
            tagToLayoutId.put("layout/fragment_cloud_demo_0", R.layout.fragment_cloud_demo);
            tagToLayoutId.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
            // fragment_mine is index 175, so (175 - 1) / 50 = 3 and its case sits in
            // internalGetViewDataBinding3, where a matching tag builds MineFragmentBinding. The
            // four fragment layouts occupy 172 to 175 consecutively because their names sort
            // together.
            tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
            tagToLayoutId.put("layout/guide_item_layout_0", R.layout.guide_item_layout);
            tagToLayoutId.put("layout/guides_item_layout_0", R.layout.guides_item_layout);
            tagToLayoutId.put("layout/index_popwindow_0", R.layout.index_popwindow);
            tagToLayoutId.put("layout/item_common_string_layout_0", R.layout.item_common_string_layout);
            tagToLayoutId.put("layout/item_home_product_recommend_0", R.layout.item_home_product_recommend);
            tagToLayoutId.put("layout/item_reset_device_group_0", R.layout.item_reset_device_group);
            tagToLayoutId.put("layout/item_starter_package_0", R.layout.item_starter_package);
            tagToLayoutId.put("layout/layout_device_manager_icon_0", R.layout.layout_device_manager_icon);
            tagToLayoutId.put("layout/layout_empty_search_result_0", R.layout.layout_empty_search_result);
            // The grid layouts follow the same character ordering: the 16 group, then the 4 group,
            // then the 9 group, each listed as ad, empty, phone. That gives layout_grid_16_ad
            // index 185 and layout_grid_9_phone index 193. All nine stay in block 3, since (185 -
            // 1) / 50 and (193 - 1) / 50 both equal 3.
            tagToLayoutId.put("layout/layout_grid_16_ad_0", R.layout.layout_grid_16_ad);
            tagToLayoutId.put("layout/layout_grid_16_empty_0", R.layout.layout_grid_16_empty);
            tagToLayoutId.put("layout/layout_grid_16_phone_0", R.layout.layout_grid_16_phone);
            tagToLayoutId.put("layout/layout_grid_4_ad_0", R.layout.layout_grid_4_ad);
            tagToLayoutId.put("layout/layout_grid_4_empty_0", R.layout.layout_grid_4_empty);
            tagToLayoutId.put("layout/layout_grid_4_phone_0", R.layout.layout_grid_4_phone);
            tagToLayoutId.put("layout/layout_grid_9_ad_0", R.layout.layout_grid_9_ad);
            tagToLayoutId.put("layout/layout_grid_9_empty_0", R.layout.layout_grid_9_empty);
            tagToLayoutId.put("layout/layout_grid_9_phone_0", R.layout.layout_grid_9_phone);
            tagToLayoutId.put("layout/layout_phone_16_item_0", R.layout.layout_phone_16_item);
            tagToLayoutId.put("layout/layout_phone_4item_0", R.layout.layout_phone_4item);
            tagToLayoutId.put("layout/layout_phone_9item_0", R.layout.layout_phone_9item);
            tagToLayoutId.put("layout/layout_renew_devices_0", R.layout.layout_renew_devices);
            tagToLayoutId.put("layout/layout_renew_order_detail_0", R.layout.layout_renew_order_detail);
            tagToLayoutId.put("layout/layout_title_0", R.layout.layout_title);
            tagToLayoutId.put("layout/layout_title_no_status_bar_0", R.layout.layout_title_no_status_bar);
            // layout_title_no_status_bar_with_progress opens the last block at index 201: (201 -
            // 1) / 50 = 4, so its case is in internalGetViewDataBinding4. Its key begins with the
            // whole text of the previous key before "_0", but the two strings differ and are
            // separate keys.
            tagToLayoutId.put("layout/layout_title_no_status_bar_with_progress_0", R.layout.layout_title_no_status_bar_with_progress);
            tagToLayoutId.put("layout/msg_item_layout_0", R.layout.msg_item_layout);
            tagToLayoutId.put("layout/popup_window_complaint_0", R.layout.popup_window_complaint);
            tagToLayoutId.put("layout/popup_window_group_0", R.layout.popup_window_group);
            tagToLayoutId.put("layout/popup_window_hours_0", R.layout.popup_window_hours);
            tagToLayoutId.put("layout/popup_window_index_0", R.layout.popup_window_index);
            tagToLayoutId.put("layout/popup_window_influencer_0", R.layout.popup_window_influencer);
            tagToLayoutId.put("layout/popup_window_mode_0", R.layout.popup_window_mode);
            tagToLayoutId.put("layout/popup_window_msgtip_0", R.layout.popup_window_msgtip);
            tagToLayoutId.put("layout/popup_window_overtime_filter_0", R.layout.popup_window_overtime_filter);
            // Trace for a block 4 popup: "layout/popup_window_sort_0" gives
            // R.layout.popup_window_sort, then index 211, then (211 - 1) / 50 = 4, and case 211 of
            // internalGetViewDataBinding4 constructs SortMenuBinding.
            tagToLayoutId.put("layout/popup_window_sort_0", R.layout.popup_window_sort);
            tagToLayoutId.put("layout/popup_window_unit_0", R.layout.popup_window_unit);
            tagToLayoutId.put("layout/suggest_classify_item_layout_0", R.layout.suggest_classify_item_layout);
            tagToLayoutId.put("layout/suggest_item_layout_0", R.layout.suggest_item_layout);
            // This pair is out of alphabetical sequence, which the HashMap does not care about.
            // Appending a layout at the end needs one new line in each of the three tables, using
            // the next free index. Inserting it alphabetically would instead shift every later
            // index in layoutIdToIndex and every later case label, and it could push cases across
            // a block edge of 50 into a different helper.
            tagToLayoutId.put("layout/activity_refund_order_select_0", R.layout.activity_refund_order_select);
        }
    }

    static {
        // Indices 1 to 214 are given out in alphabetical order of layout name, and 215 is
        // activity_refund_order_select, appended after them. The number put here
        // must be the case label of that layout in a helper. It also decides which helper handles
        // the layout, through (index - 1) / 50 in getDataBinder. If a layout is renumbered, its
        // case has to move into the helper that owns the new number.
        layoutIdToIndex.put(R.layout.account_add_layout, 1);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts does not change what get returns. A repeated key overwrites its earlier index
        // instead of adding a second entry. Indices must also stay distinct. If two layouts shared
        // one index, both would reach the same case, and the one whose tag differs from that
        // case's literal would always throw an IllegalArgumentException.
        layoutIdToIndex.put(R.layout.account_item_layout, 2);
        layoutIdToIndex.put(R.layout.account_manage_layout, 3);
        layoutIdToIndex.put(R.layout.activity_aboutus, 4);
        layoutIdToIndex.put(R.layout.activity_account_cancel, 5);
        layoutIdToIndex.put(R.layout.activity_activate_code_history, 6);
        layoutIdToIndex.put(R.layout.activity_activation_code_mall, 7);
        layoutIdToIndex.put(R.layout.activity_active_code, 8);
        layoutIdToIndex.put(R.layout.activity_agent_center_buy_activationcode, 9);
        layoutIdToIndex.put(R.layout.activity_agreement, 10);
        layoutIdToIndex.put(R.layout.activity_aliim_help, 11);
        layoutIdToIndex.put(R.layout.activity_all_rebate, 12);
        layoutIdToIndex.put(R.layout.activity_application_management, 13);
        layoutIdToIndex.put(R.layout.activity_author_codeenter, 14);
        layoutIdToIndex.put(R.layout.activity_author_phone, 15);
        layoutIdToIndex.put(R.layout.activity_authori_code, 16);
        layoutIdToIndex.put(R.layout.activity_authori_detail, 17);
        layoutIdToIndex.put(R.layout.activity_authorimanage, 18);
        layoutIdToIndex.put(R.layout.activity_batch_rename, 19);
        layoutIdToIndex.put(R.layout.activity_batch_rename_preview, 20);
        layoutIdToIndex.put(R.layout.activity_buy_device, 21);
        layoutIdToIndex.put(R.layout.activity_change_cloud_phone, 22);
        layoutIdToIndex.put(R.layout.activity_chat_layout, 23);
        layoutIdToIndex.put(R.layout.activity_choose_activation_code_device, 24);
        layoutIdToIndex.put(R.layout.activity_choose_device_clone, 25);
        layoutIdToIndex.put(R.layout.activity_choose_transfer_devices, 26);
        layoutIdToIndex.put(R.layout.activity_complaint_feedback, 27);
        layoutIdToIndex.put(R.layout.activity_control_group, 28);
        layoutIdToIndex.put(R.layout.activity_course_layout, 29);
        layoutIdToIndex.put(R.layout.activity_device_clone_choose_device, 30);
        layoutIdToIndex.put(R.layout.activity_device_clone_history, 31);
        layoutIdToIndex.put(R.layout.activity_device_clone_main, 32);
        layoutIdToIndex.put(R.layout.activity_device_clone_template, 33);
        layoutIdToIndex.put(R.layout.activity_device_network_check, 34);
        layoutIdToIndex.put(R.layout.activity_device_search, 35);
        layoutIdToIndex.put(R.layout.activity_device_transfer, 36);
        layoutIdToIndex.put(R.layout.activity_device_transger_history, 37);
        layoutIdToIndex.put(R.layout.activity_email_bind_unbind, 38);
        layoutIdToIndex.put(R.layout.activity_engine_test, 39);
        layoutIdToIndex.put(R.layout.activity_file_resource_upload_record, 40);
        layoutIdToIndex.put(R.layout.activity_forget, 41);
        layoutIdToIndex.put(R.layout.activity_game_search, 42);
        layoutIdToIndex.put(R.layout.activity_game_support, 43);
        layoutIdToIndex.put(R.layout.activity_group_management, 44);
        layoutIdToIndex.put(R.layout.activity_group_setting, 45);
        layoutIdToIndex.put(R.layout.activity_guide, 46);
        layoutIdToIndex.put(R.layout.activity_image_quality_management, 47);
        layoutIdToIndex.put(R.layout.activity_incentive_rank, 48);
        layoutIdToIndex.put(R.layout.activity_influencer_report, 49);
        // Index 50 is the last one in block 0: (50 - 1) / 50 = 49 / 50, which integer division
        // truncates to 0. Subtracting 1 first is what keeps 50 in the first block. Plain 50 / 50 =
        // 1 would send activity_influencer_resource_manager to internalGetViewDataBinding1, which
        // has no case 50 and would return null.
        layoutIdToIndex.put(R.layout.activity_influencer_resource_manager, 50);
        // Index 51 starts block 1: (51 - 1) / 50 = 1. Each block holds exactly 50 indices, so
        // index n always goes to helper number (n - 1) / 50, and n must appear as a case label in
        // that helper.
        layoutIdToIndex.put(R.layout.activity_load_url, 51);
        layoutIdToIndex.put(R.layout.activity_login, 52);
        layoutIdToIndex.put(R.layout.activity_logindevice_manager, 53);
        // The value 54 is tied only by convention to case 54 in internalGetViewDataBinding1. The
        // compiler does not relate the two, so a wrong number here compiles and only shows at
        // runtime, as a null binding or as an exception naming some other layout.
        layoutIdToIndex.put(R.layout.activity_main, 54);
        layoutIdToIndex.put(R.layout.activity_manager_device, 55);
        layoutIdToIndex.put(R.layout.activity_message_detail, 56);
        layoutIdToIndex.put(R.layout.activity_message_main, 57);
        layoutIdToIndex.put(R.layout.activity_modify_password_main, 58);
        layoutIdToIndex.put(R.layout.activity_modify_phone, 59);
        layoutIdToIndex.put(R.layout.activity_modify_pwd, 60);
        layoutIdToIndex.put(R.layout.activity_my_coupon, 61);
        layoutIdToIndex.put(R.layout.activity_my_share, 62);
        layoutIdToIndex.put(R.layout.activity_one_click_new_device, 63);
        layoutIdToIndex.put(R.layout.activity_one_click_new_device_history, 64);
        layoutIdToIndex.put(R.layout.activity_payment, 65);
        layoutIdToIndex.put(R.layout.activity_payment2, 66);
        layoutIdToIndex.put(R.layout.activity_permission_list, 67);
        layoutIdToIndex.put(R.layout.activity_permission_manager, 68);
        layoutIdToIndex.put(R.layout.activity_personal, 69);
        layoutIdToIndex.put(R.layout.activity_phone_mock_model_selection, 70);
        layoutIdToIndex.put(R.layout.activity_pre_installed, 71);
        layoutIdToIndex.put(R.layout.activity_preview_layout, 72);
        layoutIdToIndex.put(R.layout.activity_privacy_settings, 73);
        layoutIdToIndex.put(R.layout.activity_product_recommend, 74);
        layoutIdToIndex.put(R.layout.activity_promotion_center, 75);
        layoutIdToIndex.put(R.layout.activity_qrcode_scan_confirm, 76);
        layoutIdToIndex.put(R.layout.activity_qrcode_scanner, 77);
        layoutIdToIndex.put(R.layout.activity_real_name_certification, 78);
        layoutIdToIndex.put(R.layout.activity_recordlist, 79);
        layoutIdToIndex.put(R.layout.activity_renew_device, 80);
        layoutIdToIndex.put(R.layout.activity_renew_single_device, 81);
        layoutIdToIndex.put(R.layout.activity_resource_push_choose_device, 82);
        layoutIdToIndex.put(R.layout.activity_resource_push_record, 83);
        layoutIdToIndex.put(R.layout.activity_resources_upload, 84);
        layoutIdToIndex.put(R.layout.activity_sales_agent_center, 85);
        layoutIdToIndex.put(R.layout.activity_sdk_plus, 86);
        layoutIdToIndex.put(R.layout.activity_select_device, 87);
        layoutIdToIndex.put(R.layout.activity_select_phone, 88);
        layoutIdToIndex.put(R.layout.activity_set_new_device, 89);
        layoutIdToIndex.put(R.layout.activity_set_new_device_history, 90);
        layoutIdToIndex.put(R.layout.activity_share_detail, 91);
        layoutIdToIndex.put(R.layout.activity_start, 92);
        layoutIdToIndex.put(R.layout.activity_starter_package, 93);
        layoutIdToIndex.put(R.layout.activity_system_setting, 94);
        layoutIdToIndex.put(R.layout.activity_template_apps, 95);
        layoutIdToIndex.put(R.layout.activity_test, 96);
        layoutIdToIndex.put(R.layout.activity_upgrade_choose_device, 97);
        layoutIdToIndex.put(R.layout.activity_upgrade_device, 98);
        layoutIdToIndex.put(R.layout.activity_upload_app, 99);
        // Index 100 closes block 1, since 99 / 50 = 1; index 101 on the next line moves to block
        // 2.
        layoutIdToIndex.put(R.layout.activity_wallet_manager, 100);
        layoutIdToIndex.put(R.layout.activity_wallet_recharge, 101);
        layoutIdToIndex.put(R.layout.activity_widget_manage, 102);
        layoutIdToIndex.put(R.layout.activity_with_draw, 103);
        layoutIdToIndex.put(R.layout.activity_with_draw_pay, 104);
        layoutIdToIndex.put(R.layout.adapter_common_string_layout, 105);
        layoutIdToIndex.put(R.layout.adapter_incentive_rank_item, 106);
        layoutIdToIndex.put(R.layout.adapter_phone_16_item, 107);
        layoutIdToIndex.put(R.layout.adapter_phone_4item, 108);
        layoutIdToIndex.put(R.layout.adapter_phone_9item, 109);
        layoutIdToIndex.put(R.layout.adapter_phone_item, 110);
        layoutIdToIndex.put(R.layout.adapter_phone_item_demo, 111);
        layoutIdToIndex.put(R.layout.assist_item_flow_confirm, 112);
        layoutIdToIndex.put(R.layout.assist_item_image, 113);
        layoutIdToIndex.put(R.layout.assist_item_pay, 114);
        layoutIdToIndex.put(R.layout.assist_item_permission, 115);
        layoutIdToIndex.put(R.layout.assist_item_screen_hot, 116);
        layoutIdToIndex.put(R.layout.assist_item_vcode, 117);
        layoutIdToIndex.put(R.layout.brand_model_pop_layout, 118);
        layoutIdToIndex.put(R.layout.chat_item_reply, 119);
        layoutIdToIndex.put(R.layout.chat_item_send, 120);
        layoutIdToIndex.put(R.layout.chat_item_suggest, 121);
        layoutIdToIndex.put(R.layout.choose_device_type_popwindow, 122);
        layoutIdToIndex.put(R.layout.course_item_example, 123);
        layoutIdToIndex.put(R.layout.course_item_type, 124);
        layoutIdToIndex.put(R.layout.course_item_video, 125);
        layoutIdToIndex.put(R.layout.day_selector_popup_window, 126);
        layoutIdToIndex.put(R.layout.dialog_account_item_layout, 127);
        layoutIdToIndex.put(R.layout.dialog_activate_code_renew, 128);
        // Indices need not be contiguous: the switches match labels, not positions, so removing a
        // layout only leaves a number that no layout carries. What must hold is that each value
        // put here equals a case label in helper (value - 1) / 50, and that label's literal is
        // this layout's tag.
        layoutIdToIndex.put(R.layout.dialog_activation_code_device_filter, 129);
        layoutIdToIndex.put(R.layout.dialog_activation_code_result, 130);
        layoutIdToIndex.put(R.layout.dialog_add_duration, 131);
        layoutIdToIndex.put(R.layout.dialog_agency_application, 132);
        layoutIdToIndex.put(R.layout.dialog_agency_choose, 133);
        layoutIdToIndex.put(R.layout.dialog_bind_pay_account, 134);
        layoutIdToIndex.put(R.layout.dialog_bind_phone, 135);
        layoutIdToIndex.put(R.layout.dialog_business_deny_upgrade, 136);
        layoutIdToIndex.put(R.layout.dialog_changed_phones_detail, 137);
        layoutIdToIndex.put(R.layout.dialog_choose_coupon, 138);
        layoutIdToIndex.put(R.layout.dialog_choose_devices, 139);
        layoutIdToIndex.put(R.layout.dialog_common_text, 140);
        layoutIdToIndex.put(R.layout.dialog_course_gif_layout, 141);
        layoutIdToIndex.put(R.layout.dialog_create_channel, 142);
        layoutIdToIndex.put(R.layout.dialog_device_filter, 143);
        layoutIdToIndex.put(R.layout.dialog_device_message, 144);
        layoutIdToIndex.put(R.layout.dialog_device_share, 145);
        layoutIdToIndex.put(R.layout.dialog_device_share_qrcode, 146);
        layoutIdToIndex.put(R.layout.dialog_device_transfer_notice, 147);
        layoutIdToIndex.put(R.layout.dialog_device_transfer_success, 148);
        layoutIdToIndex.put(R.layout.dialog_device_upgrade_fail, 149);
        // Index 150 closes block 2 with 149 / 50 = 2, and index 151 on the next line begins block
        // 3 with 150 / 50 = 3.
        layoutIdToIndex.put(R.layout.dialog_email_unbind_verify, 150);
        layoutIdToIndex.put(R.layout.dialog_expire_phone, 151);
        layoutIdToIndex.put(R.layout.dialog_image_verification, 152);
        layoutIdToIndex.put(R.layout.dialog_influencer_folder, 153);
        layoutIdToIndex.put(R.layout.dialog_one_click_device_selection, 154);
        layoutIdToIndex.put(R.layout.dialog_one_click_execution_confirm, 155);
        layoutIdToIndex.put(R.layout.dialog_phone_mock_execution_result, 156);
        layoutIdToIndex.put(R.layout.dialog_phone_mock_model_selection, 157);
        layoutIdToIndex.put(R.layout.dialog_protocol_agreement, 158);
        layoutIdToIndex.put(R.layout.dialog_reasons_layout, 159);
        layoutIdToIndex.put(R.layout.dialog_rebate_allocation, 160);
        layoutIdToIndex.put(R.layout.dialog_rebate_allocation_confirm, 161);
        layoutIdToIndex.put(R.layout.dialog_replace_failed_record, 162);
        layoutIdToIndex.put(R.layout.dialog_reset_device_confirm, 163);
        layoutIdToIndex.put(R.layout.dialog_set_new_device_detail, 164);
        layoutIdToIndex.put(R.layout.dialog_sku_list, 165);
        layoutIdToIndex.put(R.layout.dialog_template_create_twice_confirm, 166);
        layoutIdToIndex.put(R.layout.dialog_weak_password_reset, 167);
        layoutIdToIndex.put(R.layout.dialog_wechat_custom, 168);
        layoutIdToIndex.put(R.layout.dialog_widget_choose_phone, 169);
        layoutIdToIndex.put(R.layout.dialog_widget_choose_suggestion, 170);
        layoutIdToIndex.put(R.layout.faq_guide_item_layout, 171);
        // fragment_cloud and fragment_cloud_demo are separate keys with separate indices, 172 and
        // 173. Each reaches its own case and binding class in internalGetViewDataBinding3, even
        // though one name is a prefix of the other.
        layoutIdToIndex.put(R.layout.fragment_cloud, 172);
        layoutIdToIndex.put(R.layout.fragment_cloud_demo, 173);
        layoutIdToIndex.put(R.layout.fragment_discovery, 174);
        layoutIdToIndex.put(R.layout.fragment_mine, 175);
        layoutIdToIndex.put(R.layout.guide_item_layout, 176);
        layoutIdToIndex.put(R.layout.guides_item_layout, 177);
        layoutIdToIndex.put(R.layout.index_popwindow, 178);
        layoutIdToIndex.put(R.layout.item_common_string_layout, 179);
        layoutIdToIndex.put(R.layout.item_home_product_recommend, 180);
        layoutIdToIndex.put(R.layout.item_reset_device_group, 181);
        layoutIdToIndex.put(R.layout.item_starter_package, 182);
        layoutIdToIndex.put(R.layout.layout_device_manager_icon, 183);
        layoutIdToIndex.put(R.layout.layout_empty_search_result, 184);
        layoutIdToIndex.put(R.layout.layout_grid_16_ad, 185);
        layoutIdToIndex.put(R.layout.layout_grid_16_empty, 186);
        layoutIdToIndex.put(R.layout.layout_grid_16_phone, 187);
        layoutIdToIndex.put(R.layout.layout_grid_4_ad, 188);
        layoutIdToIndex.put(R.layout.layout_grid_4_empty, 189);
        layoutIdToIndex.put(R.layout.layout_grid_4_phone, 190);
        layoutIdToIndex.put(R.layout.layout_grid_9_ad, 191);
        layoutIdToIndex.put(R.layout.layout_grid_9_empty, 192);
        layoutIdToIndex.put(R.layout.layout_grid_9_phone, 193);
        layoutIdToIndex.put(R.layout.layout_phone_16_item, 194);
        layoutIdToIndex.put(R.layout.layout_phone_4item, 195);
        layoutIdToIndex.put(R.layout.layout_phone_9item, 196);
        layoutIdToIndex.put(R.layout.layout_renew_devices, 197);
        layoutIdToIndex.put(R.layout.layout_renew_order_detail, 198);
        layoutIdToIndex.put(R.layout.layout_title, 199);
        // Index 200 is the last one in block 3 (199 / 50 = 3). Everything from 201 up, including
        // the appended 215, lands in block 4.
        layoutIdToIndex.put(R.layout.layout_title_no_status_bar, 200);
        layoutIdToIndex.put(R.layout.layout_title_no_status_bar_with_progress, 201);
        layoutIdToIndex.put(R.layout.msg_item_layout, 202);
        layoutIdToIndex.put(R.layout.popup_window_complaint, 203);
        layoutIdToIndex.put(R.layout.popup_window_group, 204);
        layoutIdToIndex.put(R.layout.popup_window_hours, 205);
        layoutIdToIndex.put(R.layout.popup_window_index, 206);
        layoutIdToIndex.put(R.layout.popup_window_influencer, 207);
        layoutIdToIndex.put(R.layout.popup_window_mode, 208);
        layoutIdToIndex.put(R.layout.popup_window_msgtip, 209);
        layoutIdToIndex.put(R.layout.popup_window_overtime_filter, 210);
        layoutIdToIndex.put(R.layout.popup_window_sort, 211);
        layoutIdToIndex.put(R.layout.popup_window_unit, 212);
        layoutIdToIndex.put(R.layout.suggest_classify_item_layout, 213);
        // If this put were deleted, get would return 0 for suggest_item_layout. getDataBinder
        // would then return null for it without reaching case 214, while getLayoutId would still
        // map "layout/suggest_item_layout_0" to its resource id, and no exception would report the
        // disagreement.
        layoutIdToIndex.put(R.layout.suggest_item_layout, 214);
        // 215 is the highest index in use. Indices up to 250 still fall in block 4 and belong in
        // internalGetViewDataBinding4. Index 251 would need a sixth helper and a matching case in
        // getDataBinder's switch.
        layoutIdToIndex.put(R.layout.activity_refund_order_select, 215);
    }

    /**
     * Handles indices 1 to 50. Every case leaves the method on both branches: it returns a new
     * binding when the tag matches and throws otherwise, so no case falls through to the next
     * label. The method is public and accepts any internalId and tag. getDataBinder never passes a
     * null tag, but a direct call with null for a known index throws IllegalArgumentException,
     * because the literal's equals returns false for null. Being final, it cannot be overridden by
     * a subclass of this mapper.
     */
    public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // The switch compares the 1-based index, not a resource id. getDataBinder does that
        // translation through layoutIdToIndex before calling, and any direct caller of this public
        // method has to do the same.
        switch (internalId) {
            // Full trace for the first layout. getDataBinder receives R.layout.account_add_layout,
            // layoutIdToIndex gives 1, and (1 - 1) / 50 = 0 picks this helper. A root view tagged
            // "layout/account_add_layout_0" then yields a new AccountAddLayoutBinding.
            case 1:
                // The literal is the receiver of equals, so the tag may be any Object. A
                // non-String tag, such as an Integer set through View.setTag, is simply unequal
                // and leads to the exception on the next path. The same pattern repeats in every
                // case of every helper.
                if ("layout/account_add_layout_0".equals(tag)) {
                    // component and view pass through unchanged from getDataBinder, and the new
                    // binding is returned without further setup here. Every case in the five
                    // helpers does the same.
                    return new AccountAddLayoutBinding(component, view);
                }
                // Concatenation runs the tag through String.valueOf, so the message shows exactly
                // what the view carried. A tag like "layout/account_add_layout_1" is reported in
                // full, because only the "_0" form of the name is accepted.
                throw new IllegalArgumentException("The tag for account_add_layout is invalid. Received: " + tag);
            case 2:
                if ("layout/account_item_layout_0".equals(tag)) {
                    return new AccountItemLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for account_item_layout is invalid. Received: " + tag);
            case 3:
                if ("layout/account_manage_layout_0".equals(tag)) {
                    return new AccountManageLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for account_manage_layout is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_aboutus_0".equals(tag)) {
                    // The class constructed is fixed by this case alone; nothing derives it from
                    // the layout name, so activity_aboutus produces AboutBinding. Replacing a
                    // binding class means editing the constructor call here, while both lookup
                    // tables stay as they are.
                    return new AboutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_account_cancel_0".equals(tag)) {
                    return new ActivityAccountCancelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_activate_code_history_0".equals(tag)) {
                    return new ActivityActivateCodeHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_activate_code_history is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_activation_code_mall_0".equals(tag)) {
                    return new ActivationCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_activation_code_mall is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_active_code_0".equals(tag)) {
                    return new DeviceListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_active_code is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_agent_center_buy_activationcode_0".equals(tag)) {
                    return new SkuDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_agent_center_buy_activationcode is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_agreement_0".equals(tag)) {
                    return new ActivityAgreementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_aliim_help_0".equals(tag)) {
                    return new LoadingWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_aliim_help is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_all_rebate_0".equals(tag)) {
                    return new ActivityAllRebateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_rebate is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_application_management_0".equals(tag)) {
                    return new AppUninstallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_application_management is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_author_codeenter_0".equals(tag)) {
                    return new ActivityAuthorCodeenterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_author_codeenter is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_author_phone_0".equals(tag)) {
                    return new AuthorAgreementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_author_phone is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_authori_code_0".equals(tag)) {
                    return new DeviceDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authori_code is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_authori_detail_0".equals(tag)) {
                    return new DeviceGrantDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authori_detail is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_authorimanage_0".equals(tag)) {
                    return new AuthorizationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authorimanage is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_batch_rename_0".equals(tag)) {
                    return new ActivityBatchRenameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_batch_rename is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_batch_rename_preview_0".equals(tag)) {
                    return new PhonePreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_batch_rename_preview is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_buy_device_0".equals(tag)) {
                    return new OrderDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_buy_device is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_change_cloud_phone_0".equals(tag)) {
                    return new SystemZoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_cloud_phone is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_chat_layout_0".equals(tag)) {
                    return new ChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_layout is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_choose_activation_code_device_0".equals(tag)) {
                    // Case 24 constructs GroupDeviceBinding, while case 26 constructs
                    // GroupDeviceBindingImpl, a different class. The check validates only the tag,
                    // not the class. Swapping the two constructor calls would compile and pass the
                    // check, yet each layout would get the other layout's binding type.
                    return new GroupDeviceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_activation_code_device is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_choose_device_clone_0".equals(tag)) {
                    return new ActivityChooseDeviceCloneBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_device_clone is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_choose_transfer_devices_0".equals(tag)) {
                    return new GroupDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_transfer_devices is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_complaint_feedback_0".equals(tag)) {
                    return new ActivityComplaintFeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complaint_feedback is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_control_group_0".equals(tag)) {
                    return new GroupChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_control_group is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_course_layout_0".equals(tag)) {
                    return new CourseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_layout is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_device_clone_choose_device_0".equals(tag)) {
                    return new GroupDevicePageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_clone_choose_device is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_device_clone_history_0".equals(tag)) {
                    return new CloneHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_clone_history is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_device_clone_main_0".equals(tag)) {
                    return new ActivityDeviceCloneMainBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_clone_main is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_device_clone_template_0".equals(tag)) {
                    return new TemplateListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_clone_template is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_device_network_check_0".equals(tag)) {
                    return new DeviceChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_network_check is invalid. Received: " + tag);
            case 35:
                if ("layout/activity_device_search_0".equals(tag)) {
                    return new TitleOnlyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
            case 36:
                if ("layout/activity_device_transfer_0".equals(tag)) {
                    return new ChooseDevicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_transfer is invalid. Received: " + tag);
            case 37:
                if ("layout/activity_device_transger_history_0".equals(tag)) {
                    return new TransferBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_transger_history is invalid. Received: " + tag);
            case 38:
                if ("layout/activity_email_bind_unbind_0".equals(tag)) {
                    return new ActivityEmailBindUnbindBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_email_bind_unbind is invalid. Received: " + tag);
            case 39:
                if ("layout/activity_engine_test_0".equals(tag)) {
                    return new ActivityConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_engine_test is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_file_resource_upload_record_0".equals(tag)) {
                    return new ActivityFileResourceUploadRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_file_resource_upload_record is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_forget_0".equals(tag)) {
                    return new PhoneLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
            case 42:
                if ("layout/activity_game_search_0".equals(tag)) {
                    return new GameSearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
            case 43:
                if ("layout/activity_game_support_0".equals(tag)) {
                    return new ActivityGameSupportBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_support is invalid. Received: " + tag);
            case 44:
                if ("layout/activity_group_management_0".equals(tag)) {
                    return new GroupListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
            case 45:
                if ("layout/activity_group_setting_0".equals(tag)) {
                    return new ActivityGroupSettingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
            case 46:
                if ("layout/activity_guide_0".equals(tag)) {
                    return new GuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            case 47:
                if ("layout/activity_image_quality_management_0".equals(tag)) {
                    return new ImageQualityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_quality_management is invalid. Received: " + tag);
            case 48:
                if ("layout/activity_incentive_rank_0".equals(tag)) {
                    return new RankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_incentive_rank is invalid. Received: " + tag);
            case 49:
                if ("layout/activity_influencer_report_0".equals(tag)) {
                    return new ReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_influencer_report is invalid. Received: " + tag);
            // Index 50 is the highest label this helper can receive. A case 51 added here would
            // never run, because getDataBinder sends 51 to internalGetViewDataBinding1.
            case 50:
                if ("layout/activity_influencer_resource_manager_0".equals(tag)) {
                    return new ResourceListBinding(component, view);
                }
                // Nothing in getDataBinder catches this exception, so it reaches whoever asked for
                // the binding. The same holds for every throw in the helpers.
                throw new IllegalArgumentException("The tag for activity_influencer_resource_manager is invalid. Received: " + tag);
        }
        // Reached only for an index with no label here. getDataBinder never sends such an index to
        // this helper, since every number from 1 to 50 has a case, so only a direct caller can get
        // this null.
        return null;
    }

    /**
     * Handles indices 51 to 100 with the same contract as internalGetViewDataBinding0. A matching
     * tag returns a newly constructed binding, a non-matching tag throws IllegalArgumentException
     * naming the layout, and an index without a case returns null. All fifty labels from 51 to 100
     * are present, so every index routed here reaches a tag check.
     */
    public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch (internalId) {
            // Trace: R.layout.activity_load_url maps to 51, (51 - 1) / 50 = 1 chooses this helper,
            // and the tag "layout/activity_load_url_0" produces ActivityLoadUrlBinding2.
            case 51:
                if ("layout/activity_load_url_0".equals(tag)) {
                    return new ActivityLoadUrlBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_load_url is invalid. Received: " + tag);
            case 52:
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 53:
                if ("layout/activity_logindevice_manager_0".equals(tag)) {
                    return new ActivityLogindeviceManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logindevice_manager is invalid. Received: " + tag);
            case 54:
                // getDataBinder(component, view, R.layout.activity_main) reaches this case through
                // index 54 and (54 - 1) / 50 = 1. A root view tagged "layout/activity_main_0"
                // becomes a MainIndexBinding, and any other tag throws with activity_main in the
                // message.
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainIndexBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 55:
                if ("layout/activity_manager_device_0".equals(tag)) {
                    return new DeviceItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manager_device is invalid. Received: " + tag);
            case 56:
                if ("layout/activity_message_detail_0".equals(tag)) {
                    return new ActivityMessageDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
            case 57:
                if ("layout/activity_message_main_0".equals(tag)) {
                    return new MessageCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_main is invalid. Received: " + tag);
            case 58:
                if ("layout/activity_modify_password_main_0".equals(tag)) {
                    return new ActivityModifyPasswordMainBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_password_main is invalid. Received: " + tag);
            case 59:
                if ("layout/activity_modify_phone_0".equals(tag)) {
                    return new BindPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
            case 60:
                if ("layout/activity_modify_pwd_0".equals(tag)) {
                    return new ResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
            case 61:
                if ("layout/activity_my_coupon_0".equals(tag)) {
                    return new CouponBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
            case 62:
                if ("layout/activity_my_share_0".equals(tag)) {
                    return new MyShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_share is invalid. Received: " + tag);
            case 63:
                if ("layout/activity_one_click_new_device_0".equals(tag)) {
                    return new DeviceConfigBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_one_click_new_device is invalid. Received: " + tag);
            case 64:
                if ("layout/activity_one_click_new_device_history_0".equals(tag)) {
                    return new ActivityOneClickNewDeviceHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_one_click_new_device_history is invalid. Received: " + tag);
            case 65:
                if ("layout/activity_payment_0".equals(tag)) {
                    return new ActivityPaymentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
            case 66:
                // This literal differs from case 65's "layout/activity_payment_0" by one
                // character. Suppose a wrong index in layoutIdToIndex led a view inflated from
                // activity_payment here. equals would fail, and the exception would name
                // activity_payment2 and print the received tag, so the PayConfirmBinding is never
                // constructed for that view.
                if ("layout/activity_payment2_0".equals(tag)) {
                    return new PayConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment2 is invalid. Received: " + tag);
            case 67:
                if ("layout/activity_permission_list_0".equals(tag)) {
                    return new PermissionTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
            case 68:
                if ("layout/activity_permission_manager_0".equals(tag)) {
                    return new PermissionTypeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
            case 69:
                if ("layout/activity_personal_0".equals(tag)) {
                    return new ActivityPersonalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
            case 70:
                if ("layout/activity_phone_mock_model_selection_0".equals(tag)) {
                    return new BrandModelFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_mock_model_selection is invalid. Received: " + tag);
            case 71:
                if ("layout/activity_pre_installed_0".equals(tag)) {
                    return new ActivityPreInstalledBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_installed is invalid. Received: " + tag);
            case 72:
                if ("layout/activity_preview_layout_0".equals(tag)) {
                    return new PhotoPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_layout is invalid. Received: " + tag);
            case 73:
                if ("layout/activity_privacy_settings_0".equals(tag)) {
                    return new AccountSecurityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
            case 74:
                if ("layout/activity_product_recommend_0".equals(tag)) {
                    return new GameRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_recommend is invalid. Received: " + tag);
            case 75:
                if ("layout/activity_promotion_center_0".equals(tag)) {
                    return new PromotionLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_center is invalid. Received: " + tag);
            case 76:
                if ("layout/activity_qrcode_scan_confirm_0".equals(tag)) {
                    return new LoginDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qrcode_scan_confirm is invalid. Received: " + tag);
            case 77:
                if ("layout/activity_qrcode_scanner_0".equals(tag)) {
                    return new ActivityQrcodeScannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qrcode_scanner is invalid. Received: " + tag);
            case 78:
                if ("layout/activity_real_name_certification_0".equals(tag)) {
                    return new NameIdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_real_name_certification is invalid. Received: " + tag);
            case 79:
                if ("layout/activity_recordlist_0".equals(tag)) {
                    return new ActivityRecordlistBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recordlist is invalid. Received: " + tag);
            case 80:
                if ("layout/activity_renew_device_0".equals(tag)) {
                    return new ActivityRenewDeviceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_renew_device is invalid. Received: " + tag);
            case 81:
                if ("layout/activity_renew_single_device_0".equals(tag)) {
                    return new DeviceOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_renew_single_device is invalid. Received: " + tag);
            case 82:
                if ("layout/activity_resource_push_choose_device_0".equals(tag)) {
                    return new ActivityResourcePushChooseDeviceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resource_push_choose_device is invalid. Received: " + tag);
            case 83:
                if ("layout/activity_resource_push_record_0".equals(tag)) {
                    return new HistoryUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resource_push_record is invalid. Received: " + tag);
            case 84:
                if ("layout/activity_resources_upload_0".equals(tag)) {
                    return new FileSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resources_upload is invalid. Received: " + tag);
            case 85:
                if ("layout/activity_sales_agent_center_0".equals(tag)) {
                    return new AgentCenterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sales_agent_center is invalid. Received: " + tag);
            case 86:
                if ("layout/activity_sdk_plus_0".equals(tag)) {
                    return new SdkPlayLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sdk_plus is invalid. Received: " + tag);
            case 87:
                if ("layout/activity_select_device_0".equals(tag)) {
                    return new DeviceGameTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
            case 88:
                if ("layout/activity_select_phone_0".equals(tag)) {
                    return new ActivitySelectPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_phone is invalid. Received: " + tag);
            case 89:
                if ("layout/activity_set_new_device_0".equals(tag)) {
                    return new MockParamsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_new_device is invalid. Received: " + tag);
            case 90:
                if ("layout/activity_set_new_device_history_0".equals(tag)) {
                    return new ActivitySetNewDeviceHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_new_device_history is invalid. Received: " + tag);
            case 91:
                if ("layout/activity_share_detail_0".equals(tag)) {
                    return new ShareDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_detail is invalid. Received: " + tag);
            case 92:
                if ("layout/activity_start_0".equals(tag)) {
                    return new ActivityStartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            case 93:
                if ("layout/activity_starter_package_0".equals(tag)) {
                    return new ActivityStarterPackageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_starter_package is invalid. Received: " + tag);
            case 94:
                if ("layout/activity_system_setting_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
            case 95:
                if ("layout/activity_template_apps_0".equals(tag)) {
                    return new ActivityTemplateAppsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_template_apps is invalid. Received: " + tag);
            case 96:
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            case 97:
                if ("layout/activity_upgrade_choose_device_0".equals(tag)) {
                    return new DeviceFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upgrade_choose_device is invalid. Received: " + tag);
            case 98:
                if ("layout/activity_upgrade_device_0".equals(tag)) {
                    return new ActivityBuyDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upgrade_device is invalid. Received: " + tag);
            case 99:
                if ("layout/activity_upload_app_0".equals(tag)) {
                    return new AppSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upload_app is invalid. Received: " + tag);
            // Index 100 is the top of this helper's range because (100 - 1) / 50 = 1; 101 already
            // belongs to internalGetViewDataBinding2.
            case 100:
                if ("layout/activity_wallet_manager_0".equals(tag)) {
                    return new WalletManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_manager is invalid. Received: " + tag);
        }
        // Only an index outside 51 to 100 gets here; getDataBinder sends none, because each index
        // in that range has a label.
        return null;
    }

    /**
     * Handles indices 101 to 150, from activity_wallet_recharge to dialog_email_unbind_verify. It
     * follows the same return-or-throw contract as the other helpers and has a label for each of
     * the fifty numbers.
     */
    public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch (internalId) {
            // Trace: R.layout.activity_wallet_recharge maps to 101, (101 - 1) / 50 = 2, and the
            // tag "layout/activity_wallet_recharge_0" yields ActivityWalletRechargeBinding.
            case 101:
                if ("layout/activity_wallet_recharge_0".equals(tag)) {
                    return new ActivityWalletRechargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
            case 102:
                if ("layout/activity_widget_manage_0".equals(tag)) {
                    return new WidgetSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_widget_manage is invalid. Received: " + tag);
            case 103:
                if ("layout/activity_with_draw_0".equals(tag)) {
                    return new ActivityWithDrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
            case 104:
                if ("layout/activity_with_draw_pay_0".equals(tag)) {
                    return new WithdrawBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_with_draw_pay is invalid. Received: " + tag);
            case 105:
                if ("layout/adapter_common_string_layout_0".equals(tag)) {
                    return new AdapterCommonStringLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_common_string_layout is invalid. Received: " + tag);
            case 106:
                if ("layout/adapter_incentive_rank_item_0".equals(tag)) {
                    return new AdapterIncentiveRankItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_incentive_rank_item is invalid. Received: " + tag);
            // Index 107 belongs to adapter_phone_16_item, ahead of the 4item and 9item cases
            // because the numbering follows character order. This label must equal the value
            // layoutIdToIndex stores for R.layout.adapter_phone_16_item.
            case 107:
                if ("layout/adapter_phone_16_item_0".equals(tag)) {
                    return new AdapterPhone16ItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_phone_16_item is invalid. Received: " + tag);
            case 108:
                if ("layout/adapter_phone_4item_0".equals(tag)) {
                    return new AdapterPhone4itemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_phone_4item is invalid. Received: " + tag);
            case 109:
                if ("layout/adapter_phone_9item_0".equals(tag)) {
                    return new AdapterPhone9itemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_phone_9item is invalid. Received: " + tag);
            case 110:
                if ("layout/adapter_phone_item_0".equals(tag)) {
                    return new DeviceCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_phone_item is invalid. Received: " + tag);
            case 111:
                if ("layout/adapter_phone_item_demo_0".equals(tag)) {
                    // The tag "layout/adapter_phone_item_demo_0" begins with the same characters
                    // as case 110's "layout/adapter_phone_item_", but equals needs a full match.
                    // So a view tagged for adapter_phone_item never satisfies this case, and the
                    // reverse holds too.
                    return new ItemDeviceActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_phone_item_demo is invalid. Received: " + tag);
            case 112:
                if ("layout/assist_item_flow_confirm_0".equals(tag)) {
                    return new TipSubmitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for assist_item_flow_confirm is invalid. Received: " + tag);
            case 113:
                if ("layout/assist_item_image_0".equals(tag)) {
                    return new CardImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for assist_item_image is invalid. Received: " + tag);
            case 114:
                if ("layout/assist_item_pay_0".equals(tag)) {
                    return new AssistItemPayBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for assist_item_pay is invalid. Received: " + tag);
            case 115:
                if ("layout/assist_item_permission_0".equals(tag)) {
                    return new TipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for assist_item_permission is invalid. Received: " + tag);
            case 116:
                if ("layout/assist_item_screen_hot_0".equals(tag)) {
                    return new AssistItemScreenHotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for assist_item_screen_hot is invalid. Received: " + tag);
            case 117:
                if ("layout/assist_item_vcode_0".equals(tag)) {
                    return new VerifyCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for assist_item_vcode is invalid. Received: " + tag);
            case 118:
                if ("layout/brand_model_pop_layout_0".equals(tag)) {
                    return new BrandModelPopLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for brand_model_pop_layout is invalid. Received: " + tag);
            case 119:
                if ("layout/chat_item_reply_0".equals(tag)) {
                    return new ChatItemReplyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_item_reply is invalid. Received: " + tag);
            case 120:
                if ("layout/chat_item_send_0".equals(tag)) {
                    return new ChatItemSendBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_item_send is invalid. Received: " + tag);
            case 121:
                if ("layout/chat_item_suggest_0".equals(tag)) {
                    return new ChatItemSuggestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_item_suggest is invalid. Received: " + tag);
            case 122:
                if ("layout/choose_device_type_popwindow_0".equals(tag)) {
                    return new ChooseDeviceTypePopwindowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for choose_device_type_popwindow is invalid. Received: " + tag);
            case 123:
                if ("layout/course_item_example_0".equals(tag)) {
                    return new SuggestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for course_item_example is invalid. Received: " + tag);
            case 124:
                if ("layout/course_item_type_0".equals(tag)) {
                    return new ConstraintRootBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for course_item_type is invalid. Received: " + tag);
            case 125:
                if ("layout/course_item_video_0".equals(tag)) {
                    return new VideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for course_item_video is invalid. Received: " + tag);
            case 126:
                if ("layout/day_selector_popup_window_0".equals(tag)) {
                    return new DateFilterPopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for day_selector_popup_window is invalid. Received: " + tag);
            case 127:
                if ("layout/dialog_account_item_layout_0".equals(tag)) {
                    return new DialogAccountItemLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_account_item_layout is invalid. Received: " + tag);
            case 128:
                if ("layout/dialog_activate_code_renew_0".equals(tag)) {
                    return new ActivateCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_activate_code_renew is invalid. Received: " + tag);
            case 129:
                if ("layout/dialog_activation_code_device_filter_0".equals(tag)) {
                    return new DialogActivationCodeDeviceFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_activation_code_device_filter is invalid. Received: " + tag);
            case 130:
                if ("layout/dialog_activation_code_result_0".equals(tag)) {
                    return new ActivationCodeResultDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_activation_code_result is invalid. Received: " + tag);
            case 131:
                if ("layout/dialog_add_duration_0".equals(tag)) {
                    return new DialogAddDurationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_duration is invalid. Received: " + tag);
            case 132:
                if ("layout/dialog_agency_application_0".equals(tag)) {
                    return new DialogAgencyApplicationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agency_application is invalid. Received: " + tag);
            case 133:
                if ("layout/dialog_agency_choose_0".equals(tag)) {
                    return new DialogAgencyChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agency_choose is invalid. Received: " + tag);
            case 134:
                if ("layout/dialog_bind_pay_account_0".equals(tag)) {
                    return new DialogBindPayAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bind_pay_account is invalid. Received: " + tag);
            case 135:
                if ("layout/dialog_bind_phone_0".equals(tag)) {
                    return new DialogBindPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
            case 136:
                if ("layout/dialog_business_deny_upgrade_0".equals(tag)) {
                    return new UpgradeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_business_deny_upgrade is invalid. Received: " + tag);
            case 137:
                if ("layout/dialog_changed_phones_detail_0".equals(tag)) {
                    return new DialogChangedResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_changed_phones_detail is invalid. Received: " + tag);
            case 138:
                if ("layout/dialog_choose_coupon_0".equals(tag)) {
                    return new CouponBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_coupon is invalid. Received: " + tag);
            case 139:
                if ("layout/dialog_choose_devices_0".equals(tag)) {
                    return new AlertDialogTwoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_devices is invalid. Received: " + tag);
            case 140:
                if ("layout/dialog_common_text_0".equals(tag)) {
                    return new DialogCommonTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_text is invalid. Received: " + tag);
            case 141:
                if ("layout/dialog_course_gif_layout_0".equals(tag)) {
                    return new GifDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_course_gif_layout is invalid. Received: " + tag);
            case 142:
                if ("layout/dialog_create_channel_0".equals(tag)) {
                    return new DialogCreateChannelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_create_channel is invalid. Received: " + tag);
            case 143:
                if ("layout/dialog_device_filter_0".equals(tag)) {
                    return new FilterSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_filter is invalid. Received: " + tag);
            case 144:
                if ("layout/dialog_device_message_0".equals(tag)) {
                    return new DialogDeviceMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_message is invalid. Received: " + tag);
            case 145:
                if ("layout/dialog_device_share_0".equals(tag)) {
                    return new ShareDeviceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_share is invalid. Received: " + tag);
            case 146:
                if ("layout/dialog_device_share_qrcode_0".equals(tag)) {
                    return new DialogDeviceShareQrcodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_share_qrcode is invalid. Received: " + tag);
            case 147:
                if ("layout/dialog_device_transfer_notice_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_transfer_notice is invalid. Received: " + tag);
            case 148:
                if ("layout/dialog_device_transfer_success_0".equals(tag)) {
                    return new DialogDeviceTransferSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_transfer_success is invalid. Received: " + tag);
            case 149:
                if ("layout/dialog_device_upgrade_fail_0".equals(tag)) {
                    return new CustomerServiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_upgrade_fail is invalid. Received: " + tag);
            // Index 150 is the last label of this helper: (150 - 1) / 50 = 2, while 151 gives 3.
            case 150:
                if ("layout/dialog_email_unbind_verify_0".equals(tag)) {
                    return new DialogVerifyCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_email_unbind_verify is invalid. Received: " + tag);
        }
        // As in the other helpers, only an index outside 101 to 150 reaches this line, and
        // getDataBinder never sends one.
        return null;
    }

    /**
     * Handles indices 151 to 200, from dialog_expire_phone to layout_title_no_status_bar, with the
     * same return-or-throw contract and a label for each of those fifty numbers.
     */
    public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch (internalId) {
            // Trace: R.layout.dialog_expire_phone maps to 151, (151 - 1) / 50 = 3, and the tag
            // "layout/dialog_expire_phone_0" yields ExpirePhoneBinding.
            case 151:
                if ("layout/dialog_expire_phone_0".equals(tag)) {
                    return new ExpirePhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_expire_phone is invalid. Received: " + tag);
            case 152:
                if ("layout/dialog_image_verification_0".equals(tag)) {
                    return new VerificationDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_image_verification is invalid. Received: " + tag);
            case 153:
                if ("layout/dialog_influencer_folder_0".equals(tag)) {
                    return new DialogInfluencerFolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_influencer_folder is invalid. Received: " + tag);
            case 154:
                if ("layout/dialog_one_click_device_selection_0".equals(tag)) {
                    return new DeviceSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_click_device_selection is invalid. Received: " + tag);
            case 155:
                if ("layout/dialog_one_click_execution_confirm_0".equals(tag)) {
                    return new DialogOneClickExecutionConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_click_execution_confirm is invalid. Received: " + tag);
            case 156:
                if ("layout/dialog_phone_mock_execution_result_0".equals(tag)) {
                    return new ProgressDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_phone_mock_execution_result is invalid. Received: " + tag);
            case 157:
                // dialog_phone_mock_model_selection and activity_phone_mock_model_selection (case
                // 70) differ only in their prefix. That is enough to give them separate tags,
                // indices and helpers. This case builds ChooseBrandModelBinding, and case 70
                // builds BrandModelFilterBindingImpl.
                if ("layout/dialog_phone_mock_model_selection_0".equals(tag)) {
                    return new ChooseBrandModelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_phone_mock_model_selection is invalid. Received: " + tag);
            case 158:
                if ("layout/dialog_protocol_agreement_0".equals(tag)) {
                    return new AgreementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_protocol_agreement is invalid. Received: " + tag);
            case 159:
                if ("layout/dialog_reasons_layout_0".equals(tag)) {
                    return new DialogReasonsLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reasons_layout is invalid. Received: " + tag);
            case 160:
                if ("layout/dialog_rebate_allocation_0".equals(tag)) {
                    return new AssignAmountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rebate_allocation is invalid. Received: " + tag);
            case 161:
                if ("layout/dialog_rebate_allocation_confirm_0".equals(tag)) {
                    return new DialogRebateAllocationConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rebate_allocation_confirm is invalid. Received: " + tag);
            case 162:
                if ("layout/dialog_replace_failed_record_0".equals(tag)) {
                    return new DeviceResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_replace_failed_record is invalid. Received: " + tag);
            case 163:
                if ("layout/dialog_reset_device_confirm_0".equals(tag)) {
                    return new DialogResetDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reset_device_confirm is invalid. Received: " + tag);
            case 164:
                if ("layout/dialog_set_new_device_detail_0".equals(tag)) {
                    return new SetNewDeviceDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_set_new_device_detail is invalid. Received: " + tag);
            case 165:
                if ("layout/dialog_sku_list_0".equals(tag)) {
                    return new SkuListDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sku_list is invalid. Received: " + tag);
            case 166:
                if ("layout/dialog_template_create_twice_confirm_0".equals(tag)) {
                    return new DialogTemplateCreateTwiceConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_template_create_twice_confirm is invalid. Received: " + tag);
            case 167:
                if ("layout/dialog_weak_password_reset_0".equals(tag)) {
                    return new ResetPasswordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_weak_password_reset is invalid. Received: " + tag);
            case 168:
                if ("layout/dialog_wechat_custom_0".equals(tag)) {
                    return new QrCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wechat_custom is invalid. Received: " + tag);
            case 169:
                if ("layout/dialog_widget_choose_phone_0".equals(tag)) {
                    return new DialogContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_widget_choose_phone is invalid. Received: " + tag);
            case 170:
                if ("layout/dialog_widget_choose_suggestion_0".equals(tag)) {
                    return new CloudPhoneSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_widget_choose_suggestion is invalid. Received: " + tag);
            case 171:
                if ("layout/faq_guide_item_layout_0".equals(tag)) {
                    return new FaqGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for faq_guide_item_layout is invalid. Received: " + tag);
            case 172:
                if ("layout/fragment_cloud_0".equals(tag)) {
                    // fragment_cloud builds DeviceListBinding2, while case 173 builds HomeBinding
                    // for fragment_cloud_demo. A view tagged "layout/fragment_cloud_demo_0" cannot
                    // match here, because equals compares the whole string rather than a prefix.
                    return new DeviceListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
            case 173:
                if ("layout/fragment_cloud_demo_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cloud_demo is invalid. Received: " + tag);
            case 174:
                if ("layout/fragment_discovery_0".equals(tag)) {
                    return new WebLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
            case 175:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new MineFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case 176:
                if ("layout/guide_item_layout_0".equals(tag)) {
                    return new ItemSuggestMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for guide_item_layout is invalid. Received: " + tag);
            case 177:
                if ("layout/guides_item_layout_0".equals(tag)) {
                    return new FrontRearImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guides_item_layout is invalid. Received: " + tag);
            case 178:
                if ("layout/index_popwindow_0".equals(tag)) {
                    return new IndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for index_popwindow is invalid. Received: " + tag);
            case 179:
                if ("layout/item_common_string_layout_0".equals(tag)) {
                    return new ItemCommonStringLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_common_string_layout is invalid. Received: " + tag);
            case 180:
                if ("layout/item_home_product_recommend_0".equals(tag)) {
                    return new ProductRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_product_recommend is invalid. Received: " + tag);
            case 181:
                if ("layout/item_reset_device_group_0".equals(tag)) {
                    return new ResetGroupHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reset_device_group is invalid. Received: " + tag);
            case 182:
                if ("layout/item_starter_package_0".equals(tag)) {
                    return new PackageCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_starter_package is invalid. Received: " + tag);
            case 183:
                if ("layout/layout_device_manager_icon_0".equals(tag)) {
                    return new ItemNameImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_device_manager_icon is invalid. Received: " + tag);
            case 184:
                if ("layout/layout_empty_search_result_0".equals(tag)) {
                    return new EmptyMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_search_result is invalid. Received: " + tag);
            // Index 185: (185 - 1) / 50 = 3, so the nine grid cases from 185 to 193 all live in
            // this helper, each with its own class. layout_grid_16_ad builds AddDeviceBinding.
            case 185:
                if ("layout/layout_grid_16_ad_0".equals(tag)) {
                    return new AddDeviceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_16_ad is invalid. Received: " + tag);
            case 186:
                if ("layout/layout_grid_16_empty_0".equals(tag)) {
                    return new AddDeviceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_16_empty is invalid. Received: " + tag);
            case 187:
                if ("layout/layout_grid_16_phone_0".equals(tag)) {
                    return new DeviceItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_16_phone is invalid. Received: " + tag);
            case 188:
                if ("layout/layout_grid_4_ad_0".equals(tag)) {
                    return new AddDeviceItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_4_ad is invalid. Received: " + tag);
            case 189:
                if ("layout/layout_grid_4_empty_0".equals(tag)) {
                    return new ItemAddDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_4_empty is invalid. Received: " + tag);
            case 190:
                if ("layout/layout_grid_4_phone_0".equals(tag)) {
                    return new DeviceListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_4_phone is invalid. Received: " + tag);
            case 191:
                if ("layout/layout_grid_9_ad_0".equals(tag)) {
                    return new AddDeviceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_9_ad is invalid. Received: " + tag);
            case 192:
                if ("layout/layout_grid_9_empty_0".equals(tag)) {
                    return new AddDeviceGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_9_empty is invalid. Received: " + tag);
            case 193:
                if ("layout/layout_grid_9_phone_0".equals(tag)) {
                    return new DeviceItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_grid_9_phone is invalid. Received: " + tag);
            case 194:
                if ("layout/layout_phone_16_item_0".equals(tag)) {
                    return new DeviceItemBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_phone_16_item is invalid. Received: " + tag);
            case 195:
                if ("layout/layout_phone_4item_0".equals(tag)) {
                    return new DeviceItemBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_phone_4item is invalid. Received: " + tag);
            case 196:
                if ("layout/layout_phone_9item_0".equals(tag)) {
                    // layout_phone_9item, index 196, builds DeviceItemBinding.
                    // layout_grid_16_phone, layout_grid_9_phone, layout_phone_16_item and
                    // layout_phone_4item build DeviceItemBinding3 to DeviceItemBinding6, in that
                    // order. Each number is tied to one case, and the tag check would not notice
                    // if two of these similar class names were exchanged.
                    return new DeviceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_phone_9item is invalid. Received: " + tag);
            case 197:
                if ("layout/layout_renew_devices_0".equals(tag)) {
                    return new DeviceListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_renew_devices is invalid. Received: " + tag);
            case 198:
                if ("layout/layout_renew_order_detail_0".equals(tag)) {
                    return new PriceDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_renew_order_detail is invalid. Received: " + tag);
            case 199:
                if ("layout/layout_title_0".equals(tag)) {
                    return new TitleBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
            // Case 200 is this helper's upper edge. layout_title_no_status_bar_with_progress,
            // index 201, falls to internalGetViewDataBinding4 because 200 / 50 = 4.
            case 200:
                if ("layout/layout_title_no_status_bar_0".equals(tag)) {
                    return new TitleBarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_title_no_status_bar is invalid. Received: " + tag);
        }
        // Null for any index outside 151 to 200; getDataBinder routes none of those here.
        return null;
    }

    /**
     * Same contract as the other helpers, for indices 201 to 215, the last block. getDataBinder's
     * arithmetic sends 201 to 250 here, so layouts numbered 216 to 250 would get their cases in
     * this method.
     */
    public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Labels run from 201 to 215 only. getDataBinder routes indices 216 to 250 here too, but
        // they have no label. Such an index would skip the tag check entirely and return null
        // rather than throw, so a new layout numbered in that range needs its case added in this
        // switch.
        switch (internalId) {
            // Trace: R.layout.layout_title_no_status_bar_with_progress maps to 201, (201 - 1) / 50
            // = 4, and the tag "layout/layout_title_no_status_bar_with_progress_0" builds
            // TitleLayoutBindingImpl. Its tag starts with the same characters as case 200's, but
            // equals needs the full string.
            case 201:
                if ("layout/layout_title_no_status_bar_with_progress_0".equals(tag)) {
                    return new TitleLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_title_no_status_bar_with_progress is invalid. Received: " + tag);
            case 202:
                if ("layout/msg_item_layout_0".equals(tag)) {
                    return new ItemMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for msg_item_layout is invalid. Received: " + tag);
            case 203:
                if ("layout/popup_window_complaint_0".equals(tag)) {
                    return new FeedbackDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_complaint is invalid. Received: " + tag);
            case 204:
                if ("layout/popup_window_group_0".equals(tag)) {
                    return new GroupItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_group is invalid. Received: " + tag);
            case 205:
                if ("layout/popup_window_hours_0".equals(tag)) {
                    return new HoursSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_hours is invalid. Received: " + tag);
            case 206:
                if ("layout/popup_window_index_0".equals(tag)) {
                    return new PhoneManageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_index is invalid. Received: " + tag);
            case 207:
                if ("layout/popup_window_influencer_0".equals(tag)) {
                    return new MoreMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_influencer is invalid. Received: " + tag);
            case 208:
                if ("layout/popup_window_mode_0".equals(tag)) {
                    return new ModeSelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_mode is invalid. Received: " + tag);
            case 209:
                if ("layout/popup_window_msgtip_0".equals(tag)) {
                    return new MessageFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_msgtip is invalid. Received: " + tag);
            case 210:
                if ("layout/popup_window_overtime_filter_0".equals(tag)) {
                    return new FilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_overtime_filter is invalid. Received: " + tag);
            case 211:
                if ("layout/popup_window_sort_0".equals(tag)) {
                    return new SortMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_sort is invalid. Received: " + tag);
            case 212:
                if ("layout/popup_window_unit_0".equals(tag)) {
                    return new DayHourBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_unit is invalid. Received: " + tag);
            case 213:
                if ("layout/suggest_classify_item_layout_0".equals(tag)) {
                    return new ClassifyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for suggest_classify_item_layout is invalid. Received: " + tag);
            // Case 214 is the last alphabetical layout. A case for a newly appended layout goes
            // after 215, with a label equal to that layout's layoutIdToIndex value.
            case 214:
                if ("layout/suggest_item_layout_0".equals(tag)) {
                    return new SuggestMsgBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for suggest_item_layout is invalid. Received: " + tag);
            // Index 215 reaches this helper because (215 - 1) / 50 = 214 / 50 = 4. Its binding
            // class comes from the databinding package import rather than app.databinding2. The
            // tag check and the construction work the same way as in every other case.
            case 215:
                if ("layout/activity_refund_order_select_0".equals(tag)) {
                    return new ActivityRefundOrderSelectBinding(component, view);
                }
                // As with every throw in the helpers, this IllegalArgumentException leaves
                // getDataBinder unchanged, with activity_refund_order_select and the received tag
                // in its message.
                throw new IllegalArgumentException("The tag for activity_refund_order_select is invalid. Received: " + tag);
        }
        // Only indices outside 201 to 215 get here.
        return null;
    }

    /**
     * Builds the binding for one inflated root view. An id absent from layoutIdToIndex returns
     * null without touching the view, and a known id whose view has no tag throws
     * RuntimeException. Otherwise the chosen helper's result is returned unchanged: either a new
     * binding, or an IllegalArgumentException for a wrong tag. A fresh binding object is
     * constructed on every successful call, and nothing here caches or reuses one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key instead of throwing, so the > 0 test
        // below is the only membership check. Any resource id that was never put gives 0 here and
        // ends at the final return null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // The tag is read only after this test, so a view with no tag is an error only for layouts
        // in this table. For any other layout the view is never inspected.
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read; the helpers never examine child views.
            final Object tag = view.getTag();
            // This fails before any helper runs, and with RuntimeException rather than
            // IllegalArgumentException. A caller that catches only the latter sees a view with no
            // tag and a view with a wrong tag differently.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles a block of 50 consecutive indices
            switch((localizedLayoutId - 1) / 50) {
                        // Case 0 covers 1 to 50, for example (1 - 1) / 50 = 0 and (50 - 1) / 50 =
                        // 0.
                        case 0:
                            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                        // Case 1 covers 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
                        case 1:
                            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                        // Case 2 covers 101 to 150: 100 / 50 = 2 and 149 / 50 = 2.
                        case 2:
                            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                        // Case 3 covers 151 to 200: 150 / 50 = 3 and 199 / 50 = 3.
                        case 3:
                            return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                        // Case 4 covers 201 to 250, though only 201 to 215 are assigned; index 250
                        // gives 249 / 50 = 4 and still lands here.
                        case 4:
                            return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for index 0, and for any index above 250, since (251 - 1) / 50 = 5 has no case.
        // Such an index would get null here with no tag check and no exception, the same result as
        // a layout the table does not hold.
        return null;
    }

    /**
     * Looks up a tag string in LayoutIdLookup and returns the raw resource id, not the 1-based
     * index. The first call triggers the static initializer of that nested class. A null tag and
     * an unknown tag both give 0, so the result cannot tell them apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 before the map is consulted. HashMap.get would accept null and return null
        // here as well, so the outcome is the same, but this early return also keeps a null
        // argument from initializing LayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive. "layout/activity_main_0" finds
        // R.layout.activity_main, while "layout/activity_main_1" or plain "activity_main" finds
        // nothing.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        // The Integer is unboxed only after the null test, so an unknown tag yields 0 instead of a
        // NullPointerException from unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding variable id. Only ids 0 and 1 exist in BrIdLookup, and
     * SparseArray.get returns null for any other key. That null is passed straight back, unlike
     * getLayoutId, which substitutes 0. The first call initializes BrIdLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The id is used directly as the key; unlike getDataBinder, there is no translation
        // through layoutIdToIndex.
        String tmpVal = BrIdLookup.namesById.get(localId);
        return tmpVal;
    }

    /**
     * Each call builds a new list holding four newly constructed mappers. Nothing is cached, so
     * repeated calls return distinct instances. The list order is the order of the add calls
     * below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 equals the number of adds, so the backing array never grows here; a
        // fifth dependency would still be accepted, at the cost of one resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // Fully qualified names are needed because each of these classes has the simple name
        // DataBinderMapperImpl, the same as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.smart.oem.basemodule.DataBinderMapperImpl());
        result.add(new com.smart.oem.sdk.plus.ui.DataBinderMapperImpl());
        // The ArrayList itself is returned, not a read-only wrapper, so the caller may change it
        // without affecting later calls.
        return result;
    }

    /**
     * Overload for bindings built from several root views. It returns null for a null or empty
     * array and for a layout absent from layoutIdToIndex. For a layout in the table, it checks
     * only that views[0] has a tag and throws RuntimeException if not. Otherwise it also returns
     * null, since no helper is called on this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Tested before views[0] is read. Without it, a null array would throw
        // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload; 0 means the id was never put.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // For an unknown layout, nothing beyond the null and length test is done with the array.
        if(localizedLayoutId > 0) {
            // Only the first element's tag is read; views after index 0 are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        // Every path that does not throw ends here.
        return null;
    }

    /**
     * Nested holder, so its table is built on the first convertBrIdToString call rather than when
     * the outer class loads.
     */
    public static class BrIdLookup {
        /**
         * Capacity 2 matches the two puts below. Keys are the ids passed to convertBrIdToString.
         */
        public static final SparseArray<String> namesById = new SparseArray<String>(2);

        static {
            // Worked values: convertBrIdToString(0) returns "_all", convertBrIdToString(1) returns
            // "viewModel", and convertBrIdToString(2) returns null because no third key is put.
            namesById.put(0, "_all");
            // Id 1 is the only other key, so a binding variable with any id above 1 gets no name
            // from this mapper.
            namesById.put(1, "viewModel");
        }
    }
}
