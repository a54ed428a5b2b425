/*
 * Binds each phrase to a row with an editable field, a lock toggle, and copy and delete buttons.
 * An edit writes into the item at once, and a runnable posted on the field saves it later through
 * SdkDataBase's common phrase dao. A lock click saves right away and redraws the row. Copy and
 * delete only call the listener; the adapter itself neither copies text nor touches the database
 * for them. Every click and edit looks up its item by the adapter position at that moment and
 * ignores a position outside the list.
 */
package com.smart.oem.sdk.plus.ui.clipboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.sdk.plus.ui.bean.CommonPhraseBean;
import com.smart.oem.sdk.plus.ui.db.SdkDataBase;

import java.util.ArrayList;

import app.resources.DrawableResources;
import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ViewIds;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.CommonUtils;

/**
 * The common phrase rows of {@link ClipboardDialog}, the twin of clipboard.ClipboardAdapter: each
 * row edits its phrase in place (saved 300 ms after the last keystroke, at most 500 characters),
 * copies it, deletes it or toggles its lock. The list is the caller's, held by reference; the
 * adapter changes its items but never adds or removes any.
 */
public class CommonPhraseAdapter extends RecyclerView.Adapter<CommonPhraseAdapter.CommonPhraseViewHolder> {

    /** What a row reports to the dialog; position is the row's adapter position at the click. */
    public interface CommonPhraseListener {
        void copy(int position, CommonPhraseBean bean);

        void deleted(int position, CommonPhraseBean bean);

        void locked(int position, CommonPhraseBean bean);
    }

    private static final int MAX_LENGTH = 500;
    /**
     * Each keystroke pushes the save back by this much, so five characters typed 100 ms apart give
     * one save, 300 ms after the fifth.
     */
    private static final long SAVE_DELAY_MS = 300;

    private final Context context;
    /**
     * The caller's own list; items are read and changed in place, so whoever adds or removes items
     * must notify the adapter.
     */
    private final ArrayList<CommonPhraseBean> items;
    /**
     * May be null; every call to it below is guarded.
     */
    private final CommonPhraseListener listener;

    public CommonPhraseAdapter(Context context, ArrayList<CommonPhraseBean> items, CommonPhraseListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommonPhraseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.common_phrase_item_layout, parent, false);
        return new CommonPhraseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonPhraseViewHolder holder, int position) {
        CommonPhraseBean bean = items.get(position);
        // A lock value of 1 shows the flag inside the field and offers the unlock icon; any other
        // value clears the flag and offers the lock icon.
        if (bean.getLocked() == 1) {
            holder.etContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.icon_clipboard_lock_flag, 0);
            holder.btnLocked.setImageResource(DrawableResources.icon_clipboard_unlock);
        } else {
            holder.etContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.btnLocked.setImageResource(DrawableResources.icon_clipboard_lock);
        }
        // Must go through setContent; a plain setText with the watcher attached would run
        // afterTextChanged for this row and post a save on every bind.
        holder.setContent(bean.getContent());
        // The button is enabled only when there is text; the click handler checks the item's text
        // again.
        holder.setCopyStyle(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CommonPhraseViewHolder extends RecyclerView.ViewHolder {

        final EditText etContent;
        final ImageView btnLocked;
        final ImageView imgCopy;
        /**
         * Created once per holder, so setContent can remove and re-add this same instance.
         */
        private final TextWatcher textWatcher;
        /** The save waiting for the typing to pause; replaced by each edit. */
        private Runnable pendingSave;

        CommonPhraseViewHolder(@NonNull View itemView) {
            super(itemView);
            etContent = itemView.findViewById(ViewIds.et_content);
            btnLocked = itemView.findViewById(ViewIds.btn_lock);
            imgCopy = itemView.findViewById(ViewIds.imgCopy);
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Read at the time of the edit because the holder may have been rebound; -1
                    // (no position) or a value past the end means the row is gone, and the edit is
                    // dropped.
                    int position = getAdapterPosition();
                    if (position < 0 || position >= items.size()) return;
                    String content = s.toString();
                    // Cutting the text re-enters here with 500 characters, and that pass saves.
                    if (content.length() > MAX_LENGTH) {
                        // Pasting 520 characters keeps the first 500. The nested pass run by
                        // setText saves them, and setSelection then puts the cursor back at the
                        // end, which setText alone would not do.
                        content = content.substring(0, MAX_LENGTH);
                        etContent.setText(content);
                        etContent.setSelection(content.length());
                        CommonUtils.showToast(context.getString(StringIds.limit500Words));
                        return;
                    }
                    CommonPhraseBean bean = items.get(position);
                    // The item changes before the delayed save runs, so a rebind during the delay
                    // already shows the new text.
                    bean.setContent(content);
                    scheduleSave(bean);
                    setCopyStyle(content);
                }
            };
            imgCopy.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0 || position >= items.size()) return;
                CommonPhraseBean bean = items.get(position);
                // An empty phrase never reaches copy, even if the button was enabled when it was
                // drawn.
                if (TextUtils.isEmpty(bean.getContent())) return;
                if (listener != null) listener.copy(position, bean);
            });
            itemView.findViewById(ViewIds.btn_delete).setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0 || position >= items.size()) return;
                if (listener != null) listener.deleted(position, items.get(position));
            });
            btnLocked.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0 || position >= items.size()) return;
                CommonPhraseBean bean = items.get(position);
                // Flips between 1 and 0; any other stored value becomes 1.
                bean.setLocked(bean.getLocked() == 1 ? 0 : 1);
                // Redraws the row so onBindViewHolder swaps the icons; the save that follows does
                // not wait for the typing delay.
                notifyItemChanged(position);
                save(bean);
                if (listener != null) listener.locked(position, bean);
            });
        }

        /** Fills the text with the watcher detached, so binding a row never triggers a save. */
        void setContent(String content) {
            etContent.removeTextChangedListener(textWatcher);
            etContent.setText(content);
            etContent.addTextChangedListener(textWatcher);
        }

        void setCopyStyle(String content) {
            boolean hasText = !TextUtils.isEmpty(content);
            imgCopy.setEnabled(hasText);
            imgCopy.setImageResource(hasText ? DrawableResources.icon_clipboard_copy : DrawableResources.icon_clipboard_copy_disable);
        }

        private void scheduleSave(CommonPhraseBean bean) {
            // Cancelling the earlier runnable is what makes the delay restart on each keystroke;
            // without it, every edit would be saved.
            if (pendingSave != null) etContent.removeCallbacks(pendingSave);
            pendingSave = () -> save(bean);
            etContent.postDelayed(pendingSave, SAVE_DELAY_MS);
        }

        /** Updates the row on the io scheduler; a failure shows a toast, the item keeps its value. */
        @SuppressLint("CheckResult")
        private void save(CommonPhraseBean bean) {
            // Writes the whole item, text and lock together, so a lock click also stores any text
            // typed but not yet saved; the returned count is ignored.
            SdkDataBase.getInstance(context).commonPhraseDao().updateCommonPhrase(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> {
                    }, throwable -> Toast.makeText(context, context.getString(StringIds.dataError), Toast.LENGTH_LONG).show());
        }
    }
}
