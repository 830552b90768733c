// Stand-in for Fabric Loader's FabricLoaderImpl: finds each mod's fabric.mod.json on the class path and calls its main entrypoints,
// then (on a client) its client entrypoints. The game dir is the working directory, the config dir is its config folder.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

	private FabricLoaderImpl() {
	}

	/** Starts the game's mods: every main entrypoint, then on a client every client entrypoint, each once. Returns the mod ids. */
	public List<String> load(EnvType env) {
		BiomeModifications.clear();
		List<JsonObject> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Reading fabric.mod.json", e);
		}
		List<String> ids = new ArrayList<>();
		for (JsonObject mod : mods) {
			ids.add(mod.get("id").getAsString());
		}
		System.out.println("Loading " + ids.size() + " mod(s): " + String.join(", ", ids));
		for (JsonObject mod : mods) {
			for (Object entrypoint : entrypoints(mod, "main")) {
				((ModInitializer) entrypoint).onInitialize();
			}
		}
		if (env == EnvType.CLIENT) {
			for (JsonObject mod : mods) {
				for (Object entrypoint : entrypoints(mod, "client")) {
					((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}
		return ids;
	}

	private static List<Object> entrypoints(JsonObject mod, String kind) {
		List<Object> list = new ArrayList<>();
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		if (entrypoints != null && entrypoints.has(kind)) {
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
				try {
					// Each entry must be a plain class name with a no-argument constructor. Fabric
					// Loader also accepts objects naming an adapter and a value.
					list.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + name, e);
				}
			}
		}
		return list;
	}

	@Override
	public Path getGameDir() {
		return Paths.get(System.getProperty("user.dir")).toAbsolutePath();
	}

	@Override
	public Path getConfigDir() {
		Path dir = getGameDir().resolve("config");
		try {
			return Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException("Creating config directory", e);
		}
	}
}
