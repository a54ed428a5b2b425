/*
 * Renders a chat list in which each item's integer type picks its layout and behaviour: 200 is
 * text, 805 screenshots, 806 a permission prompt, 807 a flow confirmation, 801 a verification
 * code, and 802 to 804 a payment card. getItemViewType returns the item's type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back and calls its setData
 * with the application context, the item and the shared ChatViewModule. Holders send user actions
 * on through that view module (LiveData posts, flowConfirm, getPayment) or through AgentEngine.
 * Per-item state such as paid, downloaded, submit counts and the "confirmBtn" and "payBtn" extent
 * keys lives on ChatItem, so it survives view recycling.
 */
package chat.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.ai.ChatViewModule;
import com.smart.oem.client.bean.ContentsBean;
import com.smart.oem.client.bean.OrderDetailBean;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.bean.PayModeBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.engine.AgentEngine;
import com.smart.oem.client.login.AgreementActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.databinding2.AssistItemFlowConfirmBinding;
import app.databinding2.AssistItemPayBinding;
import app.databinding2.MsgItemLayoutBinding;
import app.databinding2.PermissionItemBinding;
import app.databinding2.ScreenHotItemBinding;
import app.databinding2.VerifyCodeItemBinding;

import app.client.util.MarkdownCopyHelper;

import io.noties.markwon.Markwon;

import assist.AssistChatBean;

import util.ClickUtils;
import util.CommonUtils;
import util.Logger;
import util.PermissionUtils;

/**
 * The adapter-level mode is passed unchanged into every payment bind and from there into
 * getPayment.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Both the view type and the bound data for a position are read from this list by index.
     */
    public ArrayList<ChatItem> items;
    public ChatViewModule viewModule;
    public int mode;

    public ChatMessageAdapter(ChatViewModule viewModule, ArrayList<ChatItem> items,int mode) {

        // Keeps the caller's list reference rather than a copy, so changes the caller makes appear
        // after the usual notify calls.
        this.items = items;
        this.viewModule = viewModule;
        this.mode = mode;

    }

    // 文本消息
    public static class TextMsgViewHolder extends RecyclerView.ViewHolder {
        public MsgItemLayoutBinding binding;

        public TextMsgViewHolder(@NonNull MsgItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are recycled, so both branches set visibility explicitly; otherwise a quote
         * shown for an earlier item would stay on screen.
         */
        public void setData(Context context, ChatItem item, ChatViewModule viewModule) {
            // 渲染引用
            if (!TextUtils.isEmpty(item.getLastMsg())) {
                binding.tvLastMsg.setVisibility(View.VISIBLE);
                binding.tvLine.setVisibility(View.VISIBLE);
                // The quote line is the localized reply label, a colon, then the quoted text, for
                // example "Reply:hello".
                binding.tvLastMsg.setText(context.getString(R.string.reply)+":" + item.getLastMsg());
            } else {
                binding.tvLastMsg.setVisibility(View.GONE);
                binding.tvLine.setVisibility(View.GONE);
            }

            // 用 Markdown 渲染
            Markwon copyHelper = MarkdownCopyHelper.create(context);
            String msg = MarkdownCopyHelper.normalizeContent(item.getMsg());
            copyHelper.setMarkdown(binding.tvMsg, msg);
        }
    }

    /**
     * 截图保存
     */
    public static class ScreenHotViewHolder extends RecyclerView.ViewHolder {
        // 图片的数据源
        public ArrayList<String> images = new ArrayList<>();

        public ScreenHotItemBinding binding;
        public BaseQuickAdapter<String, BaseViewHolder> imageAdapter;
        public ChatViewModule viewModule;

        public ScreenHotViewHolder(@NonNull ScreenHotItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The holder's image list is cleared and refilled on every bind, so a recycled holder
         * never shows the previous item's paths.
         */
        public void setData(Context context, ChatItem item, ChatViewModule viewModule) {
            this.viewModule = viewModule;
            images.clear();
            images.addAll(item.getScreenHotInfo().getImageList());
            // When read permission is missing, it is requested through the fragment with request
            // code 703 and nothing is saved; the user has to tap again once it is granted.
            binding.btnSave.setOnClickListener(v -> {
                // 判断读取权限
                boolean permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (!permissionGranted) {
                    PermissionUtils.requestPermission(viewModule.getFragment(),
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            703);
                    return;
                }

                // The item is marked downloaded and given its target folder (DCIM/MyAlbums/<app
                // name>) before the save request is posted, so a rebind keeps the button disabled.
                item.getScreenHotInfo().setDownloaded(true);
                File storePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MyAlbums/" + viewModule.getApplication().getString(com.umeng.umzid.R.string.app_name));
                item.getScreenHotInfo().setSaveDirect(storePath.getAbsolutePath());

                // 执行保存
                binding.btnSave.setEnabled(false);
                binding.tvSave.setText(R.string.alreadysave);

                // 保存文件
                viewModule.saveImage.postValue(images);
            });
            // 判断是否已保存
            if (item.getScreenHotInfo().isDownloaded()) {
                binding.btnSave.setEnabled(false);
            } else {
                binding.btnSave.setEnabled(true);
            }
            // The count label is formatted with the number of image paths, for example 3 for three
            // screenshots.
            binding.tvCount.setText(context.getResources().getString(R.string.screenHotNumber, images.size()));
            // A new image adapter is created on each bind over the shared images list.
            imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.assist_item_image, images) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, String localPath) {
                    ImageView imageVi = holder.getView(R.id.iv_img);
                    imageVi.setOnClickListener((v) -> {
                    });
                    // With the memory cache skipped and disk caching off, each load reads the
                    // local file again.
                    Glide.with(imageVi).load(localPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageVi);// 设置图片数据源
                    holder.getView(R.id.iv_img).setOnClickListener((v) -> {
                    });
                }

            };
            // 设置对应的布局
            binding.cyScreenHot.setLayoutManager(new LinearLayoutManager(viewModule.getApplication(), RecyclerView.HORIZONTAL, false));
            binding.cyScreenHot.setAdapter(imageAdapter);

        }
    }


    /**
     * 权限申请
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {


        public PermissionItemBinding binding;

        public PermissionViewHolder(@NonNull PermissionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The whole message becomes one span coloured with main_color. tvTip gets no movement
         * method, so the span mainly colours the text, and taps go to the view's click listener
         * set below.
         */
        public void setData(Context context, ChatItem item, ChatViewModule viewModule) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getColor(R.color.main_color));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Log.e("TAG", "onClick: ClickableSpan");
                }
            };
            String msgText = item.getAssistChatBean().getMsg();
            SpannableString spannableString = new SpannableString(msgText);
            spannableString.setSpan(clickableSpan, 0, msgText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.binding.tvTip.setText(spannableString);

            binding.tvTip.setOnClickListener((btnSubmit) -> onPermissionClick(item, viewModule, btnSubmit));


        }


        /**
         * Taps are throttled by ClickUtils. Only the first content of the engine result is
         * examined, and only when its type is "permission" is its content string requested as a
         * permission with code 703; any other type does nothing.
         */
        public static void onPermissionClick(ChatItem item, ChatViewModule viewModule, View btn) {
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            AssistChatBean assistChatBean = item.getAssistChatBean();
            if (assistChatBean == null) {
                return;
            }
            List<ContentsBean> contentsBeans = assistChatBean.getEngineRes().getContents();
            if (contentsBeans == null || contentsBeans.size() <= 0) {
                return;
            }
            ContentsBean contentsBean = contentsBeans.get(0);
            String type = contentsBean.getContentType();
            String content = contentsBean.getContent();

            if ("permission".equals(type)) {
                // 应用权限设置
                PermissionUtils.requestPermission(viewModule.getFragment(), content, 703);

            }
        }


    }

    /**
     * 流程确认
     */
    public static class FlowConfirmViewHolder extends RecyclerView.ViewHolder {
        public AssistItemFlowConfirmBinding binding;

        public FlowConfirmViewHolder(@NonNull AssistItemFlowConfirmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The presence of the "confirmBtn" extent key marks the item as already confirmed, so the
         * button is enabled only while the key is absent. The tip shows the first content's text,
         * or stays empty when there is none.
         */
        public void setData(Context context, ChatItem item, ChatViewModule viewModule) {
            Object btnConfirm = item.getExtentData("confirmBtn");
            if (btnConfirm == null) {
                this.binding.btnSubmit.setEnabled(true);
            } else {
                this.binding.btnSubmit.setEnabled(false);
            }
            String name = "";
            AssistChatBean assistChatBean = item.getAssistChatBean();
            if (assistChatBean != null) {
                List<ContentsBean> contentsBeans = assistChatBean.getContents();
                if (contentsBeans != null && contentsBeans.size() > 0) {
                    name = contentsBeans.get(0).getContent();
                }
            } else {
                 Log.e("AssistItemAdapter", "FlowComfirmViewHolder setData: AssistChatBean is null");
            }
            this.binding.tvTip.setText(name);

            this.binding.btnSubmit.setOnClickListener((btnSubmit) -> onConfirmClick(item, viewModule, btnSubmit));

        }

        /**
         * A throttled tap is checked against the extent key again, then the button is disabled and
         * the key is recorded before flowConfirm runs. This stops a second confirmation both from
         * quick repeat taps and after a rebind.
         */
        private void onConfirmClick(ChatItem item, ChatViewModule viewModule, View btn) {
            if (!ClickUtils.isNotFastClick()) {
                return;
            }

            Object btnConfirm = item.getExtentData("confirmBtn");
            if (btnConfirm != null) {
                Logger.i("dian guo la");
                return;
            }

            binding.btnSubmit.setEnabled(false);
            item.addExtentData("confirmBtn", binding.btnSubmit);


            AssistChatBean assistChatBean = item.getAssistChatBean();
            if (assistChatBean != null) {
                List<?> params = assistChatBean.getParams();
                // Only the first params entry is used, cast to ParamsBean, to supply the workflow
                // id, command, input and data.
                ParamsBean bean = (ParamsBean) params.get(0);
                viewModule.flowConfirm(assistChatBean.getConversationId(), assistChatBean.messageId, bean.getWorkflowId(),
                        bean.getCommand(), bean.getInputParameter(), bean.getWorkflowData(), item);
            }
        }


    }

    /**
     * 验证码输入
     */
    public static class VerifyCodeViewHolder extends RecyclerView.ViewHolder {


        public VerifyCodeItemBinding binding;
        public ChatViewModule viewModule;

        /**
         * The listeners are attached once at creation, not per bind. Both a tap and gaining focus
         * post true to closeAudioPanel, so the audio panel closes while the code is typed.
         */
        public VerifyCodeViewHolder(@NonNull VerifyCodeItemBinding binding, ChatViewModule viewModule) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModule = viewModule;

            binding.etVerifyCode.setOnClickListener(v -> {
                onInputFocused(viewModule, v);
            });
            binding.etVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // 获取焦点
                    Log.d("AssistItemAdapter", "验证码输入框 焦点=" + hasFocus);
                    if (hasFocus) {
                        viewModule.closeAudioPanel.postValue(true);
                    }
                }
            });
        }

        /**
         * An answered item gets a disabled button and no new click listener. Otherwise the button
         * stays enabled while the submit count is 3 or less; after a fourth submission a rebind
         * disables it.
         */
        public void setData(Context context, ChatItem item, ChatViewModule viewModule) {

            if (item.getCodeInfo() != null && item.getCodeInfo().isAnswered()) {
                binding.btnSubmit.setEnabled(false);
                return;
            }
            if (item.getCodeInfo() != null && item.getCodeInfo().getSubmitNumber() > 3) {
                binding.btnSubmit.setEnabled(false);
            } else {
                binding.btnSubmit.setEnabled(true);
            }

            binding.btnSubmit.setOnClickListener(v -> {
                submitVerifyCode(item, v);
            });

        }

        /**
         * Empty input is ignored. Otherwise a CodeInfo is created on first use, its submit count
         * is raised by one, and the code is sent through AgentEngine. The button then stays
         * disabled until the next bind re-checks the count.
         */
        private void submitVerifyCode(ChatItem item, View v) {

            String code = binding.etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            if (!ClickUtils.isNotFastClick()) {
                return;
            }

            if (item.getCodeInfo() == null)
                item.setCodeInfo(new CodeInfo());

            item.getCodeInfo().setSubmitNumber(item.getCodeInfo().getSubmitNumber() + 1);
            AgentEngine.getInstance().answerAgent(item.getAssistChatBean(), code);
            binding.btnSubmit.setEnabled(false);
        }

        public static void onInputFocused(ChatViewModule viewModule, View v) {
            viewModule.closeAudioPanel.postValue(true);
        }

    }

    // 选择支付
    public static class PayViewHolder extends RecyclerView.ViewHolder {

        public AssistItemPayBinding binding;
        /**
         * Set at creation from the adapter's view module and read by the agreement span; setData's
         * own viewModule parameter is used for everything else.
         */
        public ChatViewModule viewModule;
        // 支付方式列表
        public BaseQuickAdapter payModeAdapter;
        // 支付方式数据源
        public ArrayList<PayModeBean> payModes = new ArrayList<>();

        // 是否显示了协议
        public boolean protocolShown;
        // 协议
        public StatementNameRes statementName;

        // 选中的支付方式
        public PayModeBean selectedPayMode = null;
        /**
         * Copied from the adapter on each bind and forwarded to getPayment.
         */
        public int mode = 0;

        public PayViewHolder(@NonNull AssistItemPayBinding binding, ChatViewModule viewModule) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModule = viewModule;
        }

        /**
         * The order matters. setupPayInfo fills payModes and picks the default mode before
         * setupPayModeList builds its adapter over that list. renderPayState runs last, sets the
         * visibility of each section and fills protocolShown and statementName, which onPayClick
         * later reads.
         */
        public void setData(Context context, ChatItem item, ChatViewModule viewModule, int mode) {
            this.mode = mode;
            // 各个组件信息
            setupPayInfo(context, item, viewModule);
            // 渲染支付方式列表
            setupPayModeList(context, item, viewModule);
            // 渲染支付状态
            renderPayState(viewModule, item);
        }

        /**
         * 渲染支付状态
         */
        public final void renderPayState(ChatViewModule viewModule, ChatItem item) {
            // 已支付
            if (item.isPaid()) {
                // In the paid state the method list, title and agreement row are hidden, and the
                // card is disabled and restyled as a success badge.
                binding.payListRv.setVisibility(View.GONE);
                binding.tvPayWayTitle.setVisibility(View.GONE);
                binding.llPayProtocol.setVisibility(View.GONE);
                binding.cvPay.setEnabled(false);
                binding.btnPay.setText(viewModule.getApplication().getText(R.string.aiPaymentSuc));
                binding.btnPay.setTextColor(viewModule.getApplication().getColor(R.color.main_color));
                binding.btnPay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_checked, 0, 0, 0);
                binding.cvPay.setCardBackgroundColor(viewModule.getApplication().getColor(R.color.main_color5));

                // The error flag is cleared once paid, so a later bind cannot show the failure
                // state.
                item.setPaidErr(false);
                return;
            }
            // 支付失败
            if (item.isPaidErr()) {
                // On failure the method list returns and the card becomes tappable again for a
                // retry; protocolShown keeps whatever value an earlier bind left in it.
                binding.payListRv.setVisibility(View.VISIBLE);
                binding.tvPayWayTitle.setVisibility(View.VISIBLE);
                binding.llPayProtocol.setVisibility(View.GONE);
                // 支付按钮恢复可点击
                binding.cvPay.setEnabled(true);
                binding.btnPay.setText(viewModule.getApplication().getText(R.string.payFail));
                binding.btnPay.setTextColor(viewModule.getApplication().getColor(R.color.white));
                binding.btnPay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.cvPay.setCardBackgroundColor(viewModule.getApplication().getColor(R.color.main_color));
                return;
            }
            // 待支付
            binding.payListRv.setVisibility(View.VISIBLE);
            binding.tvPayWayTitle.setVisibility(View.VISIBLE);
            binding.llPayProtocol.setVisibility(View.VISIBLE);

            List<StatementNameRes> statementNames = item.getStatementNameRes();
            if (statementNames != null && !statementNames.isEmpty()) {
                protocolShown = true;
                binding.llPayProtocol.setVisibility(View.VISIBLE);

                StatementNameRes statementNameRes = statementNames.get(0);
                statementName = statementNameRes;
                String title = statementNameRes.getTitle();
                String tip = viewModule.getApplication().getString(R.string.authorAgreementTip2, title);
                SpannableString spannableString = new SpannableString(tip);
                String protocol = tip.substring(tip.indexOf(title), tip.indexOf(title) + title.length());
                // 点击设置单独的消息监听
                ClickableSpan clickableSpan = createAgreementSpan(statementNameRes.getAgreementId());
                spannableString.setSpan(clickableSpan, tip.indexOf(protocol),
                        tip.indexOf(protocol) + protocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what makes the span's onClick fire on a tap inside the
                // TextView.
                binding.tvPayProtocol.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvPayProtocol.setText(spannableString);
            } else {
                binding.llPayProtocol.setVisibility(View.GONE);
                protocolShown = false;
            }
        }

        /**
         * The agreement id is passed as the "agreementId" extra. The new-task flag is needed
         * because the activity is started from the application context, not from an Activity.
         */
        public final ClickableSpan createAgreementSpan(String contractId) {
            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getViewModule(PayViewHolder.this).getApplication(),
                            AgreementActivity.class);
                    intent.putExtra("agreementId", contractId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getViewModule(PayViewHolder.this).getApplication().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getViewModule(PayViewHolder.this).getApplication().getColor(R.color.main_color));
                    ds.setUnderlineText(false);
                }
            };
        }

        public final void setupPayInfo(Context context, ChatItem item, ChatViewModule viewModule) {
            // The list is cleared before refilling because the adapter built in setupPayModeList
            // reads this same object.
            payModes.clear();
            AssistChatBean assistChatBean = item.getAssistChatBean();
            HashMap<String, Object> outPutDataMap = assistChatBean.getEngineRes().getOutPutDataMap();

            // 支持的方式
            ArrayList<String> payList = (ArrayList<String>) outPutDataMap.get("payList");
            if (payList != null) {
                // 支付方式，默认选中的直接在这里确定
                for (String payMode : payList) {
                    PayModeBean payModeBean = new PayModeBean();
                    payModeBean.setPayMode(payMode);
                    switch (payMode) {
                        case "alipay_app":
                            payModeBean.setPayModeName(viewModule.getApplication().getString(R.string.alipay));
                            payModeBean.setPayModeIcon(R.mipmap.icon_ali_pay);
                            payModes.add(payModeBean);
                            break;
                        case "ACTIVE_CODE":
                            payModeBean.setPayModeName(viewModule.getApplication().getString(R.string.activationCode));
                            payModeBean.setPayModeIcon(R.mipmap.active_code);
                            payModes.add(payModeBean);
                            break;
                        case "wx_app":
                            payModeBean.setPayModeName(viewModule.getApplication().getString(R.string.wechat));
                            payModeBean.setPayModeIcon(R.mipmap.icon_wechat_pay);
                            payModes.add(payModeBean);
                            break;
                        case "mock":
                            payModeBean.setPayModeName(viewModule.getApplication().getString(R.string.payMock));
                            payModeBean.setPayModeIcon(R.mipmap.active_code);
                            payModes.add(payModeBean);
                            break;
                    }
                    // 支付方式默认选中
                    if (!TextUtils.isEmpty(payModeBean.getPayModeName()) && selectedPayMode == null) {
                        payModeBean.setDefaultChoice(1);
                        selectedPayMode = payModeBean;
                    }
                }
            }


            // 订单
            OrderDetailBean orderDetailBean = (OrderDetailBean) outPutDataMap.get("OrderDetailBean");
            // When the order or its items are missing, the method returns before the pay card gets
            // its click listener.
            if (orderDetailBean == null) {
                return;
            }
            Context application = viewModule.getApplication();
            // 只取第一个商品
            List<OrderDetailBean.ItemsBean> items = orderDetailBean.getItems();
            if (items == null || items.isEmpty())
                return;
            OrderDetailBean.ItemsBean itemsBean = items.get(0);

            //  套餐类型，就几个就取第一个
            String typeName = "";
            // The plan type is the value name of the first property of the first item, or empty.
            if (orderDetailBean.getItems() != null && !orderDetailBean.getItems().isEmpty()) {
                if (orderDetailBean.getItems().get(0).getProperties() != null
                        && !orderDetailBean.getItems().get(0).getProperties().isEmpty()) {
                    typeName = orderDetailBean.getItems().get(0).getProperties().get(0).getValueName();
                }
            }

            // 购买的套餐数量
            int count = itemsBean.getCount();

            // 白卡
            int phoneCount = itemsBean.getPhoneCount();

            // 套餐总价:保留2位小数，订单金额单位是分，转换：分->元

            binding.tvPriceTotal.setText(String.format(Locale.getDefault(),
                    application.getString(R.string.money) + "%.2f",
                    orderDetailBean.getPayPrice() / 100.0));
            // 套餐类型
            binding.tvSetMeal.setText(application.getString(R.string.spuTypeWithColon) + typeName);
            // 单价:除以数量，元/台
            binding.tvSetMealPrice.setText("￥" + String.format(Locale.getDefault(),
                    "%.2f", (itemsBean.getPayPrice() / 100f) / count));
            // The number shown is the item's phone count followed by the unit label.
            binding.tvNumber.setText(String.format(Locale.getDefault(), phoneCount + "%s", application.getString(R.string.unit)));

            // 金额：注意单位是分
            double yuan = orderDetailBean.getPayPrice() / 100.0;
            // This amount is formatted with the default locale, like the total above.
            String payMoney = application.getString(R.string.money) + String.format("%.2f", yuan);
            binding.tvPayAmount.setText(payMoney);

            // 支付事件
            Log.e("TAG", "setupOrderInfo: binding.btnPay");
            binding.cvPay.setOnClickListener(v -> {
                onPayClick(viewModule, item, orderDetailBean, v);
            });
        }

        /**
         * While an agreement is shown, taps are throttled and payment is refused with a toast
         * until the checkbox is ticked. The "payBtn" extent key then blocks a second payment
         * request for the same item. Otherwise the order id, the selected method code and the mode
         * are sent to getPayment.
         */
        private void onPayClick(ChatViewModule viewModule, ChatItem item, OrderDetailBean orderDetailBean, View btnPay) {
            if (protocolShown && statementName != null) {
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                if (!binding.cbPayProtocol.isChecked()) {
                    CommonUtils.showToast(viewModule.getApplication().getString(R.string.agreeWithPlaceHolder, statementName.getTitle()));
                    return;
                }
            }

            Object btn = item.getExtentData("payBtn");
            if (btn != null) {
                Logger.i("支付流程ing");
                return;
            }

            item.addExtentData("payBtn", binding.btnPay);
            viewModule.getPayment(orderDetailBean.getPayOrderId(), selectedPayMode.getPayMode(), item,mode);

        }

        /**
         * A new adapter is created over payModes on every bind, and selection is compared by
         * object identity with selectedPayMode.
         */
        public final void setupPayModeList(Context context, ChatItem item, ChatViewModule viewModule) {

            // 给adapter设置数据源
            payModeAdapter = new BaseQuickAdapter<PayModeBean, BaseViewHolder>(R.layout.chat_adapter_paytype_item, payModes) {
                @Override
                public void convert(BaseViewHolder holder, PayModeBean item) {
                    CardView cardView = holder.getView(R.id.parent);//卡片parent
                    ImageView iconIv = holder.getView(R.id.adapter_pay_icon_iv);
                    TextView nameTv = holder.getView(R.id.adapter_pay_name_tv);
                    AppCompatCheckBox cb = holder.getView(R.id.adapter_pay_cb);
                    // The code "ACTIVATION" always gets the activation icon; every other code uses
                    // the icon chosen in setupPayInfo.
                    if (item.getPayMode().equals("ACTIVATION")) {
                        iconIv.setImageResource(R.mipmap.active_code);
                    } else {
                        iconIv.setImageResource(item.getPayModeIcon());
                    }
                    nameTv.setText(item.getPayModeName());

                    // 选中项
                    if (selectedPayMode != null && selectedPayMode == item) {
                        cb.setChecked(item.getPayMode().equals(selectedPayMode.getPayMode()));
                        cardView.setCardBackgroundColor(getContext().getColor(R.color.main_color5));
                    }
                    // 其他选项非选中
                    else {
                        cb.setChecked(false);
                        cardView.setCardBackgroundColor(getContext().getColor(R.color.translate));
                    }

                    // The checkbox does not take taps itself, so every tap reaches the card's
                    // listener and goes through onPayModeSelected.
                    cb.setClickable(false);
                    cardView.setOnClickListener(v -> {
                        onPayModeSelected(cb, item, v);
                    });
                }

                // All rows are redrawn after the selection changes, so the previously selected row
                // is unchecked and only one stays highlighted.
                private void onPayModeSelected(AppCompatCheckBox cb, PayModeBean item, View parent) {
                    cb.setChecked(true);
                    selectedPayMode = item;
                    this.notifyDataSetChanged();
                }
            };
            // 设置recycler layout
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewModule.getApplication());
            binding.payListRv.setLayoutManager(linearLayoutManager);
            binding.payListRv.setAdapter(payModeAdapter);

        }

        /**
         * Static accessor that the agreement span uses to reach this holder's view module.
         */
        public static ChatViewModule getViewModule(PayViewHolder payViewHolder) {
            return payViewHolder.viewModule;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 802, 803 and 804 share the payment layout. The verify and pay holders capture the
        // adapter's current viewModule at creation.
        switch (viewType) {
            case 200: // 文本消息
                MsgItemLayoutBinding msgItemLayoutBinding = MsgItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TextMsgViewHolder(msgItemLayoutBinding);
            case 805: // 截图
                ScreenHotItemBinding screenHotItemBinding = ScreenHotItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ScreenHotViewHolder(screenHotItemBinding);
            case 806: // 权限
                PermissionItemBinding permissionItemBinding = PermissionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PermissionViewHolder(permissionItemBinding);
            case 807: // 流程确认
                AssistItemFlowConfirmBinding assistItemFlowConfirmBinding = AssistItemFlowConfirmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FlowConfirmViewHolder(assistItemFlowConfirmBinding);
            case 801: // 验证码
                VerifyCodeItemBinding verifyCodeItemBinding = VerifyCodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VerifyCodeViewHolder(verifyCodeItemBinding, viewModule);
            case 802: // 支付
            case 803:
            case 804:
                AssistItemPayBinding assistItemPayBinding = AssistItemPayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PayViewHolder(assistItemPayBinding, viewModule);
        }
        // Reached for any view type not listed above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder because getItemViewType returns this same item type, and the
        // application context is passed as the context.
        ChatItem item = items.get(position);
        switch (item.getType()) {
            case 200:
                ((TextMsgViewHolder) holder).setData(viewModule.getApplication(), item, viewModule);
                break;
            case 805:
                ((ScreenHotViewHolder) holder).setData(viewModule.getApplication(), item, viewModule);
                break;
            case 806:
                ((PermissionViewHolder) holder).setData(viewModule.getApplication(), item, viewModule);
                break;
            case 807:
                ((FlowConfirmViewHolder) holder).setData(viewModule.getApplication(), item, viewModule);
                break;
            case 801:
                ((VerifyCodeViewHolder) holder).setData(viewModule.getApplication(), item, viewModule);
                break;
            case 802:
            case 803:
            case 804:
                ((PayViewHolder) holder).setData(viewModule.getApplication(), item, viewModule,mode);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Later binds use the new module, but verify and pay holders already created keep the module
     * they were constructed with.
     */
    public void setViewModule(ChatViewModule viewModule) {
        this.viewModule =viewModule;
    }
}
