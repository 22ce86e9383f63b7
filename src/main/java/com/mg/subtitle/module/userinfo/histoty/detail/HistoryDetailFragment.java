/*
 * Lists the translation results stored in one history category and lets the user edit or delete
 * each. In onViewCreated it reads the flag and category id from its arguments, sets up the list,
 * and asks HistoryViewModel for the results. The last loaded list is kept so the hosting
 * HistoryDetailActivity can export it through getResults. Tapping a row opens a bottom action
 * sheet whose edit choice opens an editor dialog that saves through updateResult.
 */
package com.mg.subtitle.module.userinfo.histoty.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mg.base.vo.TranslateResultVO;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.HistoryDetailAdapter;
import com.mg.subtitle.module.pop.BottomHistoryDialog;
import com.mg.subtitle.module.pop.HistoryEditorDialog;
import com.mg.subtitle.module.userinfo.histoty.HistoryViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.mg.translation.utils.Constants;
import com.mg.yurao.R;
import com.mg.yurao.databinding.BaseRecyclerviewFragmentBinding;

import java.util.List;

public class HistoryDetailFragment extends BaseFragment<BaseRecyclerviewFragmentBinding> {
    private HistoryEditorDialog editDialog;
    private BottomHistoryDialog resultDialog;
    private HistoryDetailAdapter adapter;
    private HistoryViewModel viewModel;
    /**
     * Null until the first load answers, so getResults returns null before then.
     */
    private List<TranslateResultVO> results;
    private long classId;
    private int flag= Constants.DEFAULT_HISTORY_FLAG;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        TranslateResultVO vo=(TranslateResultVO) adapter.getItem(position);
        if(vo==null){
            return;
        }
        showResultDialog(vo);
    }

    /**
     * Stores the list before giving it to the adapter so getResults and the screen hold the same
     * data; a null or empty list shows the empty view.
     */
    private void showResults(List<TranslateResultVO> list){
        dismissLoading();
        results=list;
        adapter.setNewInstance(list);
        if(list==null||list.size()==0){
            binding.emptyView.setVisibility(View.VISIBLE);
        }else{
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void onUpdateSuccess(Boolean b){
        showToast(requireContext().getString(R.string.history_update_successfull_str));
        dismissLoading();
    }

    private void saveEditedResult(TranslateResultVO vo){
        showLoading();
        viewModel.updateResult(requireContext(),vo).observe(getViewLifecycleOwner(),this::onUpdateSuccess);
    }

    /**
     * Both values go into the arguments under the keys read back in onViewCreated; classId selects
     * which category's results are loaded.
     */
    public static HistoryDetailFragment newInstance(int flag,long classId) {
        HistoryDetailFragment fragment = new HistoryDetailFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putLong("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    public List<TranslateResultVO> getResults() {
        return results;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recyclerview_fragment;
    }

    public void initRecyclerView() {
        // results is usually still null here because loadResults runs after this; rows arrive
        // through showResults.
        adapter=new HistoryDetailAdapter(requireContext(), results);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutmanager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        adapter.setOnItemClickListener(this::onItemClick);
    }

    public void initViews() {
    }

    public void loadResults() {
        showLoading();
        // The observer is bound to the view lifecycle, so an answer after the view is gone does
        // not touch binding.
        viewModel.getResults(requireContext(),flag,classId).observe(getViewLifecycleOwner(), this::showResults);
    }

    /**
     * Only one action sheet at a time. Edit opens the editor, and delete removes the result by
     * id.
     */
    public void showResultDialog(TranslateResultVO vo){
        if(resultDialog!=null){
            resultDialog.dismiss();
        }
        resultDialog=new BottomHistoryDialog(requireActivity(), R.style.dialog);
        resultDialog.show();
        resultDialog.setListener(new BottomHistoryDialog.ActionListener() {
            @Override
            public void onEdit() {
                showEditDialog(vo);
            }

            @Override
            public void onDelete() {
                // The observer only shows a toast and is tied to the view lifecycle, so it stops
                // once the view is destroyed.
                viewModel.deleteResult(requireContext(),vo.get_id()).observe(getViewLifecycleOwner(),this::onDeleteSuccess);
            }
            private void onDeleteSuccess(Boolean b){
                showToast(requireContext().getString(R.string.history_delete_successfull_str));
            }
        });

    }

    public void showEditDialog(TranslateResultVO vo) {
        // One editor at a time; the save listener is attached after show, and saved values go
        // through saveEditedResult, which shows loading until updateResult answers.
        if(editDialog!=null){
            editDialog.dismiss();
        }
        editDialog=new HistoryEditorDialog(requireActivity(),vo, R.style.dialog);
        editDialog.show();
        editDialog.setOnSaveListener(this::saveEditedResult);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider provider=new ViewModelProvider(getViewModelStore(),getDefaultViewModelProviderFactory());
        viewModel=provider.get(HistoryViewModel.class);
        // Without arguments, flag keeps its default and classId stays 0.
        if(getArguments()!=null) {
            flag=getArguments().getInt("flag");
            classId=getArguments().getLong("classId");
        }
        initViews();
        markReady();
        initRecyclerView();
        loadResults();
    }

}
