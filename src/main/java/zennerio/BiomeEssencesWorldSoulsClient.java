/*
 * On the client, registers a tooltip callback that adds one extra translated, formatted hint line
 * to stacks of the mod's item, and to no other item.
 */
package zennerio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class BiomeEssencesWorldSoulsClient implements ClientModInitializer {
	
	@Override
	public void onInitializeClient() {
		ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
			// This identity check only matches once the common initializer has set
			// BiomeEssencesWorldSouls_ITEM. Before that the field is null, and real stacks never
			// match it.
			if (stack.method_7909() == BiomeEssencesWorldSouls.BiomeEssencesWorldSouls_ITEM) {
				// Add hint about hidden power
				lines.add(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.power_hint")
					.method_27695(class_124.field_1064, class_124.field_1056));
			}
		});
	}
}
