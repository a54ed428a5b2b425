/*
 * Previews a batch rename, where each row shows a device's new name beside its current one. The
 * current name is the phone name, or the phone number when the name is empty. The new name depends
 * only on the row position and the fixed prefix, suffix, separator, start number and digit width,
 * all passed to NameFormatter.createName.
 */
package app.ui.devicemanage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.InstancePhoneRes;

import java.util.List;

public class BatchRenamePreviewAdapter extends BaseQuickAdapter<InstancePhoneRes.InstancePhone, BaseViewHolder> {
    public final String prefix;
    public final String suffix;
    public final String separator;
    public final int startNumber;
    public final int digitCount;

    public BatchRenamePreviewAdapter(List<InstancePhoneRes.InstancePhone> data, String prefix, String suffix,
                                     String separator, int startNumber, int digitCount) {
        super(R.layout.item_batch_rename_preview, data);
        this.prefix = prefix;
        this.suffix = suffix;
        this.separator = separator;
        this.startNumber = startNumber;
        this.digitCount = digitCount;
        // Registering the remove control lets taps on it reach an item child click listener.
        addChildClickViewIds(R.id.tv_remove);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InstancePhoneRes.InstancePhone item) {
        // The holder's adapter position serves as the index, so start 1 with width 3 gives 001 on
        // the first row and 002 on the second. Rows are renumbered only when they are rebound.
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_preview_name, NameFormatter.createName(prefix, suffix, separator,
                startNumber, position, digitCount));
        holder.setText(R.id.tv_original_name, TextUtils.isEmpty(item.getPhoneName())
                ? item.getPhoneNo() : item.getPhoneName());
    }
}
