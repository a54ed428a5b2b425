package callback;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Marks a list adapter that pages: BaseQuickAdapter gives adapters that implement it a
 * load-more module (getLoadMoreModule()).
 */
public interface DeviceCardCallback extends LoadMoreModule {
}
