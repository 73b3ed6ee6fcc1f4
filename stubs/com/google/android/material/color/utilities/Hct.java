// Stand-in for Material's colour utilities Hct (no served package has the members the wrappers call).
package com.google.android.material.color.utilities;

public final class Hct {
    public final double hue;
    public final double chroma;
    public final double tone;

    public Hct(double hue, double chroma, double tone) {
        this.hue = hue;
        this.chroma = chroma;
        // Kept as given; Material's Hct.from maps into sRGB, so chroma can drop.
        this.tone = tone;
    }
}
