package com.mcxiaoke.next.recycler;

public final class R {
    public static final class attr {
        public static final int ari_stretch=0x7f010029;
        public static final int ci_border=0x7f01002b;
        public static final int ci_border_width=0x7f01002c;
        public static final int ci_border_color=0x7f01002d;
        public static final int ci_shadow=0x7f01002e;
        public static final int font_path=0x7f010058;
        public static final int font_use_cache=0x7f010059;
        public static final int fri_orientation=0x7f010052;
        public static final int ratio=0x7f010053;
    }
    public static final class styleable {
        public static final int[] AspectRatioImageView={
            0x7f010029
        };
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#ari_stretch}
          attribute's value can be found in the {@link #AspectRatioImageView} array.
         */
        public static final int AspectRatioImageView_ari_stretch = 0;
        public static final int[] CircularImageView={
            0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e
        };
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#ci_border}
          attribute's value can be found in the {@link #CircularImageView} array.
         */
        public static final int CircularImageView_ci_border = 0;
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#ci_border_width}
          attribute's value can be found in the {@link #CircularImageView} array.
         */
        public static final int CircularImageView_ci_border_width = 1;
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#ci_border_color}
          attribute's value can be found in the {@link #CircularImageView} array.
         */
        public static final int CircularImageView_ci_border_color = 2;
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#ci_shadow}
          attribute's value can be found in the {@link #CircularImageView} array.
         */
        public static final int CircularImageView_ci_shadow = 3;
        public static final int[] FixedRatioImageView={
            0x7f010052, 0x7f010053
        };
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#fri_orientation}
          attribute's value can be found in the {@link #FixedRatioImageView} array.
         */
        public static final int FixedRatioImageView_fri_orientation = 0;
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#ratio}
          attribute's value can be found in the {@link #FixedRatioImageView} array.
         */
        public static final int FixedRatioImageView_ratio = 1;
        public static final int[] FontFaceStyle={
            0x7f010058, 0x7f010059
        };
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#font_path}
          attribute's value can be found in the {@link #FontFaceStyle} array.
         */
        public static final int FontFaceStyle_font_path = 0;
        /**
          <p>This symbol is the offset where the {@link com.mcxiaoke.next.recycler.R.attr#font_use_cache}
          attribute's value can be found in the {@link #FontFaceStyle} array.
         */
        public static final int FontFaceStyle_font_use_cache = 1;
    }
    public static final class color {
        public static final int spv_text_primary=0x7f0a0057;
        public static final int spv_text_secondary=0x7f0a0058;
    }
    public static final class dimen {
        public static final int spv_font_size=0x7f070071;
        public static final int spv_padding=0x7f070072;
        public static final int spv_prefered_height=0x7f070073;
    }
    public static final class id {
        public static final int spv_progress=0x7f0b000b;
        public static final int spv_progress_bar=0x7f0b000c;
        public static final int spv_progress_text=0x7f0b000d;
        public static final int spv_text=0x7f0b000e;
        public static final int horizontal=0x7f0b0020;
        public static final int vertical=0x7f0b0021;
    }
    public static final class layout {
        public static final int cv_simple_progress=0x7f030051;
        public static final int recycler_footer;

        static {
            recycler_footer=0x7f0300b3;
        }
    }
    public static final class string {
        public static final int share_action_provider_expand_label=0x7f05002d;
        public static final int share_action_provider_target_not_found=0x7f05002e;
        public static final int spv_default_progress_text=0x7f05002f;
        public static final int spv_default_text=0x7f050030;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080082;
        public static final int AppTheme=0x7f080083;
    }
}
