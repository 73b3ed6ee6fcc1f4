/*
 * A runtime-retained annotation that picks a CacheType, HASH_MAP by default.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CacheConfig {
    public CacheType cache() default CacheType.HASH_MAP;
}
