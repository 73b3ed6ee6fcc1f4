// Stand-in for Material's colour utilities DynamicColor (no served package has the members the
// wrappers call): a colour resolved from a scheme.
package com.google.android.material.color.utilities;

public final class DynamicColor {
    public final Hct hct;
    public final DynamicScheme scheme;

    public DynamicColor(Hct hct, DynamicScheme scheme) {
        this.hct = hct;
        this.scheme = scheme;
    }

    public static DynamicColor ᠠᠴᠯ(Hct hct, DynamicScheme scheme) {
        return new DynamicColor(hct, scheme);
    }
}
