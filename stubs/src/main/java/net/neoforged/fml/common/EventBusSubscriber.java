// Stand-in for NeoForge's subscriber annotation.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();

    /**
     * Empty by default, where NeoForge's defaults to both sides.
     */
    Dist[] value() default {};
}
