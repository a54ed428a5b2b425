/*
 * Shows a bottom sheet that cannot be dragged, in which the user walks a folder tree and moves the
 * resources whose ids were passed in into the folder now open. Every navigation step goes through
 * viewModel.getDirPath, whether it is a breadcrumb tap, a folder tap or the all-folders label. The
 * dirData observer then rebuilds the breadcrumb, makes its last entry curdDir and asks for that
 * folder's subfolders, which the folderListData observer filters and shows. Creating a folder and
 * moving resources both read curdDir. needBackRefresh records whether anything changed, so closing
 * posts event 6703.
 */
package com.smart.oem.client.influencer.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.client.bean.DirInfo;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.influencer.InfluencerModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding2.InfluencerFolderDialogBinding;

import datetime.DateFormatUtils;

import repository.RepositoryProvider;

import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class FolderDialog extends BottomSheetDialogFragment {

    /**
     * Horizontal breadcrumb adapter over dirData; its last entry is highlighted as the open
     * folder.
     */
    private BaseQuickAdapter<DirInfo, BaseViewHolder> dirAdapter;
    private BaseQuickAdapter<DirInfo, BaseViewHolder> folderAdapter;
    /**
     * Handed to folderAdapter by reference, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private  final   ArrayList<DirInfo> folderData;

    /**
     * A value of 1 means the next folder list replaces folderData; any other value appends to it.
     */
    private int pageNo;

    private  final  int pageSize ;

    /**
     * Ids of the resources being moved; folders with these ids are also hidden from the folder
     * list.
     */
    private List<Long> ids;
    private int orderBy;

    private TwoBtnEdtAlertDialog createFolderDialog;

    private InfluencerFolderDialogBinding binding;

    /**
     * Passed unchanged to every view-model request.
     */
    private  long resourcePageId;
    private InfluencerModule viewModel;

    private  FolderCallback callback;
    /**
     * Folder now open: new folders are created in it and moves target it. Id 0 is the all-folders
     * root.
     */
    private  DirInfo curdDir ;

    /**
     * Path from the top to curdDir as last reported by getDirPath, shown as the breadcrumb.
     */
    private  final ArrayList<DirInfo> dirData ;
    private boolean needBackRefresh ;//是否需要返回上一个页面刷新数据

    /**
     * Folder the resources already sit in; the move button refuses to move into it.
     */
    private DirInfo parentDir;

    /**
     * Used only when the system re-creates the sheet. The original arguments are gone then, so
     * the sheet closes itself in onCreate.
     */
    public FolderDialog() {
        this(0L, new ArrayList<>(), 0, null, null);
    }

    /**
     * Starts at the root (id 0) on page 1 with a page size of 10 and no pending refresh.
     */
    public FolderDialog( long resourcePageId,List<Long> ids ,int orderBy, DirInfo parentDir,FolderCallback callback) {
        this.folderData = new ArrayList<>();
        this.pageNo = 1 ;
        this.pageSize = 10;
        this.curdDir = new DirInfo(0L,"全部") ;;
        this.dirData = new ArrayList<>();
        this.needBackRefresh = false ;
        this.resourcePageId = resourcePageId;
        this.ids = ids;
        this.callback = callback;
        this.orderBy = orderBy;
        this.parentDir = parentDir ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built in onCreateDialog, which runs after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the observers below see only this sheet's requests.
        viewModel                 = new ViewModelProvider(this, new AppViewModelFactory(BaseApplication.getApplication(), RepositoryProvider.getRepository())).get(InfluencerModule.class);   // 获取ViewModel对象
        binding                   = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_influencer_folder, null, false); // 获取binding对象
        // Requests the path for root id 0; the reply arrives through the dirData observer
        // registered in initViewObservable.
        viewModel.getDirPath(resourcePageId,curdDir.getId());
        // Replaces the placeholder root with one whose name comes from resources; the id stays 0,
        // so updateTvAll highlights the all-folders label.
        curdDir = new DirInfo( 0L,getResources().getString(R.string.influe_direct_all) );
        initView(binding.getRoot());
        initViewObservable();
        return binding.getRoot();
    }

    /**
     * 初始化控件view
     */
    private void initView(View rootView) {

        binding.ivAdd.setOnClickListener(v -> {
            showCreateFolderDialog();
        });

        // Back closes the sheet, first posting event 6703 if a folder was created during this
        // session.
        binding.ivBack.setOnClickListener( v ->{
            if(needBackRefresh){
                EventBus.getDefault().post( new EventMessage<>( 6703, ""  ) ) ;
            }
            dismissAllowingStateLoss();
        });

        binding.mcvBtn.setOnClickListener(  v ->{
            // Example: if the resources are inside folder 5 and folder 5 is open, the ids are
            // equal, so only a toast shows and nothing is sent.
            if(parentDir.getId().equals(curdDir.getId())){
                CommonUtils.showToast(getString(R.string.influe_select_folder));
                return ;
            }
            // The result arrives in the moveResult observer, which closes the sheet on success.
            viewModel.moveResource(resourcePageId,ids, curdDir.getId() );
        });


        binding.tvAllFolder.setOnClickListener( v ->{//回到全部目录
            // Resetting to id 0 changes only the label colour at once; the breadcrumb and list
            // follow when getDirPath answers.
            curdDir = new DirInfo( 0L,getResources().getString(R.string.influe_direct_all) );
            updateTvAll();

            viewModel.getDirPath(resourcePageId,curdDir.getId());
        });
        setUpDir();
        setUpFolderList();
        viewModel.getDirPath(resourcePageId,curdDir.getId());

        // Replaces the listener the dialog already has, so this one calls dismissAllowingStateLoss
        // to remove the fragment as well, and posts the refresh event when needed.
        getDialog().setOnDismissListener( dialogInterface -> {
            if(needBackRefresh){
                EventBus.getDefault().post( new EventMessage<>( 6703, ""  ) ) ;
            }
            dismissAllowingStateLoss();
        });

        updateTvAll();
    }


    /**
     * 初始化view的显示数据
     */
    private void initViewObservable() {

        // Each path reply rebuilds the breadcrumb and opens its last entry. Example: a reply of
        // [All, A, B] makes B curdDir, highlights B and fetches B's subfolders from page 1. A null
        // or empty reply leaves curdDir unchanged and refetches its list.
        viewModel.dirData.observe( this, ( it -> {//目录列表的响应
            dirData.clear();
            if(it != null && !it.isEmpty() ){//定位到最后一个
                dirData.addAll(it) ;
                curdDir = it.get(it.size()-1) ;
            }
            dirAdapter.notifyDataSetChanged();
            binding.crDir.scrollToPosition(dirData.size() - 1);

            pageNo = 1 ;
            viewModel.getFolderList( resourcePageId,curdDir.getId(),orderBy);
            updateTvAll();
        } ));

        viewModel.folderListData.observe( this, ( it -> {//文件夹列表的响应
            Iterator<DirInfo> iterator = it.iterator();
            while (iterator.hasNext()) {
                DirInfo folder = iterator.next();
                // Hides the resources being moved, so the user cannot open or pick one of them as
                // the target.
                if (ids.contains( folder.getId() )) {//选中的文件夹不在列表显示
                    iterator.remove();
                }
            }

            // Page 1 replaces the list; any other page appends.
            if(1 == pageNo ){
                folderData.clear();
                folderData.addAll(it) ;
            }else{
                folderData.addAll(it) ;
            }
            folderAdapter.notifyDataSetChanged();

        } ));

        viewModel.createFolderResult.observe( this, ( it -> {//创建文件夹的响应
            if(it != null  ){
                CommonUtils.showToast( getString(R.string.influe_create_folder_success) );
                // Resets to page 1 so the reloaded list replaces the old one; needBackRefresh
                // makes closing post event 6703.
                pageNo = 1 ;
                viewModel.getFolderList( resourcePageId,curdDir.getId(),orderBy);
                needBackRefresh = true ;
            }
        } ));

        viewModel.moveResult.observe( this, ( it -> {//文件移动结果
            // A null or false result falls through to the failure toast below. On success the
            // callback runs before the event is posted and the sheet closes.
            if(it != null && it ){
                CommonUtils.showToast( getString(R.string.influe_move_success) );
                if(callback != null){
                    callback.onMoveSuccess();
                }
                needBackRefresh = true ;
                EventBus.getDefault().post( new EventMessage<>( 6703, ""  ) ) ;
                dismissAllowingStateLoss();
                return ;
            }
            CommonUtils.showToast( getString( R.string.influe_move_fail) );
        } ));
    }


    private void setUpDir() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.crDir.setLayoutManager(layoutManager );
        dirAdapter = new BaseQuickAdapter<DirInfo, BaseViewHolder>( R.layout.item_dir, dirData    ){//链接数据到视图
            @Override
            public void convert(@NonNull BaseViewHolder holder, DirInfo item) {
                holder.setText(  R.id.tvDirName, item.getFileName() );
                // Only the last crumb, which is the open folder, gets main_color; in All > A > B
                // only B does.
                if( getItemPosition(item)  ==  dirData.size()-1 ){
                    holder.setTextColor( R.id.tvDirName, getContext().getColor( R.color.main_color) );
                }else{
                    holder.setTextColor( R.id.tvDirName, getContext().getColor( R.color.main_color50) );
                }
                holder.findView(R.id.tvDirName).setOnClickListener( view -> {
                    openDir(item, view) ;
                });
            }

            private void openDir(DirInfo dirInfo, View view) {
                // This is a reference comparison. After a path reply, curdDir is the same object
                // as the last crumb, so tapping the open folder sends no request.
                if(curdDir == dirInfo) return ;
                viewModel.getDirPath(resourcePageId, dirInfo.getId() );
            }
        };
        binding.crDir.setAdapter(dirAdapter);
    }

    private void setUpFolderList() {
        binding.rvFolders.setLayoutManager( new LinearLayoutManager(getActivity()) );

        // 设置数据
        folderAdapter = new BaseQuickAdapter<DirInfo, BaseViewHolder>( R.layout.item_resource_folder, folderData  ) {//链接数据到视图
            @Override
            public void convert(@NonNull BaseViewHolder holder, DirInfo item) {
                holder.setText(  R.id.tvFileName, item.getFileName() );
                holder.setText(  R.id.tvFileSize,   DateFormatUtils.getDateFormat(item.getCreateTime(),"yyyy.MM.dd HH:mm"));

            }
        };
        folderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opening a folder also goes through getDirPath; the reply makes it curdDir and
                // loads its subfolders.
                DirInfo dirInfo = folderData.get( position )  ;
                viewModel.getDirPath(resourcePageId, dirInfo.getId() );
            }
        });
        binding.rvFolders.setAdapter(folderAdapter);

        // The adapter shows this view while folderData is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null, false);
        TextView empty_tv = (TextView) emptyView.findViewById(R.id.empty_tv);
        ImageView image_iv = (ImageView) emptyView.findViewById(R.id.image_iv);
        empty_tv.setTextColor( getResources().getColor(R.color.main_color50 ) );
        empty_tv.setText( getString( R.string.influe_no_folder_in_dir) );
        image_iv.setImageResource( R.mipmap.icon_empty_dir );
        folderAdapter.setEmptyView(emptyView);
    }

    private void showCreateFolderDialog() {
        createFolderDialog =
                TwoBtnEdtAlertDialog.showDialog(getActivity(),
                                                getString( R.string.influe_create_folder ),
                                                "" ,
                                                getString(  R.string.influe_create_folder_tip),
                                                12,
                                                getString( R.string.influence_dialog_btn_ok ),
                                                getString( R.string.influence_dialog_btn_cancel ),
                                                () -> {
                                                    // Runs from the dialog's callback and creates the
                                                    // folder under whichever folder is open at that
                                                    // moment.
                                                    String newFolderName = createFolderDialog.getEdtText();
                                                    viewModel.createFolder(resourcePageId, curdDir.getId(), newFolderName);
                                                });

        createFolderDialog.show( getActivity().getSupportFragmentManager(), "createFolder");
    }


    private void updateTvAll(){
        // Id 0 is the root set in onCreateView and by the all-folders label.
        if(curdDir.getId() == 0) {//回到默认目录的时候，高亮全部
            binding.tvAllFolder.setTextColor( getResources().getColor( R.color.main_color) );
        } else{
            binding.tvAllFolder.setTextColor( getResources().getColor( R.color.main_color50) );
        }
    }
    /**
     * onMoveSuccess runs after a successful move, before the refresh event is posted and the sheet
     * closes.
     */
    public interface FolderCallback {
        void addFolderSuccess();

        void onMoveSuccess() ;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Looked up in onStart because the sheet container exists by then. With dragging turned
        // off, the sheet cannot be swiped down to close.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
        behavior.setDraggable(false);
    }


}
