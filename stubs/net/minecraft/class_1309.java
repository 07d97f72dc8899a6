// Stand-in for Minecraft's LivingEntity: its health and status effects. damage is the combat mixin's target.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health = 20;
	public final Map<class_1294, class_1293> effects = new LinkedHashMap<>();

	public class_1309(class_1937 world) {
		super(world);
	}

	public boolean method_6092(class_1293 effect) {
		effects.put(effect.effect(), effect);
		return true;
	}

	public boolean damage(class_3218 world, class_1282 source, float amount) {
		health -= amount;
		return true;
	}
}
