// Stand-in for Material's colour utilities MaterialDynamicColors (no served package has the members
// the wrappers call): each member resolves a colour from the given scheme's source colour.
package com.google.android.material.color.utilities;

public final class MaterialDynamicColors {

    /**
     * Material's highestSurface gives surface bright for dark schemes and surface dim for light
     * ones; this stub returns the source colour for both.
     */
    public DynamicColor highestSurface(DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    private static DynamicColor fromScheme(DynamicScheme scheme) {
        // Every role resolves to the scheme's source colour here, where Material derives each role
        // from its own palette and tone.
        return new DynamicColor(scheme.sourceColorHct, scheme);
    }

    public static DynamicColor ᠠᠴᠯ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠣᠥᠬ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠣᠴᠤ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠦᠭᠪ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠨᠹᠤ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠩᠦᠡ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠩᠭᠦ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠪᠰᠮ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠪᠺᠣ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠯᠴᠠ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠯᠺᠫ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠰ᠕ᠲ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠲᠦᠪ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠲᠳᠺ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠳᠱᠳ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠳᠼ᠔(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠵᠰᠠ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠶ᠗ᠳ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠷ᠗ᠦ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠷᠺᠿ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠺ᠒ᠬ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠺᠺ᠕(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠻ᠗ᠫ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠽ᠔ᠱ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠾᠩ᠓(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠾᠪᠴ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠿᠠᠶ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }

    public static DynamicColor ᠿᠱᠾ(MaterialDynamicColors colors, DynamicScheme scheme) {
        return fromScheme(scheme);
    }
}
