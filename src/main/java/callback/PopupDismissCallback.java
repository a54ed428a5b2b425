package callback;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told when a popup built with popup.PopupBuilderFactory.Builder closes, whatever closed it.
 */
public interface PopupDismissCallback extends BasePopupView.OnDismissListener {
}
