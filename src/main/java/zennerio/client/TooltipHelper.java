/*
 * Exposes class_437.method_25442 as isShiftPressed, for client-only code.
 */
package zennerio.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class TooltipHelper {
    
    public static boolean isShiftPressed() {
        return class_437.method_25442();
    }
}
