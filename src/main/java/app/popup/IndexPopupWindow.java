/*
 * Shows a popup menu and forwards each tapped row to one OperationListener. The constructor
 * inflates the layout and wires each row to its callback. The caller then sets the listener
 * through setOnOpClickListener and shows the window.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;

import app.databinding2.PopupWindowIndexBinding;

public class IndexPopupWindow extends PopupWindow {
    public final Context context;
    public PopupWindowIndexBinding binding;
    public OperationListener listener;

    /**
     * Callbacks the host implements; each wired row calls its matching method.
     */
    public interface OperationListener {
        void onAddPhone();

        void onAddTime();

        void onOperation();

        void onModeChange();

        void onSearch();

        void onRefresh();
    }

    public IndexPopupWindow(Context context, int scanMode) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_window_index, null, false);
        initViews();
    }

    /**
     * Being outside-touchable and focusable lets a tap outside the popup dismiss it; the popup's
     * size follows the inflated layout.
     */
    private void initViews() {
        setContentView(binding.getRoot());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // listener is read at tap time, so it may be set after construction; while it is null, a
        // tap does nothing and the popup stays open.
        binding.tvAddNewPhone.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddPhone();
            }
        });
        binding.tvRenewPhone.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddTime();
            }
        });
        binding.tvOperation.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOperation();
            }
        });
        binding.tvMode.setOnClickListener(v -> {
            if (listener != null) {
                listener.onModeChange();
            }
        });
        binding.tvSearch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSearch();
            }
        });

    }

    /**
     * Replaces any earlier listener; passing null makes row taps do nothing.
     */
    public void setOnOpClickListener(OperationListener listener) {
        this.listener = listener;
    }


}
