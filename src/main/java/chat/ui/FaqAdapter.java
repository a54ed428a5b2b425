/*
 * Shows FAQ guide rows in a RecyclerView, with an optional manual-help row at the top. When
 * showManualHelp is true, position 0 is that row and each later position p shows faqList entry
 * p−1. Tapping an FAQ row posts its guide text through the chat module's selectSuggestMst. Tapping
 * the manual-help row records the click on the module's fragment, if there is one, and opens the
 * help screen. getItemCount and onBindViewHolder depend on the same one-row offset, so change them
 * together.
 */
package chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ChatFaqItemBinding;

import com.iaiphone.app.R;
import com.smart.oem.client.ai.ChatViewModule;
import com.smart.oem.client.bean.FaqMatchBean;

import navigation.ImHelpNavigator;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    public final ArrayList<FaqMatchBean> faqList;
    public final ChatViewModule chatModule;
    public final boolean showManualHelp;

    public FaqAdapter(ChatViewModule chatModule, boolean showManualHelp, ArrayList<FaqMatchBean> faqList) {
        this.chatModule = chatModule;
        this.showManualHelp = showManualHelp;
        // A null list becomes an empty one, so size() and get() never run on null.
        this.faqList = faqList == null ? new ArrayList<>() : faqList;
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.FaqViewHolder holder, int position) {
        // With manual help and three FAQs there are four positions: position 0 is the help row,
        // and positions 1 to 3 map to indices 0 to 2. Without manual help, position n maps to
        // index n.
        final int offset = showManualHelp ? 1 : 0;
        if (offset != 0 && position == 0) {
            FaqViewHolder.getBinding(holder).tvFaqGuide.setText(R.string.faq_need_manual_help);
            // Holders get recycled, so every bind sets both the text and the listener. Otherwise a
            // reused row would keep the previous row's click action.
            FaqViewHolder.getBinding(holder).tvFaqGuide.setOnClickListener(this::onManualHelpClicked);
            return;
        }
        FaqMatchBean faq = faqList.get(position - offset);
        FaqViewHolder.getBinding(holder).tvFaqGuide.setText(faq.getGuide());
        // The lambda captures the FAQ bound at this moment.
        FaqViewHolder.getBinding(holder).tvFaqGuide.setOnClickListener(v -> this.onFaqClicked(faq, v));
    }

    @NonNull
    @Override
    public FaqAdapter.FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatFaqItemBinding binding = ChatFaqItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FaqViewHolder(binding);
    }

    private void onFaqClicked(FaqMatchBean faq, View v) {
        chatModule.selectSuggestMst.postValue(faq.getGuide());
    }

    private void onManualHelpClicked(View v) {
        // If there is no fragment, only the tracking is skipped; navigation still happens.
        if (chatModule.getFragment() != null) {
            chatModule.getFragment().trackTransferManualClick();
        }
        ImHelpNavigator.toImHelp(v.getContext());
    }

    @Override
    public int getItemCount() {
        // The extra row here must stay in step with the offset used in onBindViewHolder.
        return faqList.size() + (showManualHelp ? 1 : 0);
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {

        public final ChatFaqItemBinding binding;

        public FaqViewHolder(@NonNull ChatFaqItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns the same binding that the public field exposes.
         */
        public static ChatFaqItemBinding getBinding(FaqViewHolder holder) {
            return holder.binding;
        }
    }
}
