// Stand-in for Minecraft's BiomeKeys: the keys of the biomes the mod names.
package net.minecraft;

public class class_1972 {
	public static final class_5321<class_1959> field_9424 = of("desert"), field_9415 = of("badlands"),
		field_9409 = of("forest"), field_9412 = of("birch_forest"), field_9475 = of("dark_forest"),
		field_9423 = of("ocean"), field_9446 = of("deep_ocean"), field_9408 = of("warm_ocean"), field_9467 = of("cold_ocean"),
		field_9420 = of("taiga"), field_9454 = of("snowy_taiga"), field_9451 = of("plains"), field_35117 = of("snowy_plains"),
		field_9471 = of("swamp"), field_9417 = of("jungle"), field_9449 = of("savanna"),
		field_9461 = of("nether_wastes"), field_22077 = of("crimson_forest"), field_22075 = of("warped_forest"),
		field_22076 = of("soul_sand_valley"), field_23859 = of("basalt_deltas"),
		field_9411 = of("the_end"), field_9442 = of("end_highlands"), field_9447 = of("end_midlands"), field_9465 = of("end_barrens");

	private static class_5321<class_1959> of(String path) {
		return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", path));
	}
}
