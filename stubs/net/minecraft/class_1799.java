// Stand-in for Minecraft's ItemStack: an item and its data components. Its tooltip is built as the game builds it:
// the item's name, the item's own lines, then what each ItemTooltipCallback listener adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	private final class_1792 item;
	private final Map<class_9334<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7960() {
		return item == null;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9334<? extends T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public <T> void method_57379(class_9334<? super T> type, T value) {
		components.put(type, value);
	}

	public List<class_2561> method_7950(class_1792.class_9635 context, class_1836 type) {
		List<class_2561> lines = new ArrayList<>();
		lines.add(class_2561.method_43471(item.translationKey));
		item.method_67187(this, context, null, lines::add, type);
		ItemTooltipCallback.EVENT.listeners.forEach(listener -> listener.getTooltip(this, context, type, lines));
		return lines;
	}
}
