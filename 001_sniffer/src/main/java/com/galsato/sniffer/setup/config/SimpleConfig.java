package com.galsato.sniffer.setup.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

// Reads <config dir>/<name>.properties, writing the provider's defaults there first when the file does not exist.
public class SimpleConfig {
	private final String name;
	private ModConfigProvider provider;
	private final Map<String, String> values = new HashMap<>();

	private SimpleConfig(String name) {
		this.name = name;
	}

	public static SimpleConfig of(String name) {
		return new SimpleConfig(name);
	}

	public SimpleConfig provider(ModConfigProvider provider) {
		this.provider = provider;
		return this;
	}

	/**
	 * Defaults are written only when the file is missing, so an existing file never gains new
	 * keys. A key it lacks falls back to the default given to getOrDefault.
	 */
	public SimpleConfig request() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve(name + ".properties");
		try {
			if (!Files.exists(file)) {
				Files.writeString(file, provider.getConfigContents());
			}
			for (String line : Files.readAllLines(file)) {
				int equals = line.indexOf('=');
				// A line starting with # is skipped even if it holds '='.
				if (equals < 0 || line.startsWith("#")) {
					continue;
				}
				String value = line.substring(equals + 1);
				// Everything from the first " #" on is dropped. "speed=5 #int | default: 5" reads
				// as key speed, value 5.
				int comment = value.indexOf(" #");
				// A later duplicate key replaces an earlier one.
				values.put(line.substring(0, equals).trim(), (comment < 0 ? value : value.substring(0, comment)).trim());
			}
		} catch (IOException e) {
			// On an I/O failure, whatever was parsed stays, and getOrDefault falls back for the
			// rest.
			e.printStackTrace();
		}
		return this;
	}

	// The file's value, or the default when the key is missing or its value is not a number.
	public int getOrDefault(String key, int def) {
		try {
			return Integer.parseInt(values.get(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public String getOrDefault(String key, String def) {
		return values.getOrDefault(key, def);
	}
}
