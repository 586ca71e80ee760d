// Stand-in for GalleryFinal's ThemeConfig (cn.finalteam.galleryfinal, the photo picker library):
// the picker's colours.
package cn.finalteam.galleryfinal;

/**
 * Colours of the picker screen.
 */
public class ThemeConfig {
    /** Dark grey page, black title bar, white text, slate blue for a chosen picture. */
    public static final ThemeConfig DARK = new ThemeConfig(0xFF000000, 0xFF303030, 0xFFFFFFFF, 0xFF3F5F8F);

    final int titleBarColor;
    final int backgroundColor;
    final int textColor;
    final int checkedColor;

    private ThemeConfig(int titleBarColor, int backgroundColor, int textColor, int checkedColor) {
        this.titleBarColor = titleBarColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.checkedColor = checkedColor;
    }
}
