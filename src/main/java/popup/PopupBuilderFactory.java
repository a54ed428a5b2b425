package popup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import callback.PopupDismissCallback;

/**
 * Builds custom popups (BasePopupView subclasses) in the way of XPopup's builder:
 * {@code new PopupBuilderFactory.Builder(ctx).dismissOnTouchOutside(true).offsetY(-20)
 * .setPopupCallback(cb).asCustom(popup).show()}.
 */
public class PopupBuilderFactory {

    public static class Builder {
        private boolean dismissOnTouchOutside = true;
        private int offsetY;
        private PopupDismissCallback callback;

        /** The popup itself is made with its context; this one is not kept. */
        public Builder(Context context) {
        }

        /** Whether a touch outside the popup closes it (default true). */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Vertical shift in pixels (negative is up). */
        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(PopupDismissCallback callback) {
            this.callback = callback;
            return this;
        }

        /** The popup with the builder's settings, ready to show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissOnTouchOutside(dismissOnTouchOutside);
            popupView.setOffsetY(offsetY);
            popupView.setOnDismissListener(callback);
            return popupView;
        }
    }
}
