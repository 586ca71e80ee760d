// Stand-in for GalleryFinal's FunctionConfig (cn.finalteam.galleryfinal, the photo picker
// library): what one opening of the picker allows.
package cn.finalteam.galleryfinal;

/**
 * How many pictures may be chosen at once and whether a long press previews one.
 */
public class FunctionConfig {
    final int mutiSelectMaxSize;
    final boolean enablePreview;

    private FunctionConfig(Builder builder) {
        this.mutiSelectMaxSize = builder.mutiSelectMaxSize;
        this.enablePreview = builder.enablePreview;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 9;
        private boolean enablePreview;

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            this.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        public Builder setEnablePreview(boolean enablePreview) {
            this.enablePreview = enablePreview;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
