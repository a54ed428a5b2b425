/*
 * Shows FAQ guide suggestions in a RecyclerView and turns a tap into a suggestion event on the
 * ChatViewModule. setMsgList copies the matches and redraws the list. Each bound row stores its
 * position as a tag, and the shared click handler reads that tag back to find the match, reports
 * it to the fragment and posts its guide text.
 */
package chat.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.client.ai.ChatViewModule;
import com.smart.oem.client.bean.FaqMatchBean;

import java.util.ArrayList;

import app.databinding2.AbstractSuggestMsgBinding;

import util.ClickUtils;

import session.UserSession;

public class FaqGuessAdapter extends RecyclerView.Adapter<FaqGuessAdapter.FaqViewHolder> {
    /**
     * Final and filled by copying, so later edits to the caller's list never reach the adapter.
     */
    public final ArrayList<FaqMatchBean> msgList = new ArrayList<>();
    public ChatViewModule viewModule;

    public void setMsgList(final ArrayList<FaqMatchBean> list) {
        // A null list simply empties the adapter.
        msgList.clear();
        if (list != null) {
            msgList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        FaqMatchBean item = msgList.get(position);
        // The tag is refreshed on every bind because holders are reused for other positions.
        holder.binding.tvSuggestMsg.setTag(position);
        holder.setSuggestMsg(item.getGuide());
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractSuggestMsgBinding binding = AbstractSuggestMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once per created holder and finds its item through the tag, not
        // a captured position.
        binding.tvSuggestMsg.setOnClickListener(this::onGuessCardClick);
        return new FaqViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        public AbstractSuggestMsgBinding binding;
        public FaqViewHolder(AbstractSuggestMsgBinding view) {
            super(view.getRoot());
            binding = view;
        }

        public void setSuggestMsg(String guide) {
            binding.tvSuggestMsg.setText(guide);
        }
    }


    private void onGuessCardClick(View view) {
        // Without an access token, the tap asks for a login instead and nothing is selected.
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            viewModule.toLogin.postValue("TO_LOGIN");
            return;
        }
        // Taps that ClickUtils reports as too fast are dropped.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        int position = (int) view.getTag();
        FaqMatchBean bean = msgList.get(position);
        if (viewModule != null) {
            if (viewModule.getFragment() != null)
                viewModule.getFragment().trackGuessCardClick(bean);
            // postValue delivers the guide text to LiveData observers on the main thread
            // asynchronously.
            viewModule.selectSuggestMst.postValue(bean.getGuide());
        }
    }


    public void setViewModule(ChatViewModule chatViewModule) {
        this.viewModule = chatViewModule;
    }
}
