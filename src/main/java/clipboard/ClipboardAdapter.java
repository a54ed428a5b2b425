/*
 * Shows clipboard entries in a RecyclerView, each row an editable text with lock, copy and delete
 * buttons. Typing runs through a TextWatcher that caps text at 500 characters, writes it into the
 * item and restarts a 300 ms timer, so a burst of edits ends in one database update holding the
 * last text. A lock click flips the item's locked value between 0 and 1, redraws the row and saves
 * it at once. Copy, delete and lock are also passed to the listener with the position and item;
 * the items list is the caller's own list, assigned without copying.
 */
package clipboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.sdk.plus.ui.bean.ClipboardsItem;
import com.smart.oem.sdk.plus.ui.db.SdkDataBase;

import app.resources.DrawableResources;
import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ViewIds;

import io.reactivex.functions.Consumer;

import cloud.CopyManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import util.CommonUtils;

import io.reactivex.schedulers.Schedulers;

public class ClipboardAdapter extends RecyclerView.Adapter<ClipboardAdapter.ClipboardViewHolder> {

    public ClipboardItemListener listener;
    public ArrayList<ClipboardsItem> items = new ArrayList<>();
    public Context context;

    public ClipboardAdapter(Context context, ArrayList<ClipboardsItem> clipboardsItems, ClipboardItemListener listener){
        this.context = context;
        this.items = clipboardsItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClipboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.clipboard_item_layout,parent,false);
        return new ClipboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClipboardViewHolder holder, int position) {
        ClipboardsItem item = items.get(position);
        // A locked value of 1 shows the lock flag at the end of the text and offers the unlock
        // icon; any other value shows no flag and the lock icon.
        if(item.getLocked() == 1){
            holder.etContent.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    DrawableResources.icon_clipboard_lock_flag, 0);
            holder.btnLocked.setImageResource(DrawableResources.icon_clipboard_unlock);
        }else{
            holder.etContent.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, 0);
            holder.btnLocked.setImageResource(DrawableResources.icon_clipboard_lock);
        }
        // Goes through setContent so filling the row does not fire the watcher and save the item
        // again.
        holder.setContent(item.getContent());

        holder.setCopyStyle(item.getContent());
    }

    @Override
    public void onBindViewHolder(@NonNull ClipboardViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Delegates to the base class, which ignores payloads and calls the two-argument bind, so
        // every update redraws the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ClipboardViewHolder extends RecyclerView.ViewHolder {

        public EditText etContent;
        public ImageView btnLocked;
        public ImageView imgCopy;
        public TextWatcher textWatcher;
        public CountDownTimer timer;

        public ClipboardViewHolder(@NonNull View itemView) {
            super(itemView);
            etContent = itemView.findViewById(ViewIds.et_content);

            btnLocked = itemView.findViewById(ViewIds.btn_lock);
            imgCopy = itemView.findViewById(ViewIds.imgCopy);

            // One watcher per holder, reused across rebinds; setContent detaches and reattaches it
            // around programmatic text changes.
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("etContent", "文本： "+s.toString());
                    int position = getAdapterPosition();
                    // getAdapterPosition can be -1 while the row is being removed or relaid out,
                    // so edits outside the list bounds are dropped.
                    if(position < getItems().size() && position >= 0){
                        String content = s.toString();

                        // Example: pasting 620 characters trims to 500 and calls setText, which
                        // runs this watcher again with 500 characters; that second pass saves,
                        // while this pass returns without saving.
                        if (content.length() > 500) {
                            content = content.substring(0, 500); // 截取前 500 个字
                            etContent.setText(content);
                            etContent.setSelection(content.length()); // 调整光标位置
                            CommonUtils.showToast(getContext().getString(StringIds.limit500Words));
                            return;
                        }

                        ClipboardsItem item = getItems().get(position);
                        item.setContent(s.toString());
                        // Saving is deferred through the timer rather than done per keystroke.
                        delegateSchedule(etContent.getContext(), item);
                        // Refreshes the copy button so it turns disabled as soon as the text
                        // becomes empty.
                        setCopyStyle(item.getContent());
                    }

                }
            };

            imgCopy.setOnClickListener(this::onCopyClick);
            View delete = itemView.findViewById(ViewIds.btn_delete);
            delete.setOnClickListener(this::onDeleteClick);
            btnLocked.setOnClickListener(this::onLockClick);
        }

        private void onCopyClick(View view){
            int position = getAdapterPosition();
            if(position < getItems().size() && position >= 0){
                ClipboardsItem item = getItems().get(position);
                if(TextUtils.isEmpty(item.getContent()))return;
                // The item is only passed on when its content is non-empty and CopyManager.me()
                // returns non-null; the copy itself is left to the listener.
                if(CopyManager.me() != null){
                   if(getListener() != null) getListener().copy(position, item);
                }
            }
        }

        private void onDeleteClick(View view){
            int position = getAdapterPosition();
            if(position < getItems().size() && position >= 0){
                ClipboardsItem item = getItems().get(position);
                // The adapter does not remove the item itself; the listener is expected to handle
                // removal.
                if(getListener() != null) getListener().deleted(position, item);
            }
        }

        private void onLockClick(View view){
            int position = getAdapterPosition();
            if(position < getItems().size() && position >= 0){
                ClipboardsItem item = getItems().get(position);
                if(item.getLocked() == 1){
                    item.setLocked(0);
                }else{
                    item.setLocked(1);
                }
                // Rebinds this row so onBindViewHolder redraws the lock flag and button icon from
                // the new value.
                notifyItemChanged(position);
                // Lock changes are saved immediately, unlike text edits.
                saveItem(btnLocked.getContext(), item);

                if(getListener() != null) getListener().locked(position, item);
            }
        }

        @SuppressLint("CheckResult")
        public final void saveItem(Context context, ClipboardsItem item){
            // The update runs on the io scheduler and its result is observed on the main thread;
            // success is ignored, while a failure shows a long toast.
            SdkDataBase.getInstance(context)
                    .clipboardDao().updateClipboard(item)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Toast.makeText(context, context.getString(StringIds.dataError), Toast.LENGTH_LONG).show();
                                }
                            });
        }

        public void setContent(String addr){
            // Removing the watcher first keeps this programmatic setText from triggering a save.
            etContent.removeTextChangedListener(textWatcher);
            etContent.setText(addr);
            etContent.addTextChangedListener(textWatcher);
        }

        public void setCopyStyle(String content){
            // Null or empty content disables the copy button and shows the disabled icon.
            if(TextUtils.isEmpty(content)){
                imgCopy.setEnabled(false);
                imgCopy.setImageResource(DrawableResources.icon_clipboard_copy_disable);
            }else{
                imgCopy.setEnabled(true);
                imgCopy.setImageResource(DrawableResources.icon_clipboard_copy);
            }
        }

        // 延迟保存，连续输入时只保存最后一次
        public final void scheduleSave(Context context, ClipboardsItem item){
            // Cancelling the pending timer drops the previous save, so only the last edit in a
            // burst is written.
            if(timer != null){
                timer.cancel();
                timer = null;
            }
            // onFinish fires 300 ms after start and ticks are unused; for example edits at 0, 100
            // and 200 ms cause one save at about 500 ms. The item captured here is the one saved,
            // even if the row is rebound meanwhile.
            timer = new CountDownTimer(300, 100) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    delegateSave(context, item);
                }
            };
            timer.start();
        }

        private void delegateSchedule(Context context, ClipboardsItem item){
            this.scheduleSave(context,item);
        }

        private void delegateSave(Context context, ClipboardsItem item){
            this.saveItem(context, item);
        }

    }

    public Context getContext(){
        return context;
    }

    public ArrayList<ClipboardsItem> getItems(){
        return items;
    }

    public ClipboardItemListener getListener(){
        return listener;
    }
}
