/*
 * Shows a bottom sheet with two tabs, clipboard entries and common phrases, both read from and
 * written to the local database through Rx DAO calls. Database work runs on the IO scheduler, and
 * results come back on the main thread, where the in-memory lists are changed and the matching
 * adapter is notified. One RecyclerView serves both tabs: changeTab swaps in the right adapter,
 * restyles the tab cards, stores the chosen tab under "clipboardType" and loads that tab's data. A
 * tab that loads empty gets one blank entry inserted, so neither list stays empty. Copying an
 * entry hands its text to CopyManager and closes the sheet.
 */
package com.smart.oem.sdk.plus.ui.clipboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.sdk.plus.ui.bean.ClipboardsItem;
import com.smart.oem.sdk.plus.ui.bean.CommonPhraseBean;
import com.smart.oem.sdk.plus.ui.db.SdkDataBase;

import app.resources.ColorIds;
import app.resources.LayoutResources;
import app.resources.ResStyle;
import app.resources.StringIds;
import app.resources.ViewIds;

import clipboard.ClipboardAdapter;
import clipboard.ClipboardItemListener;

import cloud.CopyManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import util.PreferenceHelper;

/**
 * Acts as its own click listener and as the clipboard adapter's item listener; the common phrase
 * adapter gets a separate anonymous listener in initRv.
 */
public class ClipboardDialog extends BottomSheetDialogFragment implements View.OnClickListener, ClipboardItemListener {

    /**
     * At this size, adding a clipboard entry first evicts an unlocked one, and the add button is
     * disabled if every entry is locked; it is also the denominator in the title text.
     */
    private static final int MAX_CLIPBOARD_COUNT = 50;
    private final static int MAX_COMMON_PHRASE_COUNT = 10;
    /**
     * Tab codes, also persisted in preferences; currentType starts at 0, which matches neither, so
     * the first changeTab call never returns early.
     */
    private static final int TYPE_CLIPBOARD = 1;
    private static final int TYPE_COMMON_PHRASE = 2;
    private CardView cvClipboard, cvCommonPhrases;
    private TextView tvClipboard,
            tvCommonPhrases;
    /**
     * Both lists are handed to their adapters in initRv; every change below is followed by a
     * notify call on the matching adapter so the RecyclerView stays in step.
     */
    private ArrayList<ClipboardsItem> clipboards = new ArrayList<>();
    private ArrayList<CommonPhraseBean> commonPhrases = new ArrayList<>();
    private ClipboardAdapter clipboardAdapter = null;
    private RecyclerView clipboardRV;
    private TextView tvTitle, tvAdd;
    private View llAdd;
    /**
     * Guard queryClipboard and queryCommonPhrase; code that wants a fresh read sets the flag back
     * to false before querying.
     */
    private boolean isClipboardLoaded, isCommonPhraseLoaded;
    private int currentType;
    private CommonPhraseAdapter commonPhraseAdapter;

    /**
     * Runs eviction synchronously before the insert, so at the cap the list drops to 49 and
     * returns to 50 once the insert succeeds. The new row gets its database id only in the success
     * callback, and then it goes to position 0 with the view scrolled there.
     */
    @SuppressLint("CheckResult")
    private void addClipboard() {
        deleteOldClipboard();
        ClipboardsItem item = new ClipboardsItem();
        item.setCreateTime(System.currentTimeMillis());
        item.setContent("");
        SdkDataBase.getInstance(getContext()).clipboardDao().addClipboard(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long id) throws Exception {
                        item.setId(id);
                        clipboards.add(0, item);
                        clipboardAdapter.notifyItemRangeInserted(0, 1);
                        updateTitle();
                        clipboardRV.scrollToPosition(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(getContext(), getString(StringIds.dataError), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Same flow as addClipboard, but with no eviction step, since no cap is checked for phrases.
     */
    @SuppressLint("CheckResult")
    private void addCommonPhrase() {
        CommonPhraseBean commonPhrase = new CommonPhraseBean();
        commonPhrase.setCreateTime(System.currentTimeMillis());
        commonPhrase.setContent("");
        SdkDataBase.getInstance(getContext()).commonPhraseDao().addCommonPhrase(commonPhrase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long id) throws Exception {
                        commonPhrase.setId(id);
                        commonPhrases.add(0, commonPhrase);
                        commonPhraseAdapter.notifyItemRangeInserted(0, 1);
                        updateTitle();
                        clipboardRV.scrollToPosition(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(getContext(), getString(StringIds.dataError), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Switching back to an already loaded tab only reattaches its adapter, because the query
     * returns at once on the loaded flag and the in-memory list is shown as it is.
     */
    private void changeTab(int type) {
        if (currentType == type) return;
        currentType = type;
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveInteger("clipboardType", currentType);
        if (TYPE_CLIPBOARD == currentType) {
            clipboardRV.setAdapter(clipboardAdapter);
            tvClipboard.setTextColor(requireContext().getColor(ColorIds.main_color));
            cvClipboard.setCardBackgroundColor(requireContext().getColor(ColorIds.white));
            tvCommonPhrases.setTextColor(requireContext().getColor(ColorIds.black));
            cvCommonPhrases.setCardBackgroundColor(requireContext().getColor(ColorIds.translate));
            queryClipboard();
        } else if (TYPE_COMMON_PHRASE == currentType) {
            clipboardRV.setAdapter(commonPhraseAdapter);
            tvClipboard.setTextColor(requireContext().getColor(ColorIds.black));
            cvClipboard.setCardBackgroundColor(requireContext().getColor(ColorIds.translate));
            tvCommonPhrases.setTextColor(requireContext().getColor(ColorIds.main_color));
            cvCommonPhrases.setCardBackgroundColor(requireContext().getColor(ColorIds.white));
            queryCommonPhrase();
        }
        updateTitle();
        updateBtnAdd();
    }

    /**
     * Title and message are chosen from the tab at call time; the confirm callback reads
     * currentType again when pressed.
     */
    private void clearData() {
        final int _type = currentType;
        String title = "";
        String content = "";
        if (TYPE_CLIPBOARD == _type) {
            title = getString(StringIds.clearClipboardTitle);
            content = getString(StringIds.clearClipboardTips);
        } else if (TYPE_COMMON_PHRASE == _type) {
            title = getString(StringIds.clearCommonterms);
            content = getString(StringIds.clearCommontermsTip);
        }
        TwoButtonAlertDialog.showDialog(requireActivity(), false, title, content, getString(StringIds.determine), getString(StringIds.cancel), () -> {
            if (TYPE_CLIPBOARD == currentType) {
                deleteAllClipboard();
            } else if (TYPE_COMMON_PHRASE == currentType) {
                deleteAllCommonPhrase();
            }
        }, null);
    }

    /**
     * Resetting the flag lets queryClipboard read the now-empty table, and an empty result makes
     * it insert one blank entry, so a cleared tab shows a single empty row.
     */
    @SuppressLint("CheckResult")
    private void deleteAllClipboard() {
        SdkDataBase.getInstance(getContext()).clipboardDao().clearAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        isClipboardLoaded = false;
                        queryClipboard();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(getContext(), getString(StringIds.dataError), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Same clear-then-reload pattern as deleteAllClipboard; the reload inserts one blank phrase.
     */
    @SuppressLint("CheckResult")
    private void deleteAllCommonPhrase() {
        SdkDataBase.getInstance(requireContext()).commonPhraseDao().clearAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        isCommonPhraseLoaded = false;
                        queryCommonPhrase();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(getContext(), getString(StringIds.dataError), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The remove check matters for the eviction path: deleteOldClipboard has already removed the
     * item and notified the adapter, so remove returns false here and no second removal is
     * notified. Eviction passes needUpdateTile false because addClipboard updates the title after
     * its insert.
     */
    @SuppressLint("CheckResult")
    private void deleteClipboard(int position, ClipboardsItem item, boolean needUpdateTile) {
        SdkDataBase.getInstance(getContext()).clipboardDao().deleted(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Removal is by object, so a position that has shifted since the click
                        // does not remove the wrong item from the list.
                        if (clipboards.remove(item))
                            clipboardAdapter.notifyItemRangeRemoved(position, 1);
                        if (needUpdateTile)
                            updateTitle();
                        updateBtnAdd();
                        // An emptied list triggers a fresh load, which inserts one blank entry.
                        if (clipboards.isEmpty()) {
                            isClipboardLoaded = false;
                            queryClipboard();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(getContext(), getString(StringIds.dataError), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void deleteCommonPhrase(int position, CommonPhraseBean item) {
        SdkDataBase.getInstance(getContext()).commonPhraseDao().deleted(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        commonPhrases.remove(item);
                        commonPhraseAdapter.notifyItemRangeRemoved(position, 1);
                        updateTitle();
                        updateBtnAdd();
                        if (commonPhrases.isEmpty()) {
                            isCommonPhraseLoaded = false;
                            queryCommonPhrase();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(getContext(), getString(StringIds.dataError), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Acts only when the list is exactly at MAX_CLIPBOARD_COUNT. The scan runs from the end, so
     * with 50 entries where indices 48 and 49 are locked and 47 is not, index 47 is evicted. If
     * every entry is locked, nothing is removed.
     */
    private void deleteOldClipboard() {
        //剪贴板数量达到上限时，删除末尾最后一条未锁定记录
        if (clipboards.size() == MAX_CLIPBOARD_COUNT) {
            ClipboardsItem item = null;
            int index = clipboards.size() - 1;
            boolean exist = false;
            for (int i = clipboards.size() - 1; i >= 0; i--) {
                item = clipboards.get(i);
                if (item.getLocked() == 0) {
                    index = i;
                    exist = true;
                    break;
                }
            }
            if (exist) {
                // Removed from the list right away, before the asynchronous database delete. The
                // adapter is told of the removal at once, at this index.
                clipboards.remove(index);
                clipboardAdapter.notifyItemRangeRemoved(index, 1);
                deleteClipboard(index, item, false);
            }
        }
    }

    /**
     * Only the layout manager is set here; the adapter is attached later by changeTab, according
     * to the selected tab.
     */
    private void initRv(View view) {
        clipboardAdapter = new ClipboardAdapter(getContext(), clipboards, this);
        // Phrase callbacks mirror the clipboard ones the class itself implements: copy closes the
        // sheet, delete goes through deleteCommonPhrase, and lock only refreshes the add button.
        commonPhraseAdapter = new CommonPhraseAdapter(getContext(), commonPhrases, new CommonPhraseAdapter.CommonPhraseListener() {
            @Override
            public void copy(int position, CommonPhraseBean bean) {
                CopyManager.me().sendCopy(bean.getContent());
                dismiss();
            }

            @Override
            public void deleted(int position, CommonPhraseBean bean) {
                deleteCommonPhrase(position, bean);
            }

            @Override
            public void locked(int position, CommonPhraseBean bean) {
                updateBtnAdd();
            }
        });
        clipboardRV = view.findViewById(ViewIds.rv_clipboard);
        clipboardRV.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Looks up every view that changeTab, updateTitle and updateBtnAdd use, so it must run before
     * the first changeTab call.
     */
    @SuppressLint("CheckResult")
    private void initView(View view) {
        llAdd = view.findViewById(ViewIds.ll_add);
        // All clickable views here share onClick, which dispatches on view id.
        llAdd.setOnClickListener(this);

        tvAdd = view.findViewById(ViewIds.tv_add);

        View clearBtn = view.findViewById(ViewIds.tv_clear);
        clearBtn.setOnClickListener(this);

        tvTitle = view.findViewById(ViewIds.tv_title);
        tvTitle.setOnClickListener(this);


        tvClipboard = view.findViewById(ViewIds.tvClipboard);
        tvCommonPhrases = view.findViewById(ViewIds.tvCommonPhrases);
        cvClipboard = view.findViewById(ViewIds.cvClipboard);
        cvCommonPhrases = view.findViewById(ViewIds.cvCommonPhrases);

        cvClipboard.setOnClickListener(this);
        cvCommonPhrases.setOnClickListener(this);

        initRv(view);
        view.findViewById(ViewIds.imgBack).setOnClickListener(this);
    }

    /**
     * The loaded flag is set only on success; an error clears it so a later call retries. On
     * success the list content is replaced wholesale, the adapter is fully refreshed, and an empty
     * result inserts one blank entry through addClipboard.
     */
    @SuppressLint("CheckResult")
    private void queryClipboard() {
        if (isClipboardLoaded) return;
        SdkDataBase.getInstance(getContext()).clipboardDao().getClipboards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ClipboardsItem>>() {
                    @Override
                    public void accept(List<ClipboardsItem> clipboardsItems) throws Exception {
                        isClipboardLoaded = true;
                        for (ClipboardsItem item : clipboardsItems) {
                            Log.d("Clipboard", "id = " + item.getId() + "  context= " + item.getContent() + " createTime=" + item.getCreateTime());
                        }
                        clipboards.clear();
                        if (clipboardsItems.size() > 0) {
                            clipboards.addAll(clipboardsItems);
                        }
                        clipboardAdapter.notifyDataSetChanged();
                        updateTitle();
                        if (clipboards.isEmpty()) {
                            addClipboard();
                        } else {
                            int count = clipboards.size();
                        }
                        updateBtnAdd();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isClipboardLoaded = false;
                    }
                });
    }

    /**
     * Same load-once and refill-if-empty logic as queryClipboard, applied to common phrases.
     */
    @SuppressLint("CheckResult")
    private void queryCommonPhrase() {
        if (isCommonPhraseLoaded) return;
        SdkDataBase.getInstance(getContext()).commonPhraseDao().getCommonPhrase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CommonPhraseBean>>() {
                    @Override
                    public void accept(List<CommonPhraseBean> phraseBeen) throws Exception {
                        isCommonPhraseLoaded = true;

                        commonPhrases.clear();

                        if (!phraseBeen.isEmpty()) {
                            commonPhrases.addAll(phraseBeen);
                        }
                        commonPhraseAdapter.notifyDataSetChanged();
                        updateTitle();
                        if (commonPhrases.isEmpty()) {
                            addCommonPhrase();
                        }
                        updateBtnAdd();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isCommonPhraseLoaded = false;
                    }
                });
    }

    /**
     * On the clipboard tab the button is disabled only when both hold: the list is exactly at the
     * cap and every entry has locked == 1. With 50 entries and one unlocked, it stays enabled,
     * because an add can evict that entry. On the phrase tab it is always enabled.
     */
    private void updateBtnAdd() {
        if (TYPE_CLIPBOARD == currentType) {
            tvAdd.setText(getString(StringIds.addClipboard));
            if (clipboards.size() == MAX_CLIPBOARD_COUNT) {
                boolean isAllLocked = true;
                for (ClipboardsItem item : clipboards) {
                    if (item.getLocked() != 1) {
                        isAllLocked = false;
                        break;
                    }
                }
                if (isAllLocked) {
                    llAdd.setEnabled(false);
                } else {
                    llAdd.setEnabled(true);
                }
            } else {
                llAdd.setEnabled(true);
            }
        } else {
            tvAdd.setText(getString(StringIds.addUsefulExpressionsPlaceholder));
            llAdd.setEnabled(true);
        }
    }

    /**
     * Fills the title format with the current count and the cap, for example 12 and 50 for twelve
     * entries; the phrase tab hides the title entirely.
     */
    private void updateTitle() {
        if (TYPE_CLIPBOARD == currentType) {
            tvTitle.setVisibility(View.VISIBLE);
            int count = clipboards.size();
            String tip = String.format(getResources().getString(StringIds.clipboardTitleTip), count, MAX_CLIPBOARD_COUNT);
            tvTitle.setText(tip);
        } else if (TYPE_COMMON_PHRASE == currentType) {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Clipboard adapter callback: sends the text through CopyManager and closes the sheet. The
     * position is not used.
     */
    @Override
    public void copy(int i, ClipboardsItem item) {
        CopyManager.me().sendCopy(item.getContent());
        dismiss();
    }


    /**
     * The title is clickable too and closes the sheet like the back image.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.ll_add) {
            if (TYPE_CLIPBOARD == currentType) {
                addClipboard();
            } else if (TYPE_COMMON_PHRASE == currentType) {
                addCommonPhrase();
            }
        } else if (id == ViewIds.tv_clear) {
            clearData();
        } else if (id == ViewIds.tv_title || id == ViewIds.imgBack) {
            dismiss();
        } else if (id == ViewIds.cvClipboard) {
            changeTab(TYPE_CLIPBOARD);
        } else if (id == ViewIds.cvCommonPhrases) {
            changeTab(TYPE_COMMON_PHRASE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the SDK's bottom sheet style before the dialog is created.
        setStyle(STYLE_NORMAL, ResStyle.SdkBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.clipboard_dialog_layout, container, false);
        initView(view);
        // Restores the last tab, defaulting to 1 (clipboard). Because currentType is still 0 here,
        // changeTab always runs its full setup for 1 or 2.
        int type = PreferenceHelper.getInstance(BaseApplication.getApplication()).getInt("clipboardType", 1);
        changeTab(type);
        return view;
    }

    /**
     * Forces the sheet fully open each time the dialog starts, instead of leaving it at the
     * default peek height.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void deleted(int position, ClipboardsItem item) {
        // A user delete passes true so the count in the title is refreshed right away, unlike the
        // eviction path.
        deleteClipboard(position, item, true);
    }

    /**
     * A lock change can decide whether every entry at the cap is locked, so only the add button
     * state is re-evaluated here.
     */
    @Override
    public void locked(int position, ClipboardsItem item) {
        updateBtnAdd();
    }
}
