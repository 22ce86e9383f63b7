/*
 * Shows the saved history categories for one flag and lets the user open, rename or delete each.
 * After the view is created it reads the flag, builds the list with an adapter whose callbacks
 * route back here, then asks HistoryViewModel for the categories. Each request returns LiveData
 * observed with the view lifecycle, so answers are applied only while the view exists. Opening a
 * category starts HistoryDetailActivity with the same flag and the category object, and a rename
 * dialog sends its value to updateClassify.
 */
package com.mg.subtitle.module.userinfo.histoty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.vo.TranslateClassifyVO;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.HistoryClassifyAdapter;
import com.mg.subtitle.module.pop.HistoryNameEditorDialog;
import com.mg.subtitle.module.userinfo.histoty.detail.HistoryDetailActivity;
import com.mg.subtitle.view.SpaceItemDecoration;
import com.mg.translation.utils.Constants;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HistoryFragmentBinding;

import java.util.List;

public class HistoryFragment extends BaseFragment<HistoryFragmentBinding> {
    private HistoryNameEditorDialog dialog;
    private HistoryClassifyAdapter adapter;
    private HistoryViewModel viewModel;
    private List<TranslateClassifyVO> classifyList;
    /**
     * Kept at the default when the fragment is created without arguments, for example by plain
     * construction instead of newInstance.
     */
    private int flag= Constants.DEFAULT_HISTORY_FLAG;

    private void showDeleteSuccess(Boolean b){
        showToast(requireContext().getString(R.string.history_delete_successfull_str));
    }

    /**
     * Ends the loading state started in loadClassifies, replaces the adapter data, and shows the
     * empty view for both a null and a zero-length list.
     */
    private void showClassifies(List<TranslateClassifyVO> list){
        dismissLoading();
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

    private void saveClassify(TranslateClassifyVO vo){
        showLoading();
        viewModel.updateClassify(requireContext(),vo).observe(getViewLifecycleOwner(),this::onUpdateSuccess);
    }

    /**
     * The flag goes into the arguments under the key read back in onViewCreated, so it survives
     * the system recreating the fragment.
     */
    public static HistoryFragment newInstance(int flag) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    public void deleteClassify(TranslateClassifyVO vo){
        viewModel.deleteClassify(requireContext(),vo,flag).observe(getViewLifecycleOwner(),this::showDeleteSuccess);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_fragment;
    }

    public void initRecyclerView() {
        // The adapter starts from classifyList, which this class does not fill; rows come from
        // showClassifies once the load answers.
        adapter=new HistoryClassifyAdapter(requireContext(), classifyList, new HistoryClassifyAdapter.DeleteListen() {
            @Override
            public void click(TranslateClassifyVO vo) {
                Intent intent=new Intent(requireContext(), HistoryDetailActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("classVO", vo);
                startActivity(intent);
            }
            @Override
            public void delete(TranslateClassifyVO vo) {
                deleteClassify(vo);
            }

            @Override
            public void editor(TranslateClassifyVO vo) {
                showEditDialog(vo);
            }
        });
        LinearLayoutManager layoutmanager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutmanager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.history_item_space)));
    }

    public void initViews() {
    }

    public void loadClassifies() {
        showLoading();
        viewModel.getClassifies(requireContext(),flag).observe(getViewLifecycleOwner(), this::showClassifies);
    }

    public void showEditDialog(TranslateClassifyVO vo) {
        // Dismissing any earlier dialog keeps a single rename dialog open; the listener is set
        // after show, and the saved value goes to saveClassify.
        if(dialog!=null){
            dialog.dismiss();
        }
        dialog=new HistoryNameEditorDialog(requireActivity(),vo, R.style.dialog);
        dialog.show();
        dialog.setListener(this::saveClassify);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider provider=new ViewModelProvider(getViewModelStore(),getDefaultViewModelProviderFactory());
        viewModel=provider.get(HistoryViewModel.class);
        // Read before initRecyclerView and loadClassifies because both the detail intent and the
        // query use flag.
        if(getArguments()!=null) {
            flag=getArguments().getInt("flag");
        }
        initViews();
        markReady();
        initRecyclerView();
        loadClassifies();
    }

}
