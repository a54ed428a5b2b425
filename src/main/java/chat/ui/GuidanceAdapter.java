/*
 * Lists guidance chips for a chat conversation and decides, from each entry's type and content
 * strings, what a chip shows and what a tap does. File-upload chips open the upload screen with
 * phone ids resolved through DeviceManager. Phone and text chips post their label to the
 * ChatViewModule's selectSuggestMst. The remaining kinds show text only. The ChatViewModule
 * supplies the strings, the pending file tasks and the fragment that launches the upload screen.
 */
package chat.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.iaiphone.app.R;
import com.smart.oem.client.ai.ChatViewModule;
import com.smart.oem.client.bean.ChatConversation;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.sdk.plus.ui.ui.upload.SdkUploadAiMainActivity;

import app.databinding2.GuidesItemLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;

import util.CommonUtils;

import util.Logger;

public class GuidanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ChatConversation.GuidanceSDTO> guidanceList;
    public ChatViewModule chatViewModule;
    /**
     * Keeps the given list itself; guidanceList must not be null because getItemCount reads its
     * size.
     */
    public GuidanceAdapter(ChatViewModule chatViewModule,ArrayList<ChatConversation.GuidanceSDTO> guidanceList, int instanceInterval) {
        this.guidanceList = guidanceList;
        this.chatViewModule = chatViewModule;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuidanceViewHolder viewHolder = (GuidanceViewHolder) holder;
        final ChatConversation.GuidanceSDTO bean = guidanceList.get(position);
        String type = bean.getType();
        String content = bean.getContent();
        // Checks run in order and the first match wins. The constant is on the left of each
        // comparison, so a null type or content just falls through to later branches.
        if ("method_guidance".equals(type) && "file_upload".equals(content)) {
            // These branches set both icons and the listener explicitly because holders are
            // recycled between items.
            GuidanceViewHolder.getBinding(viewHolder).ivFront.setVisibility(View.VISIBLE);
            GuidanceViewHolder.getBinding(viewHolder).ivRear.setVisibility(View.GONE);
            GuidanceViewHolder.getBinding(viewHolder).tvMsg.setText(chatViewModule.getApplication().getString(R.string.uploadfile));
            GuidanceViewHolder.getBinding(viewHolder).llParent.setOnClickListener(v -> {
                onFileUploadClick(bean, v);
            });
        } else if ("method_guidance".equals(type) && "phone_list_sub".equals(content)) {
            // Expects the entry to carry an InstancePhone; its name becomes both the label and the
            // posted text.
            InstancePhoneRes.InstancePhone instancePhone = bean.getInstancePhone();
            GuidanceViewHolder.getBinding(viewHolder).tvMsg.setText(instancePhone.getPhoneName());
            GuidanceViewHolder.getBinding(viewHolder).ivFront.setVisibility(View.GONE);
            GuidanceViewHolder.getBinding(viewHolder).ivRear.setVisibility(View.VISIBLE);
            GuidanceViewHolder.getBinding(viewHolder).llParent.setOnClickListener(v -> {
                onPhoneClick(instancePhone, v);
            });
        } else if ("text_guidance".equals(type)) {
            GuidanceViewHolder.getBinding(viewHolder).tvMsg.setText(content);
            GuidanceViewHolder.getBinding(viewHolder).ivFront.setVisibility(View.GONE);
            GuidanceViewHolder.getBinding(viewHolder).ivRear.setVisibility(View.VISIBLE);
            GuidanceViewHolder.getBinding(viewHolder).llParent.setOnClickListener(v -> {
                onTextClick(content, v);
            });
        } else if ("confirmation_guidance".equals(type)) {//确认弹窗
            GuidanceViewHolder.getBinding(viewHolder).tvMsg.setText(content);
            GuidanceViewHolder.getBinding(viewHolder).ivFront.setVisibility(View.GONE);
            GuidanceViewHolder.getBinding(viewHolder).ivRear.setVisibility(View.GONE);
            GuidanceViewHolder.getBinding(viewHolder).llParent.setOnClickListener(v -> {
                onNoopClick(v);
            });
        } else if ("method_guidance".equals(type) && "try_again".equals(content)) {//try again
            GuidanceViewHolder.getBinding(viewHolder).ivFront.setVisibility(View.GONE);
            GuidanceViewHolder.getBinding(viewHolder).ivRear.setVisibility(View.GONE);
            GuidanceViewHolder.getBinding(viewHolder).tvMsg.setText(chatViewModule.getApplication().getText(R.string.tryAgainImme));
            GuidanceViewHolder.getBinding(viewHolder).llParent.setOnClickListener(v -> {
                onTryAgainClick(v);
            });
        } else {
            // Any other combination only gets a listener that does nothing; the text and icons are
            // not set here.
            GuidanceViewHolder.getBinding(viewHolder).llParent.setOnClickListener(v -> {
                onNoopClick(v);
            });
        }

    }

    private void onFileUploadClick(ChatConversation.GuidanceSDTO bean, View v) {
        // Upload is refused with a toast while the view model still has entries in fileTaskMap.
        if (chatViewModule.fileTaskMap != null && chatViewModule.fileTaskMap.size() > 0) {
            CommonUtils.showToast(chatViewModule.getApplication().getString(R.string.installationTask));
            return;
        }
        Intent intent = new Intent(chatViewModule.getApplication(), SdkUploadAiMainActivity.class);
        // Gson's parseString throws on malformed JSON and runs before the bracket check, so the
        // parameter must be valid JSON even when it is not an array.
        JsonElement jsonElement = JsonParser.parseString(bean.getInputParameter());
        long userPhoneIds[] = null;
        // Only a JSON array yields ids; any other input leaves userPhoneIds null, and the extra is
        // sent as null.
        if (bean.getInputParameter().startsWith("[")) {
            JsonArray asJsonArray = jsonElement.getAsJsonArray();
            userPhoneIds = new long[asJsonArray.size()];
            int index = 0;
            Logger.info("TAG", "onBindViewHolder:asJsonArray.size() " + asJsonArray.size());
            for (JsonElement element : asJsonArray) {
                // Each element must be an object with a numeric userPhoneId, which DeviceManager
                // maps to the device's phone id.
                long userPhoneId = element.getAsJsonObject().get("userPhoneId").getAsLong();
                InstancePhoneRes.InstancePhone instanceByUserPhoneId = DeviceManager.getInstance().getInstanceByUserPhoneId(userPhoneId);
                Logger.error("TAG", "onBindViewHolder: instanceByUserPhoneId" + instanceByUserPhoneId);
                // Unknown ids are skipped without leaving gaps, because index counts only resolved
                // phones.
                if (null != instanceByUserPhoneId) {
                    userPhoneIds[index] = (instanceByUserPhoneId.getPhoneId());
                    index++;
                }
            }
            // Trims the unused tail. For example, three entries with the second unknown give index
            // 2 and an array of the first and third phone ids.
            userPhoneIds = Arrays.copyOf(userPhoneIds, index);
        }
        intent.putExtra("phoneIds", userPhoneIds);
        // The result comes back to the fragment under request code 1111, not to this adapter.
        chatViewModule.getFragment().startActivityForResult(intent, 1111);
    }

    private void onPhoneClick(InstancePhoneRes.InstancePhone instancePhone, View v) {
        if (chatViewModule != null) {
            // postValue delivers the name to observers on the main thread asynchronously.
            chatViewModule.selectSuggestMst.postValue(instancePhone.getPhoneName());
        }
    }

    private void onTextClick(String content, View v) {
        if (chatViewModule != null) {
            chatViewModule.selectSuggestMst.postValue(content);
        }
    }

    public static void onTryAgainClick(View v) {
    }

    public static void onNoopClick(View v) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        GuidesItemLayoutBinding binding = GuidesItemLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new GuidanceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return guidanceList.size();
    }

    public static class GuidanceViewHolder extends RecyclerView.ViewHolder {
        public GuidesItemLayoutBinding binding;

        public GuidanceViewHolder(@NonNull GuidesItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor used throughout onBindViewHolder; it returns the same binding as the
         * public field.
         */
        public static GuidesItemLayoutBinding getBinding(GuidanceViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
