// Stand-in for Material's colour utilities DynamicScheme (no served package has the members the
// wrappers call): a source colour and a light or dark mode.
package com.google.android.material.color.utilities;

public final class DynamicScheme {
    public final Hct sourceColorHct;
    public final boolean isDark;

    /**
     * Holds no variant, contrast or palettes, unlike Material's.
     */
    public DynamicScheme(Hct sourceColorHct, boolean isDark) {
        this.sourceColorHct = sourceColorHct;
        this.isDark = isDark;
    }
}
