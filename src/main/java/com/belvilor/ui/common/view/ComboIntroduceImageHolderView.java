/*
 * Supplies banner pages for combo introductions. createView builds one Fresco drawee with a 300 ms
 * fade, a transparent placeholder and an artichoke-colored background. UpdateUI loads the bean's
 * thumbUrl into that same drawee, so it must follow createView on the same holder.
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
import com.belvilor.bean.ComboIntroduceBannerBean;

public class ComboIntroduceImageHolderView implements CBPageAdapter.Holder<ComboIntroduceBannerBean> {
    private SimpleDraweeView draweeView;
    @Override
    public View createView(Context context) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(new ColorDrawable(Color.TRANSPARENT))
                .setBackground(new ColorDrawable(context.getResources().getColor(R.color.artichoke)))
                .build();
        draweeView = new SimpleDraweeView(context, hierarchy);
        return draweeView;
    }

    @Override
    public void UpdateUI(Context context, int position, ComboIntroduceBannerBean data) {
        // thumbUrl must not be null, since Uri.parse is handed it directly.
        draweeView.setImageURI(Uri.parse(data.thumbUrl));
    }


}
