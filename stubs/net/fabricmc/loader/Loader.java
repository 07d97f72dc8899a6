// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path, boots the real Mixin with the mixin
// configs they name (through StandInMixinService), so that the game's classes are transformed as they load, loads
// each mod's English language file, then calls the "main" entrypoints and, on the client, the "client" ones.
// Nothing may load a net.minecraft class before boot returns.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Loader {
	private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();

	public static void boot(EnvType env) throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (var url : Collections.list(LOADER.getResources("fabric.mod.json"))) {
			mods.add(read(url.openStream()));
		}

		MixinBootstrap.init();
		for (JsonObject mod : mods) {
			// Each mixins entry is read as a plain string; Fabric Loader also accepts an object
			// naming a config and its environment.
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (!name.startsWith("net/minecraft/")) {
					return null;
				}
				String className = name.replace('/', '.');
				return StandInMixinService.transformer.transformClassBytes(className, className, bytes);
			}
		});

		for (JsonObject mod : mods) {
			// Fabric Loader reads no language files; the game does, from resources.
			InputStream lang = LOADER.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) {
				for (Map.Entry<String, JsonElement> entry : read(lang).entrySet()) {
					class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
				}
			}
		}

		for (JsonObject mod : mods) {
			// Entrypoints are taken only as class names built by a no-argument constructor; Fabric
			// Loader also takes adapter objects and field or method references.
			for (String name : entrypoints(mod, "main")) {
				((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
			}
		}
		if (env == EnvType.CLIENT) {
			for (JsonObject mod : mods) {
				for (String name : entrypoints(mod, "client")) {
					((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
				}
			}
		}
	}

	private static List<String> entrypoints(JsonObject mod, String kind) {
		List<String> names = new ArrayList<>();
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		if (entrypoints != null && entrypoints.has(kind)) {
			entrypoints.getAsJsonArray(kind).forEach(name -> names.add(name.getAsString()));
		}
		return names;
	}

	private static JsonObject read(InputStream in) throws Exception {
		try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}
}
