/*
 * Drives the assistant chat list, which has three row kinds: bot replies, suggestion cards and
 * user messages. onCreateViewHolder picks a holder class from the view type, and convert sends
 * each bind to that holder's setData or refresh. All holders depend on the shared ChatViewModule
 * for the fragment, the application and LiveData signals such as closeInputView and toLogin.
 * setViewModule must therefore run before any row is created, because suggestion holders capture
 * the module at creation. Per-row UI state is kept on the ChatMessage2 items so that a recycled
 * row can restore it on rebind: like and dislike flags, the selected tutorial card, and the
 * refresh-animation flag.
 */
package com.smart.oem.client.ai;

import app.client.util.KeyboardUtils;
import app.client.util.MarkdownCopyHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.ai.dialog.ComplaintDialog;
import com.smart.oem.client.bean.ChatConversation;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.TutorialGuessCardBean;
import com.smart.oem.client.engine.AgentEngine;
import com.smart.oem.client.engine.bean.AgentSession;
import com.smart.oem.client.manager.DeviceManager;

import java.util.ArrayList;

import app.databinding2.ChatItemSendBinding;
import app.databinding2.ChatReplyItemBinding;
import app.databinding2.ChatSuggestItemBinding;

import util.CommonUtils;

import chat.ui.ChatItem;
import chat.ui.ChatMessage2;
import chat.ui.ChatMessageAdapter;
import chat.ui.ChatReply;
import chat.ui.FaqAdapter;
import chat.ui.FaqGuessAdapter;
import chat.ui.GuidanceAdapter;
import chat.ui.ItemCountUtils;

import navigation.ImHelpNavigator;
import datetime.DateFormatUtils;
import session.UserSession;
import assist.AssistChatBean;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage2, BaseViewHolder> {

    //机器人回复Item
    public static final int ITEM_TYPE_REPLY = 0;
    //引导Item
    public static final int ITEM_TYPE_SUGGEST = 1;
    //问题
    public static final int ITEM_TYPE_SEND = 2;


    /**
     * Shared module handed to every holder; it stays null until setViewModule is called.
     */
    public ChatViewModule viewModule;

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ChatMessage2 chatItem) {
        if (baseViewHolder instanceof ChatReplyViewHolder) {
            // The item's index in the data list is passed down so nested reply adapters know their
            // row, and so the toolbar can be hidden for the row at index 0.
            final int pos = getItemPosition(chatItem);
            ((ChatReplyViewHolder) baseViewHolder).setData(viewModule, chatItem, pos, isLastReplyItem(chatItem));
        } else if (baseViewHolder instanceof ChatSuggestViewHolder) {
            ((ChatSuggestViewHolder) baseViewHolder).refresh(chatItem);
        } else if (baseViewHolder instanceof ChatSendViewHolder) {
            ((ChatSendViewHolder) baseViewHolder).setData(viewModule, chatItem);
        }
    }

    /**
     * Scans from the end of the list and stops at the first reply-type item it meets, so the
     * result is true only for the newest reply. For example, with [send, reply A, send, reply B]
     * this returns true for B, false for A, and false when the list holds no replies. Each call is
     * linear in the list size and runs on every reply bind.
     */
    public final boolean isLastReplyItem(ChatMessage2 chatItem) {
        int size = getData().size();
        boolean isLast = true;
        for (int i = size - 1; i >= 0; i--) {
            ChatMessage2 message = (ChatMessage2) getData().get(i);
            if (message.getItemType() == ITEM_TYPE_REPLY) {
                return message == chatItem && isLast;
            }
        }
        return false;

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        // The view types must match the ITEM_TYPE_* constants returned by
        // ChatMessage2.getItemType, otherwise the base adapter's own layout mapping below is used.
        if (viewtype == ITEM_TYPE_REPLY) {
            ChatReplyItemBinding binding = ChatReplyItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new ChatReplyViewHolder(binding);
        } else if (ITEM_TYPE_SUGGEST == viewtype) {
            ChatSuggestItemBinding binding = ChatSuggestItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            ChatSuggestViewHolder holder = new ChatSuggestViewHolder(binding);
            // The suggestion holder stores the module at creation, because its click listeners are
            // wired in the constructor and read it later.
            holder.setViewModule(viewModule);
            return holder;
        } else if (ITEM_TYPE_SEND == viewtype) {
            ChatItemSendBinding binding = ChatItemSendBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new ChatSendViewHolder(binding);
        }
        return super.onCreateViewHolder(viewGroup, viewtype);
    }

    public void setViewModule(ChatViewModule viewModule) {
        this.viewModule = viewModule;
    }

    /**
     * User-message row; it shows either the sent text or an animated placeholder while the message
     * is still loading.
     */
    public static class ChatSendViewHolder extends BaseViewHolder {

        public ChatItemSendBinding binding;

        public ChatSendViewHolder(@NonNull ChatItemSendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(final ChatViewModule viewModule, ChatMessage2 chatItem) {
            // For a loading item the text is made INVISIBLE rather than GONE, so the bubble keeps
            // its layout space while the thinking image plays in it.
            if (AgentSession.MSG_TYPE_USER_LOADING.equals(chatItem.getChatSource())) {
                binding.tvSend.setVisibility(View.INVISIBLE);
                binding.ivThinking.setVisibility(View.VISIBLE);

                Glide.with(viewModule.getFragment())
                        .load(R.drawable.icon_think)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivThinking);
            } else {
                // Clears the image so that a recycled holder does not keep running the placeholder
                // drawable once the real text arrives.
                binding.ivThinking.setImageDrawable(null);
                binding.tvSend.setVisibility(View.VISIBLE);
            }
            binding.tvSend.setText(chatItem.getSend().getMsg());

            // The time text is only formatted, using the month_day_hour_min pattern, when the item
            // asks for a time; the label is hidden in both branches.
            if (chatItem.isShowTime()) {
                binding.tvTime.setVisibility(View.GONE);
                String strDate = DateFormatUtils.getDateFormat(chatItem.getTimeStamp(), binding.tvTime.getContext().getString(R.string.month_day_hour_min));
                binding.tvTime.setText(strDate);
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }
            binding.parentPlane.setOnClickListener(view -> onParentPlaneClick(viewModule, view));
        }

        public static void onParentPlaneClick(ChatViewModule viewModule, View view) {
            // Posting "1" tells observers of closeInputView to close the input panel whenever the
            // user taps a row.
            viewModule.closeInputView.postValue("1");
        }
    }

    /**
     * Suggestion row with a horizontal strip of tutorial categories and a vertical list of guide
     * questions for the selected category.
     */
    public static class ChatSuggestViewHolder extends BaseViewHolder {
        public ChatViewModule viewModule;
        public FaqGuessAdapter suggestAdapter;
        public TutorialClassifyAdapter classifyAdapter;
        public ChatSuggestItemBinding binding;
        /**
         * The item from the last refresh call; the click handlers read and update its selection
         * and animation flags.
         */
        public ChatMessage2 item;

        public ChatSuggestViewHolder(@NonNull ChatSuggestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            //刷新引导问题
            binding.tvRefresh.setOnClickListener(this::onRefreshClick);
            suggestAdapter = new FaqGuessAdapter();   //问题
            classifyAdapter = new TutorialClassifyAdapter();   //问题类型
            binding.cvSuggest.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.cvSuggest.setAdapter(suggestAdapter);

            binding.rvClassify.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvClassify.setAdapter(classifyAdapter);
            classifyAdapter.setOnTitleClickListener(index -> {
                onTutorialSelected(index);
            });

            binding.llytAskQuestion.setOnClickListener(this::onAskQuestionClick);
            binding.parentPlane.setOnClickListener(this::onCloseInputClick);
        }

        //refresh
        private void onRefreshClick(View view) {
            // Refreshing needs a logged-in user; with no access token the module is asked to go to
            // login and no request is made.
            if (TextUtils.isEmpty(UserSession.accessToken)) {
                viewModule.toLogin.postValue("TO_LOGIN");
                return;
            }
            if (viewModule != null) {

                // The classify value of the currently selected card is used as the id for
                // getSuggestList; nothing is requested when the index is out of range or the
                // classify value is empty.
                ArrayList<TutorialGuessCardBean> cards = item.getTutorialGuessCards();
                int selectedIndex = item.getSelectedTutorialPosition();
                if (cards != null && selectedIndex >= 0 && selectedIndex < cards.size()) {
                    String sessionId = cards.get(selectedIndex).getClassify();
                    if (!TextUtils.isEmpty(sessionId)) {
                        // Setting this flag makes the next refresh of this row spin the refresh
                        // icon once.
                        item.setGuideAnimation(true);
                        viewModule.getSuggestList(sessionId);
                    }
                }
            }
        }

        private void onAskQuestionClick(View view) {
            if (viewModule == null || viewModule.getFragment() == null) {
                return;
            }
            viewModule.getFragment().trackTransferManualClick();
            // Records the manual-transfer click on the fragment before opening the help screen.
            ImHelpNavigator.toImHelp(viewModule.getFragment().requireContext());
        }

        private void onCloseInputClick(View view) {
            viewModule.closeInputView.postValue("1");
        }

        /**
         * The selection is validated against the item's card list, then written back to the item
         * so that a rebind or a refresh request reuses it. For example, with three cards and
         * position 1, the guide list shows cards[1].getGuides() and the strip highlights index 1.
         */
        public final void onTutorialSelected(int position) {
            if (item == null || item.getTutorialGuessCards() == null || position < 0 || position >= item.getTutorialGuessCards().size()) {
                return;
            }
            TutorialGuessCardBean card = item.getTutorialGuessCards().get(position);
            item.setSelectedTutorialPosition(position);
            suggestAdapter.setMsgList(card.getGuides());
            classifyAdapter.setCardList(item.getTutorialGuessCards(), position);
        }

        /**
         * Rebuilds both lists from the item each time the row is bound.
         */
        public void refresh(ChatMessage2 item) {
            this.item = item;
            ArrayList<TutorialGuessCardBean> cards = item.getTutorialGuessCards();
            int selectedPosition = 0;
            // A stored index past the end of the list, or a null card list, falls back to 0; for
            // example, a stored 4 with 3 cards becomes 0. A negative stored index passes through,
            // and onTutorialSelected then ignores it.
            if (cards != null && item.getSelectedTutorialPosition() < cards.size()) {
                selectedPosition = item.getSelectedTutorialPosition();
            }
            classifyAdapter.setCardList(cards, selectedPosition);
            binding.rvClassify.scrollToPosition(selectedPosition);
            onTutorialSelected(selectedPosition);
            if (item.isGuideAnimation()) {
                // The flag is cleared before animating, so the spin plays only on the first bind
                // after a refresh request.
                item.setGuideAnimation(false);
                // One full turn about the icon's centre, lasting 1000 ms and not repeated.
                RotateAnimation rotateAnimation =
                        new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setRepeatCount(0);
                binding.tvRefresh.startAnimation(rotateAnimation);
            }
            // Lets the guide list re-measure itself, since the number of guides changes between
            // categories.
            binding.cvSuggest.setHasFixedSize(false);
        }

        public void setViewModule(ChatViewModule viewModule) {
            this.viewModule = viewModule;
            this.suggestAdapter.setViewModule(viewModule);
        }
    }

    /**
     * Bot reply row: the reply content, an optional toolbar (copy, like, dislike), guidance
     * entries and FAQ matches.
     */
    public static class ChatReplyViewHolder extends BaseViewHolder {

        public ChatReplyItemBinding binding;
        public ChatMessageAdapter assistAdapter;
        /**
         * Reused across binds: it is cleared and refilled each time, while the adapter that reads
         * it is recreated.
         */
        public ArrayList<ChatItem> itemList = new ArrayList<>();

        public ChatReplyViewHolder(@NonNull ChatReplyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(ChatViewModule viewModule, ChatMessage2 chatItem, int pos, boolean isLastReply) {
            // The label text combines a date pattern from the application with HH:mm; the label
            // itself is hidden in both branches.
            if (chatItem.isShowTime()) {
                binding.tvTime.setVisibility(View.GONE);
                String strDate = DateFormatUtils.getFormatPattern(viewModule.getApplication(), chatItem.getTimeStamp());
                String strTime = DateFormatUtils.getDateFormat(chatItem.getTimeStamp(), "HH:mm");
                binding.tvTime.setText(strDate + " " + strTime);
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }

            ChatReply itemReply = chatItem.getReply();
            // Rows without a reply object stop here, before any click listener is bound.
            if (itemReply == null) {
                return;
            }
            // Type -1 marks a reply still being generated: only the thinking animation is shown,
            // and the method returns before the content, toolbar and listeners are set up.
            if (-1 == itemReply.getType()) {
                binding.rvAssist.setVisibility(View.GONE);
                binding.tvRobotName.setText(itemReply.getName());
                binding.llytRobotName.setVisibility(View.GONE);
                binding.ivRobotThinking.setVisibility(View.VISIBLE);
                Glide.with(viewModule.getFragment())
                        .load(R.drawable.icon_think)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivRobotThinking);
                binding.llytTool.setVisibility(View.GONE);
                binding.rvGuide.setVisibility(View.GONE);
                binding.rvFaqGuide.setVisibility(View.GONE);
                return;
            } else {
                // Clears the placeholder image so that a recycled row does not keep animating it.
                binding.ivRobotThinking.setImageDrawable(null);
                binding.rvAssist.setVisibility(View.VISIBLE);
                binding.ivRobotThinking.setVisibility(View.GONE);
                binding.rvGuide.setVisibility(View.GONE);
                binding.rvFaqGuide.setVisibility(View.GONE);
                if (TextUtils.isEmpty(itemReply.getName())) {
                    // An empty name is replaced with the aiRoles string and written back into the
                    // reply object, so the default persists on the model.
                    itemReply.setName(viewModule.getApplication().getString(R.string.aiRoles));
                }
                binding.llytRobotName.setVisibility(View.VISIBLE);
                binding.tvRobotName.setVisibility(View.VISIBLE);
                binding.tvRobotName.setText(itemReply.getName());
                itemList.clear();
                itemList.addAll(itemReply.getItemInfo());
                assistAdapter = new ChatMessageAdapter(viewModule, itemList, pos);
                binding.rvAssist.setLayoutManager(new LinearLayoutManager(viewModule.getApplication()));
                binding.rvAssist.setAdapter(assistAdapter);

                // The first content item's type decides the toolbar; an empty list leaves 0, which
                // falls to the default branch and hides the toolbar.
                int itemType = 0;
                if (itemList.size() > 0) {
                    itemType = itemList.get(0).getType();
                }

                switch (itemType) {
                    case 200:
                        // For type 200 the toolbar with the copy button is shown, except on the
                        // row at index 0.
                        if (pos == 0) {
                            binding.llytTool.setVisibility(View.GONE);
                        } else {
                            binding.copyIv.setVisibility(View.VISIBLE);
                            binding.llytTool.setVisibility(View.VISIBLE);
                        }
                        break;
                    // For codes 801 to 806 the toolbar is shown without the copy button.
                    case 801:
                    case 802:
                    case 803:
                    case 804:
                    case 805:
                    case 806:
                        binding.copyIv.setVisibility(View.GONE);
                        binding.llytTool.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.llytTool.setVisibility(View.GONE);
                        break;
                }

                binding.rvGuide.setVisibility(View.GONE);
                ChatItem itemInfo = itemList.isEmpty() ? null : itemList.get(0);
                if (null != itemInfo) {
                    AssistChatBean assistChatBean = itemInfo.getAssistChatBean();
                    if (null != assistChatBean) {
                        ChatConversation.GuidanceDTO guidanceDTO = assistChatBean.getGuidance();
                        // A non-empty guidance list on the first item replaces the toolbar with
                        // the guide list.
                        if (null != guidanceDTO && guidanceDTO.getGuidanceS() != null && guidanceDTO.getGuidanceS().size() > 0) {
                            binding.llytTool.setVisibility(View.GONE);
                            binding.rvGuide.setVisibility(View.VISIBLE);
                            ArrayList<ChatConversation.GuidanceSDTO> guidanceS = guidanceDTO.getGuidanceS();
                            if (null != guidanceS && guidanceS.size() > 0) {

                                for (int i = 0; i < guidanceS.size(); i++) {
                                    ChatConversation.GuidanceSDTO guidanceSDTO = guidanceS.get(i);
                                    String currentType = guidanceSDTO.getType();
                                    String currentContent = guidanceSDTO.getContent();
                                    // The first guidance entry of type method_guidance with
                                    // content phone_list is expanded in place using the devices of
                                    // the current group, and the break ends the scan there.
                                    if ("method_guidance".equals(currentType) && "phone_list".equals(currentContent)) {
                                        int curGroupId = DeviceManager.getInstance().getCurGroupId();
                                        ArrayList<DeviceViewBean> deviceViewBeans = DeviceManager.getInstance().getListByGroupViewBean(curGroupId);
                                        if (null != deviceViewBeans && deviceViewBeans.size() > 0) {
                                            // The entry is rewritten to phone_list_sub and takes
                                            // the first device. Because the content changes, later
                                            // binds of the same item no longer match and do not
                                            // expand it again.
                                            guidanceSDTO.setContent("phone_list_sub");
                                            guidanceSDTO.setInstancePhone(deviceViewBeans.get(0).getInstancePhone());
                                            if (deviceViewBeans.size() > 1) {
                                                // The bound j < 3 adds at most two more entries, so
                                                // three devices at most are shown. For example, with
                                                // 5 devices, j runs over 1 and 2, giving entries for
                                                // devices 0, 1 and 2.
                                                for (int j = 1; j < deviceViewBeans.size() && j < 3; j++) {
                                                    DeviceViewBean deviceViewBean = deviceViewBeans.get(j);
                                                    InstancePhoneRes.InstancePhone instancePhone = deviceViewBean.getInstancePhone();
                                                    ChatConversation.GuidanceSDTO childSDTO = new ChatConversation.GuidanceSDTO();
                                                    childSDTO.setContent("phone_list_sub");
                                                    childSDTO.setType(currentType);
                                                    childSDTO.setInstancePhone(instancePhone);
                                                    // The index is advanced before each insert, so every
                                                    // new entry goes right after the previous one and
                                                    // the outer loop does not revisit it.
                                                    i++;
                                                    guidanceS.add(i, childSDTO);
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            GuidanceAdapter guidanceAdpater = new GuidanceAdapter(viewModule, guidanceDTO.getGuidanceS(), pos);
                            binding.rvGuide.setLayoutManager(new LinearLayoutManager(viewModule.getApplication()));
                            binding.rvGuide.setAdapter(guidanceAdpater);
                        }

                    }
                }
                // A null FAQ list counts as zero. ItemCountUtils decides from whether this is the
                // last reply, whether the FAQ data is ready, the content type and the count
                // whether to show the FAQ list, and whether to include the customer-service entry.
                int faqCount = chatItem.getFaqMatches() == null ? 0 : chatItem.getFaqMatches().size();
                int itemCount = ItemCountUtils.getItemCount(isLastReply, chatItem.isFaqGuideReady(), chatItem.getReplyContentType(), faqCount);
                if (itemCount > 0) {
                    boolean displayCustomerService = ItemCountUtils.shouldShowCustomerService(chatItem.getReplyContentType(), faqCount);
                    binding.rvFaqGuide.setVisibility(View.VISIBLE);
                    binding.rvFaqGuide.setLayoutManager(new LinearLayoutManager(viewModule.getApplication()));
                    FaqAdapter faqGuideAdapter = new FaqAdapter(viewModule, displayCustomerService, chatItem.getFaqMatches());
                    binding.rvFaqGuide.setAdapter(faqGuideAdapter);
                } else {
                    binding.rvFaqGuide.setVisibility(View.GONE);
                }
            }


            // Listeners are rebound on every bind so that they capture this row's item and reply.
            binding.copyIv.setOnClickListener(view -> onCopyClick(viewModule, itemReply, view));
            binding.goodIv.setOnClickListener(view -> onGoodClick(chatItem, view));
            // Icons are set from the stored flags because recycled views may still show another
            // row's state.
            if (chatItem.isGood()) {
                binding.goodIv.setImageResource(R.mipmap.icon_aira_good_sel);
            } else {
                binding.goodIv.setImageResource(R.mipmap.icon_aira_good);
            }
            binding.notgoodIv.setOnClickListener(view -> onNotGoodClick(viewModule, itemReply, chatItem, view));
            if (chatItem.isNotgood()) {
                binding.notgoodIv.setImageResource(R.mipmap.icon_aira_notgood_sel);
            } else {
                binding.notgoodIv.setImageResource(R.mipmap.icon_aira_notgood);
            }

            binding.parentPlane.setOnClickListener(view -> onParentPlaneClick(viewModule, view));

        }

        public static void onParentPlaneClick(ChatViewModule viewModule, View view) {
            viewModule.closeInputView.postValue("1");
        }

        public static void onCopyClick(ChatViewModule viewModule, ChatReply itemReply, View view) {
            /**
             * 复制
             */
            ClipboardManager myClipboard = (ClipboardManager) viewModule.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the first content item's message after passing it through MarkdownCopyHelper.
            // The copy button is only made visible when the first item has type 200, so a first
            // item exists in that case.
            ClipData myClip = ClipData.newPlainText("aimsg", MarkdownCopyHelper.toCopyText(viewModule.getApplication(), itemReply.getItemInfo().get(0).getMsg()));
            myClipboard.setPrimaryClip(myClip);
            CommonUtils.showToast(viewModule.getApplication().getString(R.string.copyFinish));
        }

        /**
         * 赞
         *
         * @param chatItem
         * @param view
         */
        private void onGoodClick(ChatMessage2 chatItem, View view) {
            // Toggles the like flag on the item and updates the icon immediately; the dislike flag
            // is left unchanged.
            if (chatItem.isGood()) {
                chatItem.setGood(false);
                binding.goodIv.setImageResource(R.mipmap.icon_aira_good);
            } else {
                chatItem.setGood(true);
                binding.goodIv.setImageResource(R.mipmap.icon_aira_good_sel);
            }
        }

        /**
         * 踩
         *
         * @param viewModule
         * @param itemReply
         * @param chatItem
         * @param view
         */
        private void onNotGoodClick(ChatViewModule viewModule, ChatReply itemReply, ChatMessage2 chatItem, View view) {
            // Input focus is cleared before the dialog opens.
            viewModule.getFragment().clearSendEditViewFocus();

            // The complaint is tied to the engine's current session id and to the first content
            // message of the reply.
            String sessionId = AgentEngine.getInstance().getCurSessionId();
            ComplaintDialog complaintDialog = new ComplaintDialog(viewModule.getFragment().getContext(), viewModule,
                    itemReply.getItemInfo().get(0).getMsg(), sessionId);
            complaintDialog.setOnClickListener(result -> onComplaintResult(chatItem, view, viewModule, result));
            complaintDialog.show(viewModule.getFragment().getFragmentManager(), "complaintDialog");
        }

        private void onComplaintResult(ChatMessage2 chatItem, View view, ChatViewModule viewModule, boolean result) {
            // Only a true result marks the reply as disliked; this handler never clears the flag.
            // The keyboard is hidden and the list is scrolled to the bottom whatever the result.
            if (result) {
                chatItem.setNotgood(true);
                binding.notgoodIv.setImageResource(R.mipmap.icon_aira_notgood_sel);
            }
            KeyboardUtils.hideSoftInput(view, viewModule.getFragment().getContext());
            viewModule.getFragment().scrollToBottom();
        }
    }
}
