// Stand-in for Minecraft's Text, MutableText and Language: a literal or a translatable text with its arguments and
// formatting, rendered through the loaded language; a key missing from it shows as itself.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	/** null for a literal text */
	private final Object[] args;
	public final List<class_124> formatting = new ArrayList<>();

	private class_2561(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, null);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, new Object[0]);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public class_2561 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	public class_2561 method_27695(class_124... formatting) {
		this.formatting.addAll(Arrays.asList(formatting));
		return this;
	}

	public String getString() {
		if (args == null) {
			return text;
		}
		Object[] shown = Arrays.stream(args).map(arg -> arg instanceof class_2561 inner ? inner.getString() : arg).toArray();
		return String.format(LANGUAGE.getOrDefault(text, text), shown);
	}
}
