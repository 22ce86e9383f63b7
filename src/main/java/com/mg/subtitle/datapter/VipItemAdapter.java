/*
 * Renders Play Billing ProductDetails as purchase cards, each with a plan name from resources and
 * a formatted price. The caller marks one item through setSelectIndex and then rebinds, and
 * convert compares each item against that reference to pick the highlighted background. Prices
 * come from the one-time offer for in-app products, and from the first pricing phase of the first
 * offer for subscriptions.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.Logger;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VipItemAdapter extends BaseQuickAdapter<ProductDetails, BaseViewHolder> {
    private final Context mContext;
    /**
     * Selected product, matched by reference identity in convert, so it must be the same instance
     * the adapter's list holds; null highlights nothing.
     */
    private ProductDetails mSelectProductDetails=null;
    private float mPaddingRight=0;
    private float mPaddingRightEnd=0;

    public VipItemAdapter(Context context, List<ProductDetails> list,int width) {
        super(R.layout.vip_item_view, list);
        mContext = context;
        mPaddingRight = mContext.getResources().getDimension(R.dimen.my_item_space);
        mPaddingRightEnd = mContext.getResources().getDimension(R.dimen.activity_horizontal_margin);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder h, ProductDetails item) {
        if(item==null){
            Logger.error("======null");
            return;
        }
        // Registers item_view as a child-click target of the adapter.
        addChildClickViewIds(R.id.item_view);

        if(mSelectProductDetails==item){
            h.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_sub_bg);
        }else {
            h.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_bg);
        }
        String subTips="";
        String productId = item.getProductId();
       // "inapp" is the Play Billing type for one-time products; any other type takes the
       // subscription branch.
       if("inapp".equals(item.getProductType())){ //一次性购买
           ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = item.getOneTimePurchaseOfferDetails();
           // Without offer details the method returns before setting any text, so the name and
           // price views keep whatever this holder last showed.
           if(oneTimePurchaseOfferDetails==null){
               return;
           }
            subTips = oneTimePurchaseOfferDetails.getFormattedPrice();
        }else {//订阅购买
            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = item.getSubscriptionOfferDetails();
            if(offerDetailsList==null||offerDetailsList.size()==0){
                return;
            }

            // Only the first offer and its first pricing phase are shown; any later offers or
            // phases are ignored.
            ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
            List<ProductDetails.PricingPhase> pricingPhaseList = offerDetails.getPricingPhases().getPricingPhaseList();

            ProductDetails.PricingPhase phase =pricingPhaseList.get(0);
            subTips = phase.getFormattedPrice();
        }

        // A product ID outside this list leaves productName empty, so the card shows only a price.
        String productName="";
        if("infinite_gas_week".equals(productId)){
            productName = getContext().getString(R.string.vip_buy_week);
        }else if("infinite_gas_monthly".equals(productId)){
            productName = getContext().getString(R.string.vip_buy_month);
        }else if("infinite_gas_yearly".equals(productId)){
            productName = getContext().getString(R.string.vip_buy_year);
        }else if("infinite_gas_ban_yearly".equals(productId)){
            productName = getContext().getString(R.string.vip_buy_ban_year);
        }else if("permanent_01".equals(productId)){
            productName = getContext().getString(R.string.buy_permanent);
        }else if("infinite_gas_half".equals(productId)){
            productName = getContext().getString(R.string.vip_half_hour);
        }else if("infinite_gas_one".equals(productId)){
            productName = getContext().getString(R.string.vip_one_hour);
        }else if("infinite_gas_six".equals(productId)){
            productName = getContext().getString(R.string.vip_six_hour);
        }
        h.setText(R.id.tips_name,productName);
        h.setText(R.id.price_name,subTips);
    }

    /**
     * Does not rebind; the caller must notify the adapter afterwards for the highlight to move.
     */
    public void setSelectIndex(ProductDetails details) {
        mSelectProductDetails=details;
    }
}
