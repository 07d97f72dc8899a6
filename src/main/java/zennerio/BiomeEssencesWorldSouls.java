/*
 * Runs once at mod start-up to create and register the mod's single item. onInitialize builds an
 * identifier and registry key under MOD_ID and passes them to registerItem, which builds a
 * BiomeEssencesWorldSoulsItem. The result is stored in a static field and added to the creative
 * group class_7706.field_41062 through ItemGroupEvents. The client tooltip code compares stacks
 * against that field, so it must be filled before that code runs.
 */
package zennerio;

import zennerio.item.BiomeEssencesWorldSoulsItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiomeEssencesWorldSouls implements ModInitializer {
	public static final String MOD_ID = "biome-essences-world-souls-vkymdva3";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Null until onInitialize assigns it, and the client tooltip callback compares stack items
	 * against it by identity.
	 */
	public static class_1792 BiomeEssencesWorldSouls_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Biome Essences World Souls Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "zennerio");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// The factory applies method_7889(1) to the settings it receives, so the item is built
		// with that value whatever the passed settings already hold.
		BiomeEssencesWorldSouls_ITEM = registerItem(
			itemKey,
			(settings) -> new BiomeEssencesWorldSoulsItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((entries) -> entries.method_45421(BiomeEssencesWorldSouls_ITEM));
	}

	/**
	 * Applies the key to the settings and hands them to the factory. It then passes the key and
	 * the new item to class_2378.method_39197 on class_7923.field_41178 and returns that call's
	 * result, typed as the factory's subtype T.
	 */
	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings
	) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
