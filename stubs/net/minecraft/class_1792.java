// Stand-in for Minecraft's Item: built from its settings (max count and registry key, which must be set), with the
// four methods an item may override.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	public final int maxCount;
	public final String translationKey;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		translationKey = "item." + settings.key.value().namespace() + "." + settings.key.value().path();
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
	}

	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	public static class class_1793 {
		private int maxCount = 64;
		private class_5321<class_1792> key;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}
	}

	public interface class_9635 {
	}
}
