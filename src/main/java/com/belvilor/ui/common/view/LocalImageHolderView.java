/*
 * Supplies banner pages for BannerBean items. createView builds a Fresco drawee with a 300 ms
 * fade, a transparent placeholder and an artichoke-colored background. UpdateUI loads the bean's
 * image into that drawee and makes a tap open AdWebActivity with the bean's url and name. UpdateUI
 * uses the view kept by createView, so both must run on the same holder.
 */
package com.belvilor.ui.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.CBPageAdapter;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.bean.BannerBean;
import com.belvilor.ui.common.activity.AdWebActivity;

public class LocalImageHolderView implements CBPageAdapter.Holder<BannerBean> {
    private SimpleDraweeView imageView;
    @Override
    public View createView(Context context) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(new ColorDrawable(Color.TRANSPARENT))
                .setBackground(new ColorDrawable(context.getResources().getColor(R.color.artichoke)))
                .build();
        imageView = new SimpleDraweeView(context, hierarchy);

        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerBean data) {
        // image must not be null, since Uri.parse receives it directly.
        imageView.setImageURI(Uri.parse(data.image));


        // A new listener is set on every UpdateUI and replaces the previous one, so a tap always
        // uses the bean most recently bound.
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // Launches from the context passed to UpdateUI, passing the bean's url and name to
                // AdWebActivity's intent builder.
                context.startActivity(
                        AdWebActivity.getCallingIntent(
                                context,
                                data.url,
                                data.name));
            }
        });

    }


}
