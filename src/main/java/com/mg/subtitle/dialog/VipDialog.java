/*
 * Bottom sheet for buying a VIP plan. It loads Play Billing products through VipPurchaseViewModel,
 * shows them in a horizontal VipItemAdapter list and buys the selected one from the buy button.
 * onCreate fixes the call order: the view model and the recycler must exist before
 * observeProducts, whose observer uses both. The first product loaded is preselected and a tap
 * moves the selection. A purchase success from BasicApp is announced on one of two LiveEventBus
 * keys, chosen by speedMode.
 */
package com.mg.subtitle.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.datapter.VipItemAdapter;
import com.mg.subtitle.module.userinfo.login.LoginActivity;
import com.mg.subtitle.module.userinfo.vip.VipPurchaseViewModel;
import com.mg.translation.utils.ScreenUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentVipDialogBinding;
import localdata.LocalDataManager;

import java.util.List;

public class VipDialog extends BottomSheetDialog {
    /**
     * The store and factory come from the host, so the view model is scoped to the host's store
     * and can outlive this dialog.
     */
    private ViewModelProvider.Factory viewModelFactory;
    private VipPurchaseViewModel viewModel;
    private VipItemAdapter vipAdapter;
    private List<ProductDetails> productList;
    private ProductDetails selectedProduct;
    /**
     * All LiveData observers here are tied to this owner rather than to the dialog, so they stay
     * registered until the owner's lifecycle ends.
     */
    private LifecycleOwner lifecycleOwner;
    private Activity activity;
    private ViewModelStore viewModelStore;
    /**
     * Read once in onCreate; a login that happens while the dialog is open is not seen by
     * purchase.
     */
    private PhoneUser user;
    /**
     * Selects which event-bus key announces a successful purchase.
     */
    private boolean speedMode;
    private FragmentVipDialogBinding binding;

    public VipDialog(@NonNull Activity context, ViewModelStore viewModelStore, LifecycleOwner lifecycleOwner, ViewModelProvider.Factory viewModelFactory, int themeResId, boolean speedMode) {
        super(context, themeResId);
        this.activity=context;
        this.viewModelFactory=viewModelFactory;
        this.lifecycleOwner=lifecycleOwner;
        this.viewModelStore=viewModelStore;
        this.speedMode=speedMode;
    }

    public void purchase(ProductDetails selectedProduct) {
        if(selectedProduct==null){
            return;
        }
        // With no user, the purchase is refused: local login data is cleared and the login screen
        // is opened instead.
        if(user==null){

            Toast.makeText(activity, R.string.login_first_tips_str, Toast.LENGTH_SHORT).show();
            LocalDataManager.getInstance(activity.getApplicationContext()).logout();
            LoginActivity.start(activity);
            return;
        }
        // Hands the chosen product and the host activity to the view model to start the purchase.
        viewModel.launchPurchase(activity,selectedProduct);
    }

    public void setBuyClickListener() {
        binding.vipBuyTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedProduct==null){
                    return;
                }
                purchase(selectedProduct);
            }
        });
    }

    public void observePaySuccess() {
        BasicApp.getInstance().getPurchaseSuccess().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean purchaseSuccess) {
                // Resetting the shared value to false after handling stops this observer, or any
                // later one, from announcing the same purchase again, since LiveData replays its
                // current value to new observers.
                if(purchaseSuccess){
                    Toast.makeText(activity, R.string.buy_successfull, Toast.LENGTH_SHORT).show();
                    BasicApp.getInstance().getPurchaseSuccess().setValue(false);

                    if(speedMode){
                        LiveEventBus.get("PAY_SUCCESS_SPEED_CHANGE",Boolean.class).post(true);
                    }else {
                        LiveEventBus.get("PAY_SUCCESS_CHANGE",Boolean.class).post(true);
                    }

                }
            }
        });
    }

    public void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        int space = activity.getResources().getDimensionPixelSize(R.dimen.vip_space);
        int radius = activity.getResources().getDimensionPixelSize(R.dimen.accessibility_radius);
        int screenWidth=ScreenUtils.getScreenWidth(activity);
        int width=0;
        // Width left for four cards is the screen width minus twice the radius and six spaces. For
        // example, 1080 - 2*16 - 6*10 = 988, and 988 divided by 4 gives 247 px.
        screenWidth = screenWidth - (radius*2) - 3 * 2*space;
        width=screenWidth/4;
        Logger.error(screenWidth+"\t"+width);
        // Starts with no data; observeProducts later supplies the list through setNewInstance.
        vipAdapter = new VipItemAdapter(activity,null,width);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Logger.error("===onItemClick=="+"设置："+position);
                // The selection is stored in both the dialog and the adapter, then the whole list
                // is rebound so the old and the new card both change background.
                selectedProduct = (ProductDetails) adapter.getItem(position);
                vipAdapter.setSelectIndex(selectedProduct);
                updateBuyButton();

                vipAdapter.notifyDataSetChanged();
            }
        });
    }

    public void observeProducts() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The progress bar shows until a result arrives; a null or empty list only shows a toast
        // and leaves the adapter's current data in place.
        viewModel.loadProducts().observe(lifecycleOwner, new Observer<List<ProductDetails>>() {
            @Override
            public void onChanged(List<ProductDetails> list) {
                binding.progressBar.setVisibility(View.GONE);
                productList=list;

                if(productList==null||productList.size()==0){
                    Toast.makeText(activity, R.string.load_buy_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                if (productList.size() > 0) {
                    // The first product is preselected before the data is set, so its first bind
                    // already shows the highlight.
                    selectedProduct=list.get(0);
                    vipAdapter.setSelectIndex(selectedProduct);
                    updateBuyButton();
                }

                vipAdapter.setNewInstance(list);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_vip_dialog, null, false);

        // Must be created before observeProducts, which calls loadProducts on it.
        viewModel=new ViewModelProvider(viewModelStore,viewModelFactory).get(VipPurchaseViewModel.class);
        setContentView(binding.getRoot());
            user = BasicApp.getInstance().getCurrentUser();
            initRecyclerView();

            observePaySuccess();
            setBuyClickListener();
            setupWindow();
            observeProducts();

            // The content root's parent is the sheet container, so this works only after
            // setContentView. Expanding shows the whole sheet at once instead of stopping at a
            // peek height.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    public void setupWindow(){
        WindowManager manager=(WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics=new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams layoutParams=getWindow().getAttributes();
        // Width is the full pixel width of the default display.
        layoutParams.width=manager.getDefaultDisplay().getWidth();
        getWindow().setAttributes(layoutParams);

        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    public void updateBuyButton() {
        if(selectedProduct==null){
            return;
        }
        // The label is the same fixed string for every product; only a null selection skips it.
        binding.vipBuyTextview.setText(activity.getString(R.string.vip_buy_hour_str));


    }
}
