// Stand-in for Fabric Loader's FabricLoaderImpl: the game dir is the working directory, the config dir is its config folder.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

	private FabricLoaderImpl() {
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
