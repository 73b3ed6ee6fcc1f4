package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Reusable Function wrapper. The captured MaterialDynamicColors is final, and the only input that
 * varies between calls is the scheme.
 */
public final class u183au183au1815_2 implements Function {
    public final MaterialDynamicColors ᠠᠴᠯ;

    public u183au183au1815_2(MaterialDynamicColors materialDynamicColors) {
        this.ᠠᠴᠯ = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // A ClassCastException is raised at this cast for anything other than a DynamicScheme.
        return MaterialDynamicColors.ᠪᠺᠣ(this.ᠠᠴᠯ, (DynamicScheme) obj);
    }
}
