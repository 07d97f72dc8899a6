/*
 * Defines an item that keeps its state in the stack's class_9334.field_49628 component, as a
 * compound holding an Active flag and a LastBiome name. Using the item server-side flips Active
 * and records the holder's biome. While it is active and held by a player, the tick hook refreshes
 * the biome every 20 game ticks. The tooltip reads both keys to show the status, the last biome
 * and a biome-specific line, followed by a fixed list of effect lines. Every write reads the whole
 * compound, edits one key and sets it back, so the other key survives each update.
 */
package zennerio.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class BiomeEssencesWorldSoulsItem extends class_1792 {
	
	// NBT Keys
	private static final String ACTIVE_KEY = "Active";
	/**
	 * getBiomeName writes only its own fixed names or "unknown" under this key, and
	 * getCurrentBiome reads it back as "" when the key is absent.
	 */
	private static final String LAST_BIOME_KEY = "LastBiome";
	
	public BiomeEssencesWorldSoulsItem(class_1792.class_1793 settings) {
		super(settings);
	}
	
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		
		// All state changes, the sound and the message run only when world.field_9236 is false.
		// The call returns the same class_1269.field_5812 either way.
		if (!world.field_9236) {
			// isActive holds the state from before the toggle. So when it is true the item was
			// just turned off, which selects the field_19344 sound, the "deactivated" key and the
			// field_1061 colour.
			boolean isActive = isActive(stack);
			setActive(stack, !isActive);
			
			// Update biome info
			updateCurrentBiome(stack, world, user.method_24515());
			
			// Play sound and show status
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
				isActive ? class_3417.field_19344 : class_3417.field_14703, 
				class_3419.field_15248, 0.8F, 1.0F);
			
			// Show activation message
			user.method_7353(
				class_2561.method_43471(isActive ? 
					"item.biome-essences-world-souls-vkymdva3.zennerio.deactivated" :
					"item.biome-essences-world-souls-vkymdva3.zennerio.activated"
				).method_27692(isActive ? class_124.field_1061 : class_124.field_1060), 
				true
			);
		}
		
		return class_1269.field_5812;
	}
	
	@Override
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
		// Only player holders with an active stack trigger an update. Any other entity, or an
		// inactive stack, leaves the stored biome untouched.
		if (entity instanceof class_1657 player) {
			if (isActive(stack)) {
				// Update current biome every 20 ticks (1 second)
				if (world.method_8510() % 20L == 0L) {
					updateCurrentBiome(stack, world, player.method_24515());
				}
			}
		}
	}
	
	private boolean isActive(class_1799 stack) {
		// A stack without the component gets the empty default field_49302, so a new stack reads
		// as inactive through orElse(false).
		class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
		return nbtComponent.method_57461().method_10577(ACTIVE_KEY).orElse(false);
	}
	
	private void setActive(class_1799 stack, boolean active) {
		class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
		class_2487 nbt = nbtComponent.method_57461();
		nbt.method_10556(ACTIVE_KEY, active);
		// The edited compound only reaches the stack through this set call, and the other keys are
		// carried over unchanged inside it.
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}
	
	private void updateCurrentBiome(class_1799 stack, class_1937 world, class_2338 pos) {
		class_6880<class_1959> biomeEntry = world.method_23753(pos);
		// The name is resolved before the write, so the stored value is always one of
		// getBiomeName's fixed strings.
		String biomeName = getBiomeName(biomeEntry);
		class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
		class_2487 nbt = nbtComponent.method_57461();
		nbt.method_10582(LAST_BIOME_KEY, biomeName);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}
	
	public String getCurrentBiome(class_1799 stack) {
		class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
		// An empty string means no biome has been recorded yet, and the tooltip treats it the same
		// as "unknown".
		return nbtComponent.method_57461().method_10558(LAST_BIOME_KEY).orElse("");
	}
	
	/**
	 * The checks run in order and the first match wins. Any biome not among these nineteen entries
	 * yields "unknown", which hides the biome lines in the tooltip.
	 */
	private String getBiomeName(class_6880<class_1959> biomeEntry) {
		// Check against registry entries for biome detection
		if (biomeEntry.method_40225(class_1972.field_9424)) return "desert";
		if (biomeEntry.method_40225(class_1972.field_9409)) return "forest";
		if (biomeEntry.method_40225(class_1972.field_9423)) return "ocean";
		if (biomeEntry.method_40225(class_1972.field_9420)) return "taiga";
		if (biomeEntry.method_40225(class_1972.field_9451)) return "plains";
		if (biomeEntry.method_40225(class_1972.field_35117)) return "snowy";
		if (biomeEntry.method_40225(class_1972.field_9471)) return "swamp";
		if (biomeEntry.method_40225(class_1972.field_9417)) return "jungle";
		if (biomeEntry.method_40225(class_1972.field_9415)) return "badlands";
		if (biomeEntry.method_40225(class_1972.field_9449)) return "savanna";
		if (biomeEntry.method_40225(class_1972.field_9461)) return "nether_wastes";
		if (biomeEntry.method_40225(class_1972.field_22077)) return "crimson_forest";
		if (biomeEntry.method_40225(class_1972.field_22075)) return "warped_forest";
		if (biomeEntry.method_40225(class_1972.field_22076)) return "soul_sand_valley";
		if (biomeEntry.method_40225(class_1972.field_23859)) return "basalt_deltas";
		if (biomeEntry.method_40225(class_1972.field_9411)) return "the_end";
		if (biomeEntry.method_40225(class_1972.field_9442)) return "end_highlands";
		if (biomeEntry.method_40225(class_1972.field_9447)) return "end_midlands";
		if (biomeEntry.method_40225(class_1972.field_9465)) return "end_barrens";
		return "unknown";
	}

	
	@Override
	public boolean method_7886(class_1799 stack) {
		// The result follows the stored Active flag directly, so it changes as soon as a use
		// toggles it.
		return isActive(stack);
	}
	
	/**
	 * The lines are emitted in a fixed order: description, blank line, status block, blank line,
	 * effects header with seven effect lines, and then the advanced block when type.method_8035()
	 * is true.
	 */
	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// Basic item info
		textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.tooltip")
			.method_27692(class_124.field_1075));
		textConsumer.accept(class_2561.method_43470(""));
		
		if (isActive(stack)) {
			// Status: Active
			textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.status.active")
				.method_27692(class_124.field_1060));
			
			// Current biome
			String currentBiome = getCurrentBiome(stack);
			// Both "" and "unknown" skip the biome name and the biome-specific line, leaving only
			// the active status line.
			if (!currentBiome.isEmpty() && !"unknown".equals(currentBiome)) {
				// The translation key is built from the stored name, so "desert" becomes
				// "biome.biome-essences-world-souls-vkymdva3.desert". Each name getBiomeName can
				// return needs a matching language entry.
				textConsumer.accept(class_2561.method_43469("item.biome-essences-world-souls-vkymdva3.zennerio.biome", 
					class_2561.method_43471("biome.biome-essences-world-souls-vkymdva3." + currentBiome))
					.method_27692(class_124.field_1054));
				
				// Biome-specific info when active
				addBiomeSpecificTooltip(textConsumer, currentBiome);
			}
		} else {
			// Status: Inactive
			textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.status.inactive")
				.method_27692(class_124.field_1061));
			
			// Usage instructions
			textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.usage")
				.method_27695(class_124.field_1080, class_124.field_1056));
		}
		
		textConsumer.accept(class_2561.method_43470(""));
		
		// Always show biome effect info
		textConsumer.accept(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.effects_header")
			.method_27695(class_124.field_1065, class_124.field_1073));
		textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.effects.desert")
			.method_27692(class_124.field_1065));
		textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.effects.forest")
			.method_27692(class_124.field_1060));
		textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.effects.ocean")
			.method_27692(class_124.field_1078));
		textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.effects.taiga")
			.method_27692(class_124.field_1077));
		textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.effects.nether")
			.method_27692(class_124.field_1079));
		textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.effects.end")
			.method_27692(class_124.field_1064));
		textConsumer.accept(class_2561.method_43471("item.biome-essences-world-souls-vkymdva3.zennerio.effects.cave")
			.method_27692(class_124.field_1080));
		
		// Advanced info
		if (type.method_8035()) {
			textConsumer.accept(class_2561.method_43470(""));
			textConsumer.accept(class_2561.method_43470("Advanced Info:").method_27692(class_124.field_1064));
			textConsumer.accept(class_2561.method_43470("\u2022 Biome Detection: Active").method_27692(class_124.field_1080));
			textConsumer.accept(class_2561.method_43470("\u2022 Effect Range: Global").method_27692(class_124.field_1080));
			
			// The flag is read again here rather than reused, which repeats the component lookup
			// but gives the same value within one call.
			if (isActive(stack)) {
				textConsumer.accept(class_2561.method_43470("\u2022 Power State: Enabled").method_27692(class_124.field_1060));
			} else {
				textConsumer.accept(class_2561.method_43470("\u2022 Power State: Disabled").method_27692(class_124.field_1061));
			}
		}
	}
	
	/**
	 * Maps a stored biome name to one of six themed lines and a default. For example, "badlands"
	 * shares the desert line, while "plains", "swamp" and "basalt_deltas" match no case and fall
	 * to the default.
	 */
	private void addBiomeSpecificTooltip(Consumer<class_2561> textConsumer, String biome) {
		switch (biome) {
			case "desert", "badlands" -> textConsumer.accept(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.active.desert")
				.method_27692(class_124.field_1065));
			case "forest", "birch_forest", "dark_forest" -> textConsumer.accept(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.active.forest")
				.method_27692(class_124.field_1060));
			case "ocean", "deep_ocean", "warm_ocean", "cold_ocean" -> textConsumer.accept(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.active.ocean")
				.method_27692(class_124.field_1078));
			case "taiga", "snowy_taiga" -> textConsumer.accept(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.active.taiga")
				.method_27692(class_124.field_1077));
			case "nether_wastes", "crimson_forest", "warped_forest", "soul_sand_valley" -> 
				textConsumer.accept(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.active.nether")
					.method_27692(class_124.field_1079));
			case "the_end", "end_highlands", "end_midlands", "end_barrens" -> 
				textConsumer.accept(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.active.end")
					.method_27692(class_124.field_1064));
			default -> textConsumer.accept(class_2561.method_43471("tooltip.biome-essences-world-souls-vkymdva3.active.default")
				.method_27692(class_124.field_1076));
		}
	}
}
