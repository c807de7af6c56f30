/*
 * Supplies ViewPager pages, one per LocalAdsVo, each showing an image loaded from the ad's image
 * URL and opening the ad's link when tapped. instantiateItem inflates each page, adds it to the
 * container and returns it as its own key object. isViewFromObject and destroyItem both rely on
 * that key being the view. No page state is saved or restored.
 */
package com.renralia.renraliaApp.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.model.LocalAdsVo;
import com.renralia.renraliaApp.utility.Utils;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<LocalAdsVo> advList;
    private LayoutInflater inflater;

    public ViewPagerAdapter(Context context, ArrayList<LocalAdsVo> advlist) {
        this.context = context;
        this.advList = advlist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is the list size, so advList must be non-null.
        return advList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.layout_sliding_image, view, false);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        // The bundled drawable shows when the URL is empty, and otherwise until Glide finishes
        // loading.
        imageView.setImageResource(R.drawable.tasbeeh_seven);
        if (!TextUtils.isEmpty(advList.get(position).getImageUrl())) {
            Glide.with(context).load(advList.get(position).getImageUrl()).dontAnimate().into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the ad by position when tapped and opens its link URL.
                Utils.getInstance().openUrlIntent(context, advList.get(position).getLocalAdUrl());
            }
        });

        view.addView(imageLayout, 0);

        // The returned view is the key that ViewPager later hands back to isViewFromObject and
        // destroyItem.
        return imageLayout;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds only because instantiateItem returns the page view itself as the key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null gives restoreState nothing to receive, so pages are always rebuilt from
        // advList.
        return null;
    }
}
