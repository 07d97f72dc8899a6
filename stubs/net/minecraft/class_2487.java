// Stand-in for Minecraft's NbtCompound: named boolean and string values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}

	/**
	 * Only a Boolean reads back; the game reads any number as one.
	 */
	public Optional<Boolean> method_10577(String key) {
		return values.get(key) instanceof Boolean value ? Optional.of(value) : Optional.empty();
	}

	public Optional<String> method_10558(String key) {
		return values.get(key) instanceof String value ? Optional.of(value) : Optional.empty();
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}
}
