/*
 * Shows a list of groups in a popup, led by two fixed header rows, and highlights the selected
 * group. setGroupListData tags the groups as item rows, prepends the add and management rows, and
 * gives the adapter a new list. setSelectedGroup stores an id on the adapter and rebinds every row
 * so that convert can recolour them. Row taps go to one OnItemClickListener with the adapter
 * position, and getData maps that position back to its bean.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.GroupListBean.ListBean;

import java.util.ArrayList;

import app.databinding2.GroupPopupBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class GroupPopupWindow extends PopupWindow {
    /**
     * View types that pick each row's layout; setGroupListData gives every bean one of them before
     * the bean reaches the adapter.
     */
    public static final int TYPE_ADD = 111;
    public static final int TYPE_MANAGE = 222;
    public static final int TYPE_ITEM = 333;
    public final Context context;
    public final GroupPopupBinding binding;
    public final GroupAdapter adapter = new GroupAdapter();
    public OnItemClickListener itemClickListener;

    public static class GroupAdapter extends BaseMultiItemQuickAdapter<ListBean, BaseViewHolder> {

        /**
         * Id of the highlighted group; any negative value, such as the initial -1, means no group
         * is chosen, and rows with a negative id are highlighted instead.
         */
        public int selectedGroupId = -1;

        public GroupAdapter() {
            addItemType(TYPE_ADD, R.layout.item_group_add);
            addItemType(TYPE_MANAGE, R.layout.item_group_management);
            addItemType(TYPE_ITEM, R.layout.item_group_item);
        }

        public void setSelectedGroup(int groupId) {
            this.selectedGroupId = groupId;
            this.notifyDataSetChanged();
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ListBean item) {
            // Only item rows get data bound; add and management rows show their layouts as
            // inflated.
            switch (item.getItemType()) {
                case TYPE_ITEM:
                    TextView tvName = holder.getView(R.id.tvGroupName);
                    TextView tvCount = holder.getView(R.id.tvGroupDeviceCount);
                    View ll = holder.getView(R.id.llParent);
                    // A negative id gets a fixed string resource in place of the bean's group
                    // name.
                    if (item.getId() < 0) {
                        tvName.setText(getContext().getString(R.string.allDeviceAira));
                    } else {
                        tvName.setText(item.getGroupName());
                    }
                    tvCount.setText(String.valueOf(item.getPhoneCnt()));
                    // Example: with selectedGroupId -1 and a row id of -1, the first branch
                    // highlights the row; with selectedGroupId 5, only the row with id 5 gets the
                    // highlighted shape and every other row gets the selector.
                    if (selectedGroupId < 0 && item.getId() < 0) {
                        ll.setBackgroundResource(R.drawable.shape_bg_main_color5_r12);
                    } else if (selectedGroupId == item.getId()) {
                        ll.setBackgroundResource(R.drawable.shape_bg_main_color5_r12);
                    } else {
                        ll.setBackgroundResource(R.drawable.selector_bg_main_10);
                    }
                    break;

            }
        }
    }

    public GroupPopupWindow(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_window_group, null, false);
        initViews();
    }

    /**
     * Resizes the card inside the content rather than the window; the window stays WRAP_CONTENT,
     * so it follows the card's new width after requestLayout.
     */
    public void _setWidth(int width) {
        binding.cvParent.getLayoutParams().width = width;
        binding.cvParent.requestLayout();
    }

    private void initViews() {
        setContentView(binding.getRoot());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.flParent.setOnClickListener(v -> dismiss());
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGroup.setAdapter(adapter);
        // itemClickListener is read at tap time, so it can be set after construction; while it is
        // null, taps do nothing. position includes the two header rows.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter1, view, position);
            }
        });
    }


    public void setGroupListData(ArrayList<ListBean> listBeans) {
        for (ListBean bean : listBeans) {
            // This changes the caller's own beans; only the list itself is copied below.
            bean.setItemType(TYPE_ITEM);
        }
        ListBean addGroup= new GroupListBean.ListBean();
        addGroup.setItemType(TYPE_ADD);

        ListBean groupManager = new GroupListBean.ListBean();
        groupManager.setItemType(TYPE_MANAGE);

        // header rows: "add group" first, then "group management", then the groups
        ArrayList<ListBean> data = new ArrayList<>(listBeans);
        // Each insert at index 0 pushes the earlier one down, so the add row ends at 0. With three
        // groups: 0 is add, 1 is management, and 2 to 4 are the groups.
        data.add(0, groupManager);
        data.add(0, addGroup);
        adapter.setNewInstance(data);
    }

    public ListBean getData(int position) {
        return adapter.getData().get(position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedGroup(int groupId) {
        adapter.setSelectedGroup(groupId);
    }


}
